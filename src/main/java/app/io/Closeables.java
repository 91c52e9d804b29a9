package app.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class Closeables {

    public static final Logger logger = Logger.getLogger(Closeables.class.getName());

    /**
     * null is allowed and ignored.
     */
    public static void closeQuietly(@NullableDecl InputStream inputStream) {
        // IOException is logged at WARNING and not rethrown; other exceptions still propagate.
        try { if (inputStream != null) { inputStream.close(); } } catch (IOException e) { logger.logp(Level.WARNING, "com.google.common.io.Closeables", "close", "IOException thrown while closing Closeable.", e); }
    }
}
