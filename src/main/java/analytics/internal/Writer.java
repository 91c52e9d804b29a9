/*
 * Field sink: each call writes one value under the given field number and may fail with
 * IOException.
 */
package analytics.internal;

import java.io.IOException;

/**
 * Writes message fields in wire format.
 */
public interface Writer {

    void writeInt32(int fieldNumber, int value) throws IOException;

    void writeInt64(int fieldNumber, long value) throws IOException;

    void writeString(int fieldNumber, String value) throws IOException;
}
