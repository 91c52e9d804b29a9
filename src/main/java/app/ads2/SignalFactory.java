package app.ads2;

import app.ads2.Preconditions.ErrorSource;

public final class SignalFactory {
    public final Instances instances;
    public final Object provider4;
    public final ErrorSource errorSource;

    public SignalFactory(Instances instances, Object provider4, ErrorSource errorSource) {
        this.instances = instances;
        this.provider4 = provider4;
        this.errorSource = errorSource;
    }
}
