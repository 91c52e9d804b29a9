/*
 * Decodes protobuf wire-format fields into a builder according to wire type. Varints and 64-bit
 * and 32-bit fixed values are stored under their full tag. Length-delimited bytes go to the
 * subclass's mergeBytes. A start-group field gets a fresh nested MessageBuilder.
 */
package app.ads2;

import java.io.IOException;

/*
 * Reads one field from the input and merges it into the given builder.
 * Group fields are read recursively until their end tag.
 */
public abstract class WireMerger<T, B> {
  public abstract B createBuilder(Object arg);

  public abstract void mergeBytes(B builder, int fieldNumber, ByteString bytes);

  public abstract void writeField(Object message, B builder);

  public final boolean mergeFrom(B builder, InputReader in) throws IOException {
    int tag = in.tag;
    // The low three bits hold the wire type and the rest the field number; for example, tag 0x1A
    // is field 3 with type 2.
    int fieldNumber = tag >>> 3;
    switch (tag & 0x7) {
      case 0:
        long value = in.readVarint64();
        ((MessageBuilder) builder).putField(fieldNumber << 3, value);
        return true;
      case 1:
        long value2 = in.readFixed64();
        ((MessageBuilder) builder).putField((fieldNumber << 3) | 1, value2);
        return true;
      case 2:
        mergeBytes(builder, fieldNumber, in.readBytes());
        return true;
      case 3:
        MessageBuilder groupBuilder = MessageBuilder.newInstance();
        int fieldTag = fieldNumber << 3;
        int endTag = fieldTag | 4;
        // Loops until readTag returns Integer.MAX_VALUE or a nested mergeFrom returns false, which
        // it does on an end-group tag.
        while (in.readTag() != Integer.MAX_VALUE && mergeFrom((B) groupBuilder, in)) {}
        // The stopping tag must be this group's end tag, field number << 3 | 4. Anything else,
        // including stopping at Integer.MAX_VALUE, is an invalid end group.
        if (endTag != in.tag) {
          throw SignalException.invalidEndGroup();
        }
        groupBuilder.building = false;
        ((MessageBuilder) builder).putField(fieldTag | 3, groupBuilder);
        return true;
      case 4:
        // An end-group tag returns false so that the enclosing group loop stops.
        return false;
      case 5:
        int value3 = in.readFixed32();
        ((MessageBuilder) builder).putField((fieldNumber << 3) | 5, value3);
        return true;
      default:
        throw SignalException.invalidWireType();
    }
  }
}
