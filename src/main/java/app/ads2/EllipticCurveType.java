package app.ads2;

/** Elliptic curve types. */
public enum EllipticCurveType {
  NIST_P256,
  NIST_P384,
  NIST_P521;
}
