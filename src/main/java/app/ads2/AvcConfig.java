/*
 * Parses an AVC decoder configuration record into one list holding the SPS and then the PPS NAL
 * units, each prefixed with a start code. It also extracts the NAL length field size and the pixel
 * aspect ratio, which comes from the first SPS.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.List;

public final class AvcConfig {
    public final List<byte[]> initializationData;
    public final int nalUnitLengthSize;
    public final float pixelWidthHeightRatio;

    public static AvcConfig parse(BitReader bitReader) throws ParseException2 {
        try {
            // Skips the version, profile, compatibility and level bytes that come before the
            // length size field.
            bitReader.skipBytes(4);
            // The low two bits hold the length size minus one, so a byte of 0xFF gives 4 and 0xFC
            // gives 1.
            int lengthSize = (bitReader.readUnsignedByte() & 3) + 1;
            // A three-byte length size is not supported.
            if (lengthSize == 3) {
                throw new IllegalStateException();
            }
            List arrayList = new ArrayList();
            int spsCount = bitReader.readUnsignedByte() & 31;
            for (int i = 0; i < spsCount; i++) {
                arrayList.add(buildNalUnit(bitReader));
            }
            // The PPS count uses the full byte, unlike the five-bit SPS count.
            int ppsCount = bitReader.readUnsignedByte();
            for (int i2 = 0; i2 < ppsCount; i2++) {
                arrayList.add(buildNalUnit(bitReader));
            }
            float widthHeightRatio;
            int width = -1;
            int height = -1;
            // With no SPS the ratio defaults to 1.0 and width and height stay -1.
            if (spsCount > 0) {
                byte[] firstSps = (byte[]) arrayList.get(0);
                // Parsing starts just after the start code and runs to the end of the first unit.
                ViewMetrics spsData = NalConstants.parseSpsNalUnit((byte[]) arrayList.get(0), NalConstants.startCode.length, firstSps.length);
                int spsWidth = spsData.width;
                int spsHeight = spsData.height;
                float spsRatio = spsData.density;
                width = spsWidth;
                height = spsHeight;
                widthHeightRatio = spsRatio;
            } else {
                widthHeightRatio = 1.0f;
            }
            return new AvcConfig(arrayList, lengthSize, width, height, widthHeightRatio);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new ParseException2("Error parsing AVC config", e);
        }
    }

    // Reads a length-prefixed NAL unit and returns it with a start code in front.
    public static byte[] buildNalUnit(BitReader bitReader) {
        // A two-byte length precedes each unit. The reader is advanced past the payload before
        // copying from the saved offset, so the result has the start code length plus that length.
        int length = bitReader.readUnsignedShort();
        int offset = bitReader.position;
        bitReader.skipBytes(length);
        byte[] startCode = NalConstants.startCode;
        byte[] nalUnit = new byte[(startCode.length + length)];
        System.arraycopy(startCode, 0, nalUnit, 0, startCode.length);
        System.arraycopy(bitReader.data, offset, nalUnit, startCode.length, length);
        return nalUnit;
    }

    public AvcConfig(List<byte[]> initializationData, int nalUnitLengthSize, int width, int height, float pixelWidthHeightRatio) {
        this.initializationData = initializationData;
        this.nalUnitLengthSize = nalUnitLengthSize;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }
}
