package app.ads2;

public final class PrimaryRenderer {
    public final String requestId;
    public final DelegateProvider<NativeAdController> controllerDelegate;
    public final NativeAdAssets nativeAssets;

    public PrimaryRenderer(String requestId, DelegateProvider<NativeAdController> controllerDelegate, NativeAdAssets nativeAssets) {
        this.requestId = requestId;
        this.controllerDelegate = controllerDelegate;
        this.nativeAssets = nativeAssets;
    }
}
