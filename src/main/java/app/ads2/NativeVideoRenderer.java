/*
 * Renders a native video ad in an AdWebView: apply sets the view's navigator state, hooks a
 * VideoRenderListener that holds the result holder, sends the renderVideo message with the stored
 * JSON, and returns that holder as the future.
 */
package app.ads2;

import org.json.JSONObject;

public final class NativeVideoRenderer implements AdResponseTransformer {
    public final NativeVideoController renderer;
    public final JSONObject json;

    public NativeVideoRenderer(NativeVideoController controller, JSONObject jSONObject) {
        this.renderer = controller;
        this.json = jSONObject;
    }

    @Override
    public final ExecutableFuture apply(Object obj) {
        NativeVideoController controller = this.renderer;
        JSONObject jSONObject = this.json;
        // The input must be an AdWebView; anything else fails here with a ClassCastException.
        AdWebView adWebView = (AdWebView) obj;
        if (controller == null) {
            throw null;
        }
        ValueHolder valueHolder = new ValueHolder<>(adWebView);
        // StateInfo 5 is chosen when the controller's config has a video, and 4 otherwise.
        adWebView.setAdNavigator(controller.config.video != null ? new StateInfo(5, 0, 0) : new StateInfo(4, 0, 0));
        adWebView.getOverlayController().setLoadListener(new VideoRenderListener(controller, adWebView, valueHolder));
        adWebView.onInfo("google.afma.nativeAds.renderVideo", jSONObject);
        return valueHolder;
    }
}
