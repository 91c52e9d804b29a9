package app.builder;

/**
 * Marker interface whose type parameter is bound to its own subtype (self type).
 */
public interface Fluent<T extends Fluent<T>> {}
