/*
 * Holds six providers and builds a new ServiceScope from one value of each every time get is
 * called. The values are fetched when get runs, not when the factory is created. Because of that,
 * the same factory can produce many scopes, and each scope gets whatever its providers return at
 * that moment.
 */
package app.ads2;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceScopeFactory implements InstanceFactory {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<EventListener> eventListenerProvider;
    public final InstanceProvider<CacheFactory> cacheFactoryProvider;
    public final InstanceProvider<HashMap<String, RequestPayload>> handlersProvider;
    public final InstanceProvider<TaskDispatcher> taskDispatcherProvider;

    /**
     * The parameter order differs from the order in which the fields are declared: the task
     * dispatcher comes before the cache factory. The create method and the ServiceScope call in
     * get follow this parameter order, so any change must keep all three in line.
     */
    public ServiceScopeFactory(InstanceProvider<Context> contextProvider, InstanceProvider<Executor> executorProvider, InstanceProvider<EventListener> eventListenerProvider, InstanceProvider<TaskDispatcher> taskDispatcherProvider, InstanceProvider<CacheFactory> cacheFactoryProvider, InstanceProvider<HashMap<String, RequestPayload>> handlersProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.eventListenerProvider = eventListenerProvider;
        this.taskDispatcherProvider = taskDispatcherProvider;
        this.cacheFactoryProvider = cacheFactoryProvider;
        this.handlersProvider = handlersProvider;
    }

    /**
     * This only forwards to the constructor, keeping the same parameter order.
     */
    public static ServiceScopeFactory create(InstanceProvider<Context> contextProvider, InstanceProvider<Executor> executorProvider, InstanceProvider<EventListener> eventListenerProvider, InstanceProvider<TaskDispatcher> taskDispatcherProvider, InstanceProvider<CacheFactory> cacheFactoryProvider, InstanceProvider<HashMap<String, RequestPayload>> handlersProvider) {
        return new ServiceScopeFactory(contextProvider, executorProvider, eventListenerProvider, taskDispatcherProvider, cacheFactoryProvider, handlersProvider);
    }

    @Override
    public final Object get() {
        // Each call makes a new ServiceScope. Whether the values passed in are new or shared
        // depends on each provider, and they are fetched in argument order from context to
        // handlers.
        return new ServiceScope(this.contextProvider.get(), this.executorProvider.get(), this.eventListenerProvider.get(), this.taskDispatcherProvider.get(), this.cacheFactoryProvider.get(), this.handlersProvider.get());
    }
}
