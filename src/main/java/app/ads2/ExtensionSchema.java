/*
 * Extension schema for lite protocol buffer messages. It looks up registered extensions by
 * containing message and field number, and it reads the extension map from extendable messages.
 */
package app.ads2;

import java.io.IOException;
import java.util.Map;

public final class ExtensionSchema extends ExtensionSchema2<LiteMessage.ExtensionDescriptor> {
    @Override
    public final Object parseExtension(ExtensionRegistry registry, MessageLite defaultInstance, int number) {
        // The lookup key is the pair of default instance and field number, so the same number on
        // different message types resolves separately, and a pair that is not registered gives
        // null.
        return (LiteMessage.GeneratedExtension<?, ?>) registry.extensionsByNumber.get(new ExtensionRegistry.ObjectIntPair(defaultInstance, number));
    }

    @Override
    public final int getEntrySize(Map.Entry<?,?> entry) {
        LiteMessage.ExtensionDescriptor key = (LiteMessage.ExtensionDescriptor) entry.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    public final <UT, UB> UB parseEnumValue(ProtoReader reader, Object message, ExtensionRegistry registry, ExtensionMap<LiteMessage.ExtensionDescriptor> extensions, UB unknownFields, WireMerger<UT, UB> merger) throws IOException {
        LiteMessage.GeneratedExtension extension = (LiteMessage.GeneratedExtension) message;
        throw new NoSuchMethodError();
    }

    @Override
    public final ExtensionMap<LiteMessage.ExtensionDescriptor> getExtensions(Object obj) {
        // Throws ClassCastException if obj is not an ExtendableMessage.
        return ((LiteMessage.ExtendableMessage) obj).getExtensions();
    }

    @Override
    public final void serializeExtension(ProtoWriter writer, Map.Entry<?,?> entry) throws IOException {
        LiteMessage.ExtensionDescriptor extension = (LiteMessage.ExtensionDescriptor) entry.getKey();
        throw new NoSuchMethodError();
    }
}
