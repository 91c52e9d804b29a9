package app.ads2;

public final class LoginServiceFactory implements Provider3 {
    public final Provider4<FileStore> fileStore;
    public final Provider4<NetConfig> netConfig;
    public final LoginOptionFactories loginOptionFactories;

    public LoginServiceFactory(Provider4<FileStore> fileStore, Provider4<NetConfig> netConfig, LoginOptionFactories loginOptionFactories) {
        this.fileStore = fileStore;
        this.netConfig = netConfig;
        this.loginOptionFactories = loginOptionFactories;
    }

    @Override
    public final Object get() {
        return new LoginService(fileStore.get(), netConfig.get(), loginOptionFactories);
    }
}
