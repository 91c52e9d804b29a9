/*
 * A Provider3 that wraps the PrimarySource fetched on each get call in a new VideoContentWrapper.
 */
package app.ads2;

public final class ProviderWrapper2 implements Provider3 {

    public final Provider4<PrimarySource> source;

    public ProviderWrapper2(Provider4<PrimarySource> provider4) {
        this.source = provider4;
    }

    @Override
    public final Object get() {
        return new VideoContentWrapper(source.get());
    }
}
