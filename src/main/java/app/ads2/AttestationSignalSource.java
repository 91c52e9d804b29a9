package app.ads2;

import android.content.Context;
import java.util.concurrent.ScheduledExecutorService;

public final class AttestationSignalSource {
    public final ListeningExecutor attestationExecutor;
    public final ScheduledExecutorService attestationScheduler;
    public final String attestationSdkVersion;
    public final AttestationService attestationService;
    public final Context attestationContext;
    public final RequestContext attestationRequestContext;
    public final AdapterSnapshot adapterSnapshot;

    public AttestationSignalSource(ListeningExecutor attestationExecutor, ScheduledExecutorService attestationScheduler, String attestationSdkVersion, AttestationService attestationService, Context attestationContext, RequestContext attestationRequestContext, AdapterSnapshot adapterSnapshot) {
        this.attestationExecutor = attestationExecutor;
        this.attestationScheduler = attestationScheduler;
        this.attestationSdkVersion = attestationSdkVersion;
        this.attestationService = attestationService;
        this.attestationContext = attestationContext;
        this.attestationRequestContext = attestationRequestContext;
        this.adapterSnapshot = adapterSnapshot;
    }
}
