package app.ads2;

/** The primitive PrimitiveRegistry wraps (no member of it is called). */
public interface Primitive {}
