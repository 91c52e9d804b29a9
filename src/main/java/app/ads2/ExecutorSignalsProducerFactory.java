package app.ads2;

public final class ExecutorSignalsProducerFactory implements Provider3 {
    @Override
    public final Object get() {
        // ExecutorSignalsProducer's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("ExecutorSignalsProducer is not built from these bindings");
    }
}
