package app.ads2;

/** The data encapsulation (DEM) part of ECIES that EcPrivateKeyHandle is given (no member of it is called). */
public interface SignalsListener {}
