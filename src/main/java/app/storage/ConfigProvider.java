/*
 * Hands out StoreConfig.DEFAULT through the Provider2 get method, using one shared INSTANCE; each
 * get call passes the config through ImagePickerUtils.checkNotNull with an error message before
 * returning it.
 */
package app.storage;

import app.holder.Provider2;
import app.media2.ImagePickerUtils;

/**
 Provides the default store configuration.
 **/
public final class ConfigProvider implements Provider2 {

    /**
     Provider instance.
     **/
    public static final ConfigProvider INSTANCE = new ConfigProvider();


    @Override
    public Object get() {
       StoreConfig config = StoreConfig.DEFAULT;
       ImagePickerUtils.checkNotNull(
               config
               ,"Cannot return null from a non-@Nullable @Provides method");
       return config;
    }
}
