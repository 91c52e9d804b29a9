package app.ads2;

/**
 * The local side of an ad manager (IAdManager): a binder other processes can call.
 */
public abstract class AdBase extends BinderStub implements AdManagerInterface {
    public AdBase() {
        super("com.google.android.gms.ads.internal.client.IAdManager");
    }
}
