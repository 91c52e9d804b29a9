package app.ads2;

public final class ErrorLogFactory implements Provider3 {
    public final ContextBundle contextBundle;

    public ErrorLogFactory(ContextBundle contextBundle) {
        this.contextBundle = contextBundle;
    }

    @Override
    public final Object get() {
        return new ErrorLogEntry(contextBundle);
    }
}
