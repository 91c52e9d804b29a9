/*
 * On each get call, fetches a SlotContainer from the source provider and takes its holder field.
 * The holder is checked for null with the given message before it is returned.
 */
package app.ads2;

public final class ProviderWrapper implements Provider3 {

    public final Provider4<SlotContainer> source;

    public ProviderWrapper(final ModuleInfo module, Provider4<SlotContainer> source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        final SlotRequestHolder holder = source.get().holder;
        Preconditions.AdLogger.checkNotNull(
                holder,
                "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
