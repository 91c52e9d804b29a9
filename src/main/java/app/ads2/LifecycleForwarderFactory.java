package app.ads2;

public final class LifecycleForwarderFactory implements Provider3 {
    public final Provider4<LifecycleDispatcher> responseWrapper;
    public final Provider4<SubscriberSet> permissionLoader;

    public LifecycleForwarderFactory(Provider4<LifecycleDispatcher> responseWrapper, Provider4<SubscriberSet> permissionLoader) {
        this.responseWrapper = responseWrapper;
        this.permissionLoader = permissionLoader;
    }

    @Override
    public final Object get() {
        return new LifecycleForwarder(responseWrapper.get(), permissionLoader.get());
    }
}
