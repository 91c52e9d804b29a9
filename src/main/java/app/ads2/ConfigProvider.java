/*
 * Factory that builds a new ConfigHolder on each get from four injected providers, so every holder
 * receives whatever those providers supply at that moment.
 */
package app.ads2;

import android.content.Context;

public final class ConfigProvider implements Provider3 {
    public final Provider4<MessageHandler> messageHandlerProvider;
    public final Provider4<Context> contextProvider;
    public final Provider4<String> stringProvider;
    public final Provider4<ListeningExecutor> executorProvider;

    public ConfigProvider(Provider4<MessageHandler> messageHandlerProvider, Provider4<Context> contextProvider, Provider4<String> stringProvider, Provider4<ListeningExecutor> executorProvider) {
        this.messageHandlerProvider = messageHandlerProvider;
        this.contextProvider = contextProvider;
        this.stringProvider = stringProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The providers are queried in argument order: message handler, context, string, then
        // executor.
        return new ConfigHolder(this.messageHandlerProvider.get(), this.contextProvider.get(), this.stringProvider.get(), this.executorProvider.get());
    }
}
