package app.ads2;

/**
 * The load-failure listener of one ad component (ComponentHolder's renderer): a failure goes to the ad's
 * listener through the ad's Event. mediation is the ad config's mediation settings it was built for.
 */
public final class MediationListenerImpl implements Listener2 {
    public final Event listeners;
    public final Mediation mediation;

    public MediationListenerImpl(Event listeners, Mediation mediation) {
        this.listeners = listeners;
        this.mediation = mediation;
    }

    @Override
    public final void onEvent(AdError2 error) {
        listeners.onAdFailedToLoad(error);
    }
}
