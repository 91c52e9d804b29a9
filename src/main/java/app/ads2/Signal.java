package app.ads2;

public final class Signal<T> {
}
