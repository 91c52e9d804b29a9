/*
 * Closes a Closeable that may be null, logging an IOException instead of throwing it.
 */
package app.io;

import java.io.Closeable;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class Closeables {

    public static final Logger logger = Logger.getLogger(Closeables.class.getName());

    public static void closeQuietly(@NullableDecl Closeable closeable) {
        // A null argument is ignored. An IOException is logged at WARNING level and swallowed,
        // while runtime exceptions still propagate.
        try { if (closeable != null) { closeable.close(); } } catch (IOException e) { logger.logp(Level.WARNING, "com.google.common.io.Closeables", "close", "IOException thrown while closing Closeable.", e); }
    }
}
