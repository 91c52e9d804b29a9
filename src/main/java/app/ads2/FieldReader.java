package app.ads2;

/** Where a Schema reads a message's fields from. */
public interface FieldReader {}
