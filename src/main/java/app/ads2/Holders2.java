package app.ads2;

public final class Holders2 implements Provider3 {
    public final Holder2 holder2;

    public Holders2(Holder2 holder2) {
        this.holder2 = holder2;
    }

    @Override
    public final Object get() {
        // ResultHolder4's constructor takes other arguments than the graph hands this factory
        throw new UnsupportedOperationException("ResultHolder4 is not built from these bindings");
    }
}
