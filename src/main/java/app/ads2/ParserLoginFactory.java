package app.ads2;

import java.util.concurrent.Executor;

public final class ParserLoginFactory implements Provider3 {
    public final Provider4<BodyParser> bodyParser;
    public final Provider4 executorProvider;

    public ParserLoginFactory(Provider4<BodyParser> bodyParser, Provider4 executorProvider) {
        this.bodyParser = bodyParser;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        return new Binding<>(bodyParser.get(), (Executor) executorProvider.get());
    }
}
