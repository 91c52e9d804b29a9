package app.ads2;

public final class ClockProvider implements Provider3 {
    public final ContextBundle contextBundle;

    public ClockProvider(ContextBundle contextBundle) {
        this.contextBundle = contextBundle;
    }

    @Override
    public final Object get() {
        return contextBundle.weakContext;
    }
}
