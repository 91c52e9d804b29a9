/*
 * Writes tagged fields with WireOutputStream and reads them back with CodedReader in the same
 * order, checking tags, numbers, bytes and UTF-8 text, and that a cut-off varint throws
 * SignalException. It then checks that a rope built by substring or concat equals and hashes like
 * the flat ByteString and keeps UTF-8 checks across leaf boundaries.
 */
package app.ads2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

public class ByteStringTest {

  @Test
  public void wireFieldsRoundTripThroughWriterAndReader() throws Exception {
    ByteString payload = ByteString.copyFromUtf8("héllo, wörld");
    byte[] buffer = new byte[64];
    WireOutputStream.ArrayWireOutputStream out = new WireOutputStream.ArrayWireOutputStream(buffer, buffer.length);
    out.writeInt32(1, 300);
    out.writeInt32(2, -2);
    out.writeBytesWithTag(3, payload);
    out.writeTag(4, 2);
    out.writeStringNoTag("ß€😀");
    byte[] wire = Arrays.copyOf(buffer, out.position);
    // Field 1 as a varint gives tag 1 << 3 = 8; 300 becomes its low seven bits 0x2C plus the
    // continuation bit (0xAC), then 300 >> 7 = 2.
    assertArrayEquals(new byte[] {8, (byte) 0xAC, 2}, Arrays.copyOf(wire, 3));

    CodedReader in = CodedReader.newInstance(wire);
    assertEquals(1 << 3, in.readTag());
    assertEquals(300, in.readInt32());
    assertEquals(2 << 3, in.readTag());
    assertEquals(-2, in.readInt32());
    assertEquals(3 << 3 | 2, in.readTag());
    assertEquals(payload, in.readBytes());
    assertEquals(4 << 3 | 2, in.readTag());
    assertEquals("ß€😀", in.readStringRequireUtf8());
    // Once the input is used up, readTag returns 0.
    assertEquals(0, in.readTag());
    assertTrue(in.isAtEnd());

    try {
      // 0x80 sets the continuation bit with no byte after it.
      CodedReader truncated = CodedReader.newInstance(new byte[] {8, (byte) 0x80});
      assertEquals(8, truncated.readTag());
      truncated.readInt32();
      fail();
    } catch (SignalException expected) {
      // the varint runs past the end
    }
  }

  @Test
  public void ropesEqualFlatStringsAndKeepUtf8Checks() {
    byte[] bytes = new byte[300];
    for (int i = 0; i < bytes.length; i++) {
      bytes[i] = (byte) ('a' + i % 26);
    }
    ByteString flat = ByteString.copyFrom(bytes);
    // Three 100-byte slices of the same data; joined, they compare equal in either direction and
    // hash the same.
    ByteString rope = ByteString.copyFrom(Arrays.asList(flat.substring(0, 100), flat.substring(100, 200), flat.substring(200)));
    assertTrue(rope instanceof RopeByteString);
    assertEquals(flat, rope);
    assertEquals(rope, flat);
    assertEquals(flat.hashCode(), rope.hashCode());
    assertArrayEquals(bytes, rope.toByteArray());
    assertEquals(flat.substring(90, 210), rope.substring(90, 210));
    assertFalse(flat.equals(rope.substring(1)));

    // A character split across the two leaves of a rope is still valid; one cut short is not.
    byte[] text = ("x" + new String(bytes, 0, 127, Charsets.UTF_8) + "€" + new String(bytes, Charsets.UTF_8)).getBytes(Charsets.UTF_8);
    ByteString split = ByteString.copyFrom(text, 0, 129).concat(ByteString.copyFrom(text, 129, text.length - 129));
    assertTrue(split instanceof RopeByteString);
    assertTrue(split.isValidUtf8());
    assertEquals(new String(text, Charsets.UTF_8), split.toStringUtf8());
    // Skipping byte 129 drops the euro's middle byte, leaving an incomplete sequence.
    ByteString cut = ByteString.copyFrom(text, 0, 129).concat(ByteString.copyFrom(text, 130, text.length - 130));
    assertFalse(cut.isValidUtf8());
  }
}
