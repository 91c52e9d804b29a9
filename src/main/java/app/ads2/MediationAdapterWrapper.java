/*
 * Holds the adapter object handed to the constructor in a public final field for other code to
 * read.
 */
package app.ads2;

public final class MediationAdapterWrapper<NETWORK_EXTRAS extends mediation.NetworkExtras, SERVER_PARAMETERS extends mediation.ServerParameters> implements mediation.MediationListener, mediation.MediationEventListener {
    public final ResumeObserver adapter;

    public MediationAdapterWrapper(ResumeObserver adapter2) {
        this.adapter = adapter2;
    }
}
