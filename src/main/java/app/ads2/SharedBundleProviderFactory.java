package app.ads2;

import android.content.Context;

public final class SharedBundleProviderFactory implements Provider3 {
    public final Provider4 provider4;
    public final Provider4<String> stringProvider;

    public SharedBundleProviderFactory(Provider4 provider4, Provider4<String> stringProvider) {
        this.provider4 = provider4;
        this.stringProvider = stringProvider;
    }

    @Override
    public final Object get() {
        return new SharedBundleProvider((Context) provider4.get(), stringProvider.get());
    }
}
