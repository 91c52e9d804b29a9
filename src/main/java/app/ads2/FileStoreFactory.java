package app.ads2;

import org.json.JSONObject;

public final class FileStoreFactory implements Provider3 {
    public final Provider4<CacheProvider> viewModelProvider;
    public final Provider4 storageSettingsProvider;
    public final Provider4<JSONObject> jsonSource;
    public final FileStoreOptionFactories fileStoreOptionFactories;

    public FileStoreFactory(Provider4<CacheProvider> viewModelProvider, Provider4 storageSettingsProvider, Provider4<JSONObject> jsonSource, FileStoreOptionFactories fileStoreOptionFactories) {
        this.viewModelProvider = viewModelProvider;
        this.storageSettingsProvider = storageSettingsProvider;
        this.jsonSource = jsonSource;
        this.fileStoreOptionFactories = fileStoreOptionFactories;
    }

    @Override
    public final Object get() {
        return new FileStore(viewModelProvider.get(), storageSettingsProvider.get(), jsonSource.get(), fileStoreOptionFactories);
    }
}
