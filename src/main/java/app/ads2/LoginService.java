package app.ads2;

public final class LoginService {
    public final FileStore fileStore;
    public final NetConfig netConfig;
    public final LoginOptionFactories loginOptionFactories;

    public LoginService(FileStore fileStore, NetConfig netConfig, LoginOptionFactories loginOptionFactories) {
        this.fileStore = fileStore;
        this.netConfig = netConfig;
        this.loginOptionFactories = loginOptionFactories;
    }
}
