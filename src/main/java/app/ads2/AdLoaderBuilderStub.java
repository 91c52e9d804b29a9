package app.ads2;

/**
 * The local side of an ad loader builder (IAdLoaderBuilder): a binder other processes can call.
 */
public abstract class AdLoaderBuilderStub extends BinderStub implements IAdService {
    public AdLoaderBuilderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
    }
}
