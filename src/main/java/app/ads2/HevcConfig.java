/*
 * Parses an HEVC decoder configuration record into a single buffer of NAL units, each preceded by
 * a start code, plus the NAL length size. parse skips the fixed header and reads the length-size
 * bits and the array count. It then walks the arrays twice, once to size the buffer and once to
 * copy into it. Reading past the end of the data is reported as ParseException2.
 */
package app.ads2;

import java.util.Collections;
import java.util.List;

public final class HevcConfig {
    public final List<byte[]> nalUnits;
    public final int nalUnitLengthSize;

    public HevcConfig(List<byte[]> nalUnits, int nalUnitLengthSize) {
        this.nalUnits = nalUnits;
        this.nalUnitLengthSize = nalUnitLengthSize;
    }

    public static HevcConfig parse(BitReader bitReader) throws ParseException2 {
        try {
            // The first 21 bytes of the record are skipped; only the length-size field after them
            // is used here.
            bitReader.skipBytes(21);
            // The low two bits store the size minus one, so a byte ending in binary 11 gives 4.
            int lengthSize = (bitReader.readUnsignedByte() & 3) + 1;
            int arrayCount = bitReader.readUnsignedByte();
            // First pass only measures the buffer; the second pass starts again from here.
            int startPosition = bitReader.position;
            int bufferPosition = 0;
            int bufferSize = 0;
            for (int i = 0; i < arrayCount; i++) {
                // Skips the one-byte header that comes before each array's unit count.
                bitReader.skipBytes(1);
                int nalUnitCount = bitReader.readUnsignedShort();
                for (int j = 0; j < nalUnitCount; j++) {
                    int nalUnitLength = bitReader.readUnsignedShort();
                    // Reserves 4 bytes per unit for its start code, so two units of 10 and 20
                    // bytes need 38.
                    bufferSize += nalUnitLength + 4;
                    bitReader.skipBytes(nalUnitLength);
                }
            }
            bitReader.setPosition(startPosition);
            byte[] buffer = new byte[bufferSize];
            for (int i = 0; i < arrayCount; i++) {
                bitReader.skipBytes(1);
                int nalUnitCount = bitReader.readUnsignedShort();
                for (int j = 0; j < nalUnitCount; j++) {
                    int nalUnitLength = bitReader.readUnsignedShort();
                    System.arraycopy(NalConstants.startCode, 0, buffer, bufferPosition, NalConstants.startCode.length);
                    bufferPosition += NalConstants.startCode.length;
                    // Copies directly from the reader's backing array at its current position,
                    // then skips the same length to keep the reader in step.
                    System.arraycopy(bitReader.data, bitReader.position, buffer, bufferPosition, nalUnitLength);
                    bufferPosition += nalUnitLength;
                    bitReader.skipBytes(nalUnitLength);
                }
            }
            // A record with no NAL units gives null, not an empty list.
            return new HevcConfig(bufferSize == 0 ? null : Collections.singletonList(buffer), lengthSize);
        } catch (ArrayIndexOutOfBoundsException e) {
            // Truncated input shows up as an index error from the reader or arraycopy and is
            // rethrown as a parse error.
            throw new ParseException2("Error parsing HEVC config", e);
        }
    }
}
