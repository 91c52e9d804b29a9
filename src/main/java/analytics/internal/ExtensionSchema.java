package analytics.internal;

import java.io.IOException;
import java.util.Map;

/**
 * Sizes and writes a message's extension fields, keyed by descriptor T.
 */
public abstract class ExtensionSchema<T extends Comparable<T>> {

    public abstract int getEntrySize(Map.Entry<?, ?> entry);

    public abstract void writeEntry(Writer writer, Map.Entry<?, ?> entry) throws IOException;
}
