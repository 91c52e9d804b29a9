package app.ads2;

public final class SignalAggregator<T> {
}
