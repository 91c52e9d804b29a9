/*
 * Supplies the content key read from an AdListenerBridge's presenter each time get() is called.
 * provideContentKey holds the logic as a static method, so it can also be called directly with any
 * bridge.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class ContentKeyProvider implements Provider3 {
    
    public final RequestContext moduleProvider;
    public final Provider4<AdListenerBridge> wrapperProvider;

    public ContentKeyProvider(RequestContext moduleProvider, Provider4<AdListenerBridge> wrapperProvider) {
        this.moduleProvider = moduleProvider;
        this.wrapperProvider = wrapperProvider;
    }

    @Override
    public final Object get() {
        AdListenerBridge bridge = wrapperProvider.get();
        return provideContentKey(bridge);
    }

    public static String provideContentKey(AdListenerBridge bridge) {
        // Throws NullPointerException if the bridge or its presenter is null; the key itself goes
        // through AdLogger.checkNotNull.
        String contentKey = bridge.presenter.contentKey;
        AdLogger.checkNotNull(contentKey, "Cannot return null from a non-@Nullable @Provides method");
        return contentKey;
    }
}
