package app.ads2;

/** A required native ad image: its load fails the ad when it came back empty. */
public final class RequiredAssetHandler implements AdResponseTransformer<NativeAdImageStub, NativeAdImageStub> {
    public final ExecutableFuture<NativeAdImageStub> future;

    public RequiredAssetHandler(ExecutableFuture<NativeAdImageStub> future) {
        this.future = future;
    }

    @Override
    public ExecutableFuture<NativeAdImageStub> apply(NativeAdImageStub image) {
        if (image == null) {
            return FutureUtils.immediateFailedFuture(
                    new ErrorWithCode(AdErrorCode.INTERNAL_ERROR, "Retrieve required value in native ad response failed."));
        }
        return future;
    }
}
