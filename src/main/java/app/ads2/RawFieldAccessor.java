/*
 * Reads and writes the unknownFields MessageBuilder of a ClientInfoHolder.
 */
package app.ads2;

/** Reads and writes the {@link MessageValue} field of a {@link ClientInfoHolder}. */
public final class RawFieldAccessor extends WireMerger {
  @Override
  public final Object createBuilder(Object builder) {
    ClientInfoHolder parent = (ClientInfoHolder) builder;
    MessageBuilder field = parent.unknownFields;
    // The builder is created and stored on first use, so later calls return the same one.
    if (field == null) {
      field = MessageBuilder.newInstance();
      parent.unknownFields = field;
    }
    return field;
  }

  @Override
  public final void writeField(Object builder, Object value) {
    ((ClientInfoHolder) builder).unknownFields = (MessageBuilder) value;
  }

  /**
   * The tag packs the field number above wire type 2 (length-delimited); for field 5 this gives (5
   * << 3) | 2 = 42.
   */
  @Override
  public final void mergeBytes(Object value, int fieldNumber, ByteString bytes) {
    ((MessageBuilder) value).putField((fieldNumber << 3) | 2, bytes);
  }
}
