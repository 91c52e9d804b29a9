/*
 * Parses an H.264 sequence parameter set and keeps the NAL helpers it needs. parseSpsNalUnit reads
 * the fields in bitstream order through Bits, which hides emulation prevention bytes. Skipped
 * fields must still be read so that later ones line up. The result bundles the cropped frame size,
 * the pixel aspect ratio and the slice header lengths.
 */
package app.ads2;

/** NAL unit helpers of the H.264/H.265 configuration parsers. */
public final class NalConstants {
  /** The start code written before each NAL unit of the codec configuration. */
  public static final byte[] startCode = {0, 0, 0, 1};

  /** Pixel aspect ratios of the H.264 aspect_ratio_idc values 0 to 16 (Table E-1). */
  private static final float[] ASPECT_RATIOS = {
      1f, 1f, 12f / 11f, 10f / 11f, 16f / 11f, 40f / 33f, 24f / 11f, 20f / 11f, 32f / 11f,
      80f / 33f, 18f / 11f, 15f / 11f, 64f / 33f, 160f / 99f, 4f / 3f, 3f / 2f, 2f};
  /**
   * The aspect_ratio_idc value meaning an explicit 16-bit SAR width and height follow.
   */
  private static final int EXTENDED_SAR = 255;

  private NalConstants() {}

  /**
   * Reads an H.264 sequence parameter set whose NAL unit header is at {@code nalOffset} and which
   * ends before {@code nalLimit}: its id, the frame size in pixels after cropping, the pixel
   * aspect ratio, and the fields a slice header parser needs.
   */
  public static ViewMetrics parseSpsNalUnit(byte[] data, int nalOffset, int nalLimit) {
    // nalOffset + 1 skips the one-byte NAL unit header.
    Bits bits = new Bits(data, nalOffset + 1, nalLimit);
    int profileIdc = bits.read(8);
    // The constraint flags and level take 16 bits and are not needed.
    bits.read(16); // constraint flags and level_idc
    int seqParameterSetId = bits.readUe();
    int chromaFormatIdc = 1;
    boolean separateColorPlaneFlag = false;
    // Only these high profiles carry the chroma format, bit depth and scaling matrix fields. For
    // the others chromaFormatIdc stays 1 (4:2:0).
    if (profileIdc == 100 || profileIdc == 110 || profileIdc == 122 || profileIdc == 244 || profileIdc == 44
        || profileIdc == 83 || profileIdc == 86 || profileIdc == 118 || profileIdc == 128 || profileIdc == 138
        || profileIdc == 139 || profileIdc == 134 || profileIdc == 135) {
      chromaFormatIdc = bits.readUe();
      if (chromaFormatIdc == 3) {
        separateColorPlaneFlag = bits.read(1) == 1;
      }
      bits.readUe(); // bit_depth_luma_minus8
      bits.readUe(); // bit_depth_chroma_minus8
      bits.read(1); // qpprime_y_zero_transform_bypass_flag
      if (bits.read(1) == 1) { // seq_scaling_matrix_present_flag
        // There are 8 scaling lists, or 12 with 4:4:4 chroma. The first 6 are 4x4 lists of 16
        // entries and the rest are 8x8 lists of 64 entries.
        for (int i = 0; i < (chromaFormatIdc != 3 ? 8 : 12); i++) {
          if (bits.read(1) == 1) {
            skipScalingList(bits, i < 6 ? 16 : 64);
          }
        }
      }
    }
    // The field stores the length minus 4, so a coded 0 means a 4-bit frame_num.
    int frameNumLength = bits.readUe() + 4;
    int picOrderCountType = bits.readUe();
    int picOrderCntLsbLength = 0;
    boolean deltaPicOrderAlwaysZeroFlag = false;
    if (picOrderCountType == 0) {
      picOrderCntLsbLength = bits.readUe() + 4;
    } else if (picOrderCountType == 1) {
      deltaPicOrderAlwaysZeroFlag = bits.read(1) == 1;
      // Signed Exp-Golomb codes have the same length as unsigned ones, so reading them as unsigned
      // advances correctly when the value is discarded.
      bits.readUe(); // offset_for_non_ref_pic (se)
      bits.readUe(); // offset_for_top_to_bottom_field (se)
      long cycle = bits.readUe();
      for (int i = 0; i < cycle; i++) {
        bits.readUe(); // offset_for_ref_frame[i] (se)
      }
    }
    bits.readUe(); // max_num_ref_frames
    bits.read(1); // gaps_in_frame_num_value_allowed_flag
    int picWidthInMbs = bits.readUe() + 1;
    int picHeightInMapUnits = bits.readUe() + 1;
    boolean frameMbsOnlyFlag = bits.read(1) == 1;
    // Without frame_mbs_only the map units are field pairs, so the frame height doubles. Example:
    // 34 map units with the flag 0 give 68 macroblocks.
    int frameHeightInMbs = (2 - (frameMbsOnlyFlag ? 1 : 0)) * picHeightInMapUnits;
    if (!frameMbsOnlyFlag) {
      bits.read(1); // mb_adaptive_frame_field_flag
    }
    bits.read(1); // direct_8x8_inference_flag
    // Example: 120 by 68 macroblocks give 1920 by 1088 before cropping.
    int width = picWidthInMbs * 16;
    int height = frameHeightInMbs * 16;
    if (bits.read(1) == 1) { // frame_cropping_flag
      int left = bits.readUe();
      int right = bits.readUe();
      int top = bits.readUe();
      int bottom = bits.readUe();
      int cropUnitX;
      int cropUnitY;
      if (chromaFormatIdc == 0) {
        cropUnitX = 1;
        cropUnitY = 2 - (frameMbsOnlyFlag ? 1 : 0);
      } else {
        cropUnitX = chromaFormatIdc == 3 ? 1 : 2;
        // Example: 4:2:0 progressive gives cropUnitY 2, so a bottom crop of 4 turns 1088 into
        // 1080.
        cropUnitY = (chromaFormatIdc == 1 ? 2 : 1) * (2 - (frameMbsOnlyFlag ? 1 : 0));
      }
      width -= (left + right) * cropUnitX;
      height -= (top + bottom) * cropUnitY;
    }
    float pixelWidthHeightRatio = 1;
    // The second read happens only when VUI is present, because && stops after the first 0.
    if (bits.read(1) == 1 && bits.read(1) == 1) { // vui_parameters_present, aspect_ratio_info_present
      int aspectRatioIdc = bits.read(8);
      if (aspectRatioIdc == EXTENDED_SAR) {
        int sarWidth = bits.read(16);
        int sarHeight = bits.read(16);
        // A zero SAR component leaves the ratio at 1 instead of dividing by zero or producing 0.
        if (sarWidth != 0 && sarHeight != 0) {
          pixelWidthHeightRatio = (float) sarWidth / sarHeight;
        }
      } else if (aspectRatioIdc < ASPECT_RATIOS.length) {
        pixelWidthHeightRatio = ASPECT_RATIOS[aspectRatioIdc];
      }
    }
    return new ViewMetrics(seqParameterSetId, width, height, pixelWidthHeightRatio, separateColorPlaneFlag,
        frameMbsOnlyFlag, frameNumLength, picOrderCountType, picOrderCntLsbLength, deltaPicOrderAlwaysZeroFlag);
  }

