package app.ads2;

/** A source of one kind of request signal, produced asynchronously. */
public interface SignalSource<T> {
  ExecutableFuture<T> create();
}
