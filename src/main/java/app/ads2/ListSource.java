package app.ads2;

import java.util.List;

/** A marker interface for a source of a list of asynchronous results. */
public interface ListSource<T> extends AdProvider<List<ExecutableFuture<T>>> {}
