package analytics.internal;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ProtobufRuntimeTest {

  @Test
  public void substringsStartAtTheirBeginIndex() {
    ByteString bytes = new ByteString("abcdef".getBytes());
    ByteSequence middle = bytes.substring(2, 5);
    assertArrayEquals("cde".getBytes(), middle.toByteArray());
    assertArrayEquals("de".getBytes(), middle.substring(1, 3).toByteArray());
  }
}
