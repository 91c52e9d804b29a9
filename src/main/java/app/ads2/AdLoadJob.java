package app.ads2;

public final class AdLoadJob<T> {
}
