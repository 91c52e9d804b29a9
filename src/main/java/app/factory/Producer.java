package app.factory;

/**
 Producer marker interface.
 @param <N> the produced type
 **/
public interface Producer<N> {
}
