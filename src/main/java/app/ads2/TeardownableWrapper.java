package app.ads2;

/**
 * Hands the ad's click event (IAdClickListener) to the publisher's click listener.
 */
public final class TeardownableWrapper extends BinderStub implements RemoteCallback {
    public final Teardownable listener;

    public TeardownableWrapper(Teardownable listener) {
        super("com.google.android.gms.ads.internal.client.IAdClickListener");
        this.listener = listener;
    }

    @Override
    public void notifyComplete() {
        listener.dismiss();
    }
}
