/*
 * Per-type operations on a message type: creating, comparing, hashing, sizing, parsing from a byte
 * range, writing, merging, freezing and checking initialization. The message is passed to each
 * call.
 */
package app.ads2;

import java.io.IOException;

public interface Schema<T> {
    boolean areEqual(T message, T other);

    int getSerializedSize(T message);

    int hashOf(T message);

    boolean isInitialized(T message);

    T newInstance();

    void parseFrom(T message, byte[] data, int start, int end, BufferState bufferState) throws IOException;

    void writeTo(T message, MessageWriter messageWriter) throws IOException;

    void mergeFrom(T message, T other);

    void makeImmutable(T message);

    void writeFields(T message, FieldReader fieldReader, ExtensionRegistry extensionRegistry) throws IOException;
}
