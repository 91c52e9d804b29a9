package app.ads2;

import java.util.concurrent.Executor;

public final class WebViewLifecycleListenerFactory implements Provider3 {
    public final Provider4<AdWebViewController> webViewControllerProvider;
    public final Provider4 executorProvider;

    public WebViewLifecycleListenerFactory(Provider4<AdWebViewController> webViewControllerProvider, Provider4 executorProvider) {
        this.webViewControllerProvider = webViewControllerProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(webViewControllerProvider.get(), (Executor) executorProvider.get());
    }
}
