package app.ads2;

/** Takes a value (a signal writes itself into the request's bundle this way). */
public interface ValueSink<T> {
  void accept(T value);
}
