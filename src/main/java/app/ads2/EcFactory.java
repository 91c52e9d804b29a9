/*
 * Provider that, on each get(), fetches a VideoContentWrapper from its source provider and wraps
 * it in a new ResponseHolder, with no caching between calls.
 */
package app.ads2;

public final class EcFactory implements Provider3 {
    public final Provider4<VideoContentWrapper> sourceProvider;

    public EcFactory(Provider4<VideoContentWrapper> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        VideoContentWrapper content = this.sourceProvider.get();
        ResponseHolder holder = new ResponseHolder(content);
        return holder;
    }
}
