package app.ads2;

public final class PackageProvider implements Provider3 {
    public final ContextBundle contextBundle;

    public PackageProvider(ContextBundle contextBundle) {
        this.contextBundle = contextBundle;
    }

    @Override
    public final Object get() {
        return contextBundle.context.getPackageName();
    }
}
