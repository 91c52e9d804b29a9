/*
 * Builds an H.264 decoder configuration record by hand around one fixed SPS and parses it with
 * AvcConfig.parse over a BitReader. It checks the NAL length size taken from the header and the
 * pixel aspect ratio taken from the SPS, across several length sizes.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The H.264 decoder configuration record: its SPS gives the pixel aspect ratio. */
public class AvcConfigTest {
  @Test
  public void pixelAspectRatioComesFromTheVuiOfTheSps() throws Exception {
    int[] sps = {0x67, 0x4D, 0x40, 0x16, 0xEC, 0xA0, 0x50, 0x17, 0xFC, 0xB8, 0x10, 0x80, 0x00, 0x00, 0x03, 0x00,
        0x80, 0x00, 0x00, 0x0F, 0x47, 0x8B, 0x16, 0xCB};
    byte[] record = new byte[8 + sps.length + 1];
    // The fifth byte's low two bits hold the NAL length size minus one (0xFF gives 3, so 4); the
    // last two bytes are the SPS length, 0 and sps.length.
    int[] head = {1, 0x4D, 0x40, 0x16, 0xFF, 0xE1, 0, sps.length};
    for (int i = 0; i < head.length; i++) {
      record[i] = (byte) head[i];
    }
    for (int i = 0; i < sps.length; i++) {
      record[8 + i] = (byte) sps[i];
    }
    AvcConfig config = AvcConfig.parse(new BitReader(record));
    assertEquals(4, config.nalUnitLengthSize);
    assertEquals(1, config.initializationData.size());
    assertEquals(12f / 11f, config.pixelWidthHeightRatio, 1e-6);
  }

  @Test
  public void theSpsIsReadAfterItsStartCodeWhateverTheNalLengthSize() throws Exception {
    int[] sps = {0x67, 0x4D, 0x40, 0x16, 0xEC, 0xA0, 0x50, 0x17, 0xFC, 0xB8, 0x10, 0x80, 0x00, 0x00, 0x03, 0x00,
        0x80, 0x00, 0x00, 0x0F, 0x47, 0x8B, 0x16, 0xCB};
    // 0xFC | 0 and 0xFC | 1 leave the low bits at 0 and 1, so the expected sizes are 1 and 2,
    // while the ratio must stay the same.
    for (int lengthSizeMinusOne = 0; lengthSizeMinusOne < 2; lengthSizeMinusOne++) {
      byte[] record = new byte[8 + sps.length + 1];
      int[] head = {1, 0x4D, 0x40, 0x16, 0xFC | lengthSizeMinusOne, 0xE1, 0, sps.length};
      for (int i = 0; i < head.length; i++) {
        record[i] = (byte) head[i];
      }
      for (int i = 0; i < sps.length; i++) {
        record[8 + i] = (byte) sps[i];
      }
      AvcConfig config = AvcConfig.parse(new BitReader(record));
      assertEquals(lengthSizeMinusOne + 1, config.nalUnitLengthSize);
      assertEquals(12f / 11f, config.pixelWidthHeightRatio, 1e-6);
    }
  }
}
