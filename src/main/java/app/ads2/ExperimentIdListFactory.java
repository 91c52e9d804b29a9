package app.ads2;

public final class ExperimentIdListFactory {
    public static final ExperimentIdListFactory INSTANCE = new ExperimentIdListFactory();
}
