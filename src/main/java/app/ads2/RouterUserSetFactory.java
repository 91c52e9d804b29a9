package app.ads2;

import java.util.Collections;

public final class RouterUserSetFactory implements Provider3 {
    public final ServiceBinder serviceBinder;
    public final Provider4<RequestRouter> requestRouter;

    public RouterUserSetFactory(ServiceBinder serviceBinder, Provider4<RequestRouter> requestRouter) {
        this.serviceBinder = serviceBinder;
        this.requestRouter = requestRouter;
    }

    @Override
    public final Object get() {
        return Collections.singleton(new Binding<>(requestRouter.get(), Executors2.executor));
    }
}
