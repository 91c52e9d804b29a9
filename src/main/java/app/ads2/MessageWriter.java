package app.ads2;

/** Where a Schema writes a message's fields. */
public interface MessageWriter {}
