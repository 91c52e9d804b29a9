/*
 * A list of message items that can write itself out and produce copies or views.
 */
package analytics.internal;

import java.util.List;

public interface MessageList extends List {
    void writeTo(ByteSequence byteSequence);
    MessageList mutableCopy();
    List<?> unmodifiableView();
    Object itemAt(int index);
}
