package app.ads2;

public final class CookieOverlayFactory implements Provider3 {
    public final ServiceBinder serviceBinder;
    public final Provider4<CookieStore> cookieStore;

    public CookieOverlayFactory(ServiceBinder serviceBinder, Provider4<CookieStore> cookieStore) {
        this.serviceBinder = serviceBinder;
        this.cookieStore = cookieStore;
    }

    @Override
    public final Object get() {
        return new Binding<>(cookieStore.get(), Executors2.executor);
    }
}
