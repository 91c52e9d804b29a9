package app.ads2;

import android.content.Context;

public final class SharedBundleProviderFactory implements Provider3 {
    public final Provider4 provider;
    public final Provider4<String> stringProvider;

    public SharedBundleProviderFactory(Provider4 provider, Provider4<String> stringProvider) {
        this.provider = provider;
        this.stringProvider = stringProvider;
    }

    @Override
    public final Object get() {
        return new SharedBundleProvider((Context) provider.get(), stringProvider.get());
    }
}
