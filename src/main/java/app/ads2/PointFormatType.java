package app.ads2;

/** How an elliptic curve point is encoded. */
public enum PointFormatType {
  UNCOMPRESSED,
  COMPRESSED,
  DO_NOT_USE_CRUNCHY_UNCOMPRESSED
}
