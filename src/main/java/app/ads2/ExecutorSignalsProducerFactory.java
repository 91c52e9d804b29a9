package app.ads2;

public final class ExecutorSignalsProducerFactory implements Provider3 {
    public ExecutorSignalsProducerFactory() {
    }

    @Override
    public final Object get() {
        return new ExecutorSignalsProducer();
    }
}
