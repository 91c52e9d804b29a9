package app.ads2;

public final class CachedSignalSource<T> {
}
