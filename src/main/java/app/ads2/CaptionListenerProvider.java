package app.ads2;

public final class CaptionListenerProvider implements Provider3 {
    public final ModuleStub moduleStub;
    public final Provider4<UserInfo> userInfoProvider;

    public CaptionListenerProvider(ModuleStub moduleStub, Provider4<UserInfo> userInfoProvider) {
        this.moduleStub = moduleStub;
        this.userInfoProvider = userInfoProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(userInfoProvider.get(), Executors2.executor);
    }
}
