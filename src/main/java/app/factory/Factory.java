package app.factory;

/**
 Factory marker interface.
 @param <N> the produced type
 **/
public interface Factory<N> {}
