package app.ads2;

/** The processor Utf8 would pick with aligned unsafe access; UnsafeUtil never offers it, so it works as SafeProcessor. */
public final class UnsafeProcessor extends SafeProcessor {}
