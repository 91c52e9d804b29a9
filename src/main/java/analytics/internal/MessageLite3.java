package analytics.internal;

/**
 * A protobuf message of this client's copy of the protobuf runtime.
 */
public interface MessageLite3 extends MessageLiteOrBuilder {
}
