package app.ads2;

public final class MeasurementListenerProvider implements Provider3 {
    public final ModuleStub moduleStub;
    public final Provider4<UserInfo> userInfoProvider;

    public MeasurementListenerProvider(ModuleStub moduleStub, Provider4<UserInfo> userInfoProvider) {
        this.moduleStub = moduleStub;
        this.userInfoProvider = userInfoProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(userInfoProvider.get(), Executors2.executor);
    }
}