  private static void skipScalingList(Bits bits, int size) {
    int lastScale = 8;
    int nextScale = 8;
    for (int i = 0; i < size; i++) {
      if (nextScale != 0) {
        int deltaScale = bits.readSe();
        // Adding 256 before the modulo keeps the result in 0 to 255 when the delta is negative.
        // Example: 8 + (-10) gives 254.
        nextScale = (lastScale + deltaScale + 256) % 256;
      }
      // Once nextScale reaches 0, the remaining entries repeat lastScale and no further deltas are
      // read.
      lastScale = nextScale == 0 ? lastScale : nextScale;
    }
  }

  /** Big-endian bits of a NAL unit payload, skipping the emulation prevention byte of 00 00 03. */
  private static final class Bits {
    private final byte[] data;
    private final int limit;
    private int byteOffset;
    private int bitOffset;

    Bits(byte[] data, int offset, int limit) {
      this.data = data;
      this.byteOffset = offset;
      this.limit = limit;
    }

    int read(int count) {
      int value = 0;
      for (int i = 0; i < count; i++) {
        // Running out of bytes inside a field throws instead of returning a partial value.
        if (byteOffset >= limit) {
          throw new IllegalStateException("read past the end of the NAL unit");
        }
        value = (value << 1) | ((data[byteOffset] >> (7 - bitOffset)) & 1);
        if (++bitOffset == 8) {
          bitOffset = 0;
          byteOffset++;
          // After a full byte, a 03 that follows two zero bytes is skipped, so the payload reads
          // as if the emulation prevention byte were absent.
          if (byteOffset < limit && data[byteOffset] == 3 && byteOffset >= 2
              && data[byteOffset - 1] == 0 && data[byteOffset - 2] == 0) {
            byteOffset++;
          }
        }
      }
      return value;
    }

    /** An unsigned Exp-Golomb code. */
    int readUe() {
      int leadingZeros = 0;
      while (read(1) == 0) {
        leadingZeros++;
      }
      // Example: the bits 00111 give 2 leading zeros and then read(2) = 3, so the value is 3 + 3 =
      // 6.
      return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? read(leadingZeros) : 0);
    }

    /** A signed Exp-Golomb code. */
    int readSe() {
      int code = readUe();
      // Odd codes map to positive values and even codes to negative ones. Example: 3 becomes +2
      // and 4 becomes -2.
      return (code % 2 == 0 ? -1 : 1) * ((code + 1) / 2);
    }
  }
}
