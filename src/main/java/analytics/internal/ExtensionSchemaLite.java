package analytics.internal;

import java.io.IOException;
import java.util.Map;

/**
 * The extension schema for entries keyed by GeneratedMessage.ExtensionDescriptor. Both the size
 * and the write operation first cast each entry's key to that descriptor type, so entries with
 * other key types fail with ClassCastException.
 */
public final class ExtensionSchemaLite extends ExtensionSchema<GeneratedMessage.ExtensionDescriptor> {
    @Override // analytics.internal.ExtensionSchema
    public final int getEntrySize(Map.Entry<?, ?> entry) {
        GeneratedMessage.ExtensionDescriptor key = (GeneratedMessage.ExtensionDescriptor) entry.getKey();
        throw new NoSuchMethodError();
    }

    @Override // analytics.internal.ExtensionSchema
    public final void writeEntry(Writer writer, Map.Entry<?, ?> entry) throws IOException {
        GeneratedMessage.ExtensionDescriptor key = (GeneratedMessage.ExtensionDescriptor) entry.getKey();
        throw new NoSuchMethodError();
    }
}
