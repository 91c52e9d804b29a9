package app.ads2;

public final class DelegateProvider<T> {
}
