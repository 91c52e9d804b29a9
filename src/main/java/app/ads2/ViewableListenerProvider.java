package app.ads2;

import java.util.concurrent.Executor;

public final class ViewableListenerProvider implements Provider3 {
    public final Provider4<ResponseParser> responseParserProvider;
    public final Provider4<Executor> executorProvider;

    public ViewableListenerProvider(Provider4<ResponseParser> responseParserProvider, Provider4<Executor> executorProvider) {
        this.responseParserProvider = responseParserProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(responseParserProvider.get(), executorProvider.get());
    }
}
