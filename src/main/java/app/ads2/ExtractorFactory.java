package app.ads2;

import android.net.Uri;

import java.io.EOFException;
import java.io.IOException;

/**
 * Picks the extractor for a stream: the first of the candidates that recognises the stream's
 * start; kept for the rest of the stream.
 */
public final class ExtractorFactory {
    public final StreamExtractor[] extractors;
    public final Marker4 output;
    public StreamExtractor extractor;

    public ExtractorFactory(StreamExtractor[] extractors, Marker4 output) {
        this.extractors = extractors;
        this.output = output;
    }

    public final StreamExtractor createExtractor(StreamBuffer input, Uri uri) throws IOException, InterruptedException {
        if (extractor != null) {
            return extractor;
        }
        for (StreamExtractor candidate : extractors) {
            try {
                if (candidate.advance(input)) {
                    extractor = candidate;
                    break;
                }
            } catch (EOFException e) {
                // Too short for this format: try the next one.
            } finally {
                input.bufferPosition = 0;
            }
        }
        if (extractor == null) {
            throw new IOException("None of the available extractors could read the stream: " + uri);
        }
        extractor.setListener(output);
        return extractor;
    }

    public final void release() {
        if (extractor != null) {
            extractor.release();
            extractor = null;
        }
    }
}
