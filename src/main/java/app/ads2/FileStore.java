package app.ads2;

import org.json.JSONObject;

public final class FileStore {
    public final CacheProvider viewModel;
    public final Object storageSettings;
    public final JSONObject jsonSource;
    public final FileStoreOptionFactories fileStoreOptionFactories;

    public FileStore(CacheProvider viewModel, Object storageSettings, JSONObject jsonSource, FileStoreOptionFactories fileStoreOptionFactories) {
        this.viewModel = viewModel;
        this.storageSettings = storageSettings;
        this.jsonSource = jsonSource;
        this.fileStoreOptionFactories = fileStoreOptionFactories;
    }
}
