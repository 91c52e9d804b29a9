package app.ads2;

public final class BuildUrlHolder {
    public static final BuildUrlHolder instance = new BuildUrlHolder();
}
