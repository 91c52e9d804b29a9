package app.ads2;

import android.content.Context;

public final class SignatureResultFactory implements Provider3 {
    public final Provider4<StageTracker> stageTracker;
    public final Provider4<Context> moduleContextForSignature;

    public SignatureResultFactory(Provider4<StageTracker> stageTracker, Provider4<Context> moduleContextForSignature) {
        this.stageTracker = stageTracker;
        this.moduleContextForSignature = moduleContextForSignature;
    }

    @Override
    public final Object get() {
        // The package signature result: nothing computes it from these arguments
        throw new UnsupportedOperationException("The package signature result is not available");
    }
}
