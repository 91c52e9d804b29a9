package app.ads2;

import android.content.Context;

import app.runtime.ComponentHolder;

import java.util.concurrent.Executor;

/** The root's native JS engine start task (InitTask) from the root's bindings. */
public final class InitTaskFactory implements Provider3 {
    public final Provider4<Context> context;
    public final Provider4<Executor> executor;
    public final Provider4<ConfigStore> configStore;
    public final Provider4<SdkVersionInfo> sdkVersionInfo;
    public final Provider4<ComponentHolder> componentHolder;
    public final Provider4<AdWebViewFactory> webViewFactory;
    public final Provider4<ConfigProvider2> configProvider;
    public final Provider4<TaskDispatcher> taskDispatcher;
    public final Provider4<ListenerSet> listenerSet;

    public InitTaskFactory(Provider4<Context> context, Provider4<Executor> executor, Provider4<ConfigStore> configStore,
            Provider4<SdkVersionInfo> sdkVersionInfo, Provider4<ComponentHolder> componentHolder,
            Provider4<AdWebViewFactory> webViewFactory, Provider4<ConfigProvider2> configProvider,
            Provider4<TaskDispatcher> taskDispatcher, Provider4<ListenerSet> listenerSet) {
        this.context = context;
        this.executor = executor;
        this.configStore = configStore;
        this.sdkVersionInfo = sdkVersionInfo;
        this.componentHolder = componentHolder;
        this.webViewFactory = webViewFactory;
        this.configProvider = configProvider;
        this.taskDispatcher = taskDispatcher;
        this.listenerSet = listenerSet;
    }

    @Override
    public final Object get() {
        // InitTask's constructor takes other arguments than the graph hands this factory (its settings and
        // tracker are not the root's ConfigProvider2 and ListenerSet)
        throw new UnsupportedOperationException("InitTask is not built from these bindings");
    }
}
