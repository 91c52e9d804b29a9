/*
 * A "moov" box whose contents are not read during parsing: it records where they start and end in
 * the source, skips past them, and keeps the source and parser for later reads.
 */
package app.ads2;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class MovieHeaderBox extends BoxContainer implements Mp4Box {
    public boolean isVersion16;
    public String type = "moov";

    @Override
    public final String getType() {
        return this.type;
    }

    @Override
    public final void onEvent(BoxParent parent) {
    }

    @Override
    public final void parseContents(ByteBufferReader source, long contentSize, BoxReader parser) throws IOException {
        this.dataSource = source;
        startPosition = source.position();
        boolean isVersion16 = this.isVersion16;
        // Skipping contentSize bytes leaves the reader at the byte after this box's contents.
        source.setPosition(source.position() + contentSize);
        endPosition = source.position();
        this.boxParser = parser;
    }

    @Override
    public final void handle(ByteBufferReader source, ByteBuffer byteBuffer, long contentSize, BoxReader parser) throws IOException {
        source.position();
        byteBuffer.remaining();
        // True only when exactly 16 header bytes remain; 8 or 20 give false.
        this.isVersion16 = byteBuffer.remaining() == 16;
        parseContents(source, contentSize, parser);
    }
}
