package app.ads2;

/**
 * The adapter creator (IAdapterCreator) handed to the ad service with each request: it makes the
 * mediation adapter a mediation config names. No mediation adapter is bundled with this app, so
 * it finds none.
 */
public final class MediaLoader extends BinderStub implements Callback2 {

    public MediaLoader() {
        super("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
    }

    @Override
    public MediationAdapter createMediationAdapter(String className) {
        return null;
    }

    @Override
    public boolean isAdapterSupported(String className) {
        return false;
    }

    @Override
    public AdLoaderService getAdapterInfo(String className) {
        return null;
    }
}
