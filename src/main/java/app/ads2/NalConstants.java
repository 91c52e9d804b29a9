package app.ads2;

/** NAL unit helpers of the H.264/H.265 configuration parsers. */
public final class NalConstants {
  /** The start code written before each NAL unit of the codec configuration. */
  public static final byte[] startCode = {0, 0, 0, 1};
}
