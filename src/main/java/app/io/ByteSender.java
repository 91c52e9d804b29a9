package app.io;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * The given stream behind a plain InputStream, so callers see none of its other members.
 */
public final class ByteSender extends FilterInputStream {
    public ByteSender(InputStream in) {
        super(in);
    }
}
