package app.ads2;

/** A message that an ad settings payload carries (a protobuf message). */
public interface PayloadMessage {
}
