package app.ads2;

public final class LoginServiceFactory {
    public final Provider4<FileStore> fileStore;
    public final Provider4<NetConfig> netConfig;
    public final LoginOptionFactories loginOptionFactories;

    public LoginServiceFactory(Provider4<FileStore> fileStore, Provider4<NetConfig> netConfig, LoginOptionFactories loginOptionFactories) {
        this.fileStore = fileStore;
        this.netConfig = netConfig;
        this.loginOptionFactories = loginOptionFactories;
    }
}
