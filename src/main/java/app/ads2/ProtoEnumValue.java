package app.ads2;

/** A protobuf enum value: known by its number. */
public interface ProtoEnumValue {
    int getNumber();
}
