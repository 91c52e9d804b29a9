package analytics.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;

public class ProtobufRuntimeTest {

  @Test
  public void substringsStartAtTheirBeginIndex() {
    ByteString bytes = new ByteString("abcdef".getBytes());
    ByteSequence middle = bytes.substring(2, 5);
    assertArrayEquals("cde".getBytes(), middle.toByteArray());
    assertArrayEquals("de".getBytes(), middle.substring(1, 3).toByteArray());
  }

  @Test
  public void lazyEntryReturnsTheMessageSetOnIt() {
    Map<String, Object> fields = Collections.singletonMap("settings", new LazyField());
    Map.Entry<String, Object> entry = (Map.Entry<String, Object>) new LazyEntryIterator<>(fields.entrySet().iterator()).next();
    entry.setValue(SettingsMessage.defaultInstance);
    assertSame(SettingsMessage.defaultInstance, entry.getValue());
  }
}
