package app.ads2;

/**
 * A call whose result a ResultDispatcher3 delivers. It declares no calls.
 */
public interface Call<R> {
}
