package app.builder;

/**
 * Marker interface with no members.
 */
public interface Marker {}
