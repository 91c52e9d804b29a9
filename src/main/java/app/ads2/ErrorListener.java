package app.ads2;

/** Hears the error a network request ended with. */
public interface ErrorListener {
  void onError(RequestError error);
}
