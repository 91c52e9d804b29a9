/*
 * Builds the finished ad object once its parts are ready. call first blocks on the builder future,
 * then waits on each part's future in turn and hands every result to that builder. Mute reasons
 * and the default reason come straight from the response JSON rather than from a future.
 * Renderable entries are sorted by kind into two different builder calls, and the same builder is
 * returned carrying every part.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdResponseAssembler implements Callable {

    public final ExecutableFuture builderFuture;
    public final ExecutableFuture trackingUrlsFuture;
    public final ExecutableFuture impressionFuture;
    public final ExecutableFuture clickFuture;
    public final ExecutableFuture assetsFuture;
    public final ExecutableFuture viewFuture;
    public final ExecutableFuture webViewFuture;
    public final ExecutableFuture renderablesFuture;
    public final JSONObject responseJson;

    @Override
    public final Object call() throws InterruptedException, ExecutionException {

        // Each get blocks until that future completes. An interruption or a failed part makes the
        // whole call throw, so a partly filled builder is never returned.
        PrimarySource builder = (PrimarySource) builderFuture.get();
        builder.setTrackingUrls((List) trackingUrlsFuture.get());
        builder.setImpressionImage((NativeAdImage) impressionFuture.get());
        builder.setClickImage((NativeAdImage) clickFuture.get());
        builder.setAdItems((AdTextService) assetsFuture.get());

        JSONObject muteObj = responseJson.optJSONObject("mute");
        FixedList list;
        JSONArray muteArray;
        // A missing "mute" object, a missing "reasons" array or an empty array all yield the empty
        // list.
        if (muteObj == null || (muteArray = muteObj.optJSONArray("reasons")) == null || muteArray.length() <= 0) {
            list = FixedList.of();
        } else {
            ArrayList<MuteReason> items = new ArrayList<>();
            for (int i = 0, len = muteArray.length(); i < len; i++) {
                // Entries that parse to null are dropped, so an array of three where one fails
                // yields a list of two; optJSONObject gives null for an entry that is not an
                // object.
                MuteReason item = AssetJsonLoader.parseReason(muteArray.optJSONObject(i));
                if (item != null) {
                    items.add(item);
                }
            }
            list = FixedList.copyOfCollection(items);
        }
        builder.setMuteReasons(list);

        MuteReason defaultReason = null;
        // The default reason is read separately from the reasons list, so it is set even when
        // "reasons" is absent, and it stays null when "default_reason" is absent.
        JSONObject muteObj2 = responseJson.optJSONObject("mute");
        if (muteObj2 != null) {
            JSONObject defObj = muteObj2.optJSONObject("default_reason");
            if (defObj != null) {
                defaultReason = AssetJsonLoader.parseReason(defObj);
            }
        }
        builder.setDefaultReason(defaultReason);

        AdWebView webView = (AdWebView) viewFuture.get();
        // A null result leaves the builder's web view, view and ad holder untouched; otherwise all
        // three come from this one web view.
        if (webView != null) {
            builder.setAdWebView(webView);
            builder.setView(webView.getView());
            builder.setAdHolder(webView.getAdHolder());
        }
        AdWebView adWebView = (AdWebView) webViewFuture.get();
        if (adWebView != null) {
            builder.setWebViewAd(adWebView);
        }

        List<RenderableEntry> renderables = (List) renderablesFuture.get();
        // Kind 1 adds a string renderable built from payload, kind 2 adds a named renderable built
        // from extra, and any other kind is skipped.
        for (RenderableEntry item : renderables) {
            int type = item.kind;
            if (type != 1) {
                if (type != 2) {
                    continue;
                }
                builder.addNamedRenderable(item.name, item.extra);
            } else {
                builder.addStringRenderable(item.name, item.payload);
            }
        }
        return builder;
    }

    /**
     * Fields are filled by argument order, not by parameter name: adWebViewClient fills
     * assetsFuture, mediationAdapter fills viewFuture, assets fills webViewFuture and webviewAd
     * fills renderablesFuture, so callers must pass the futures in exactly this order.
     */
    public AdResponseAssembler(AdAssemblyCoordinator nofication, ExecutableFuture primarysource, ExecutableFuture trackingUrls,
                               ExecutableFuture impressionImage, ExecutableFuture clickImage, ExecutableFuture adWebViewClient,
                               JSONObject jsonObject, ExecutableFuture mediationAdapter, ExecutableFuture assets,
                               ExecutableFuture webviewAd) {
        this.builderFuture = primarysource;
        this.trackingUrlsFuture = trackingUrls;
        this.impressionFuture = impressionImage;
        this.clickFuture = clickImage;
        this.assetsFuture = adWebViewClient;
        this.responseJson = jsonObject;
        this.viewFuture = mediationAdapter;
        this.webViewFuture = assets;
        this.renderablesFuture = webviewAd;
    }
}
