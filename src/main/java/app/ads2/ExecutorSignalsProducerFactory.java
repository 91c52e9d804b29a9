package app.ads2;

public final class ExecutorSignalsProducerFactory implements Provider3 {
    @Override
    public final Object get() {
        return new ExecutorSignalsProducer();
    }
}
