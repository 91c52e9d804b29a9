package app.ads2;

import app.ads2.Preconditions.ErrorSource;

public final class SignalFactory {
    public final Instances instances;
    public final Object value;
    public final ErrorSource errorSource;

    public SignalFactory(Instances instances, Object value, ErrorSource errorSource) {
        this.instances = instances;
        this.value = value;
        this.errorSource = errorSource;
    }
}
