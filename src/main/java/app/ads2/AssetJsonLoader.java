/*
 * Turns JSON image descriptors into futures of NativeAdImageStub. loadAssets fans out to loadAsset
 * and joins the per-asset futures into one list future. loadAsset fetches the URL, decodes it on
 * the decoder's executor and converts the result on this loader's executor. requireAsset then
 * chooses how a failed asset is handled. parseColor and parseReason are standalone JSON helpers
 * that return null instead of throwing on incomplete input.
 */
package app.ads2;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.Preconditions;
import ads.internal.UrlFetcher;
import app.runtime.ComponentHolder;

public final class AssetJsonLoader {
    public final ParcelableConfig assetCache;
    public final ConfigStore clock;
    public final Context context;
    public final Executor executor;
    public final ImageDecoder assetParser;
    public final TaskLogger networkFetcher;
    public final RenderConfig renderConfig;
    public final ScheduledExecutorService scheduler;
    public final ComponentHolder imageLoader;
    public final SdkVersionInfo urlParser;

    /**
     * Null or empty arrays complete at once with an empty list. When parallel is false only the
     * descriptor at index 0 is loaded, whatever the array length; with 3 descriptors and parallel
     * true, three loadAsset futures are built. Entries that are not JSON objects give null
     * results, which go through NonNullFilter.FILTER on this.executor like the rest.
     */
    public final ExecutableFuture<List<NativeAdImageStub>> loadAssets(JSONArray descriptors, boolean testMode, boolean parallel) {
        if (descriptors == null || descriptors.length() <= 0) {
            return FutureUtils.immediateFuture(Collections.emptyList());
        }
        List<ExecutableFuture<NativeAdImageStub>> futures = new ArrayList<>();
        int count = parallel ? descriptors.length() : 1;
        for (int i = 0; i < count; i++) {
            futures.add(loadAsset(descriptors.optJSONObject(i), testMode));
        }
        return FutureUtils.transform(new ListFuture<>(ImmutableList.copyOf(futures)), NonNullFilter.FILTER, this.executor);
    }

    /**
     * A missing descriptor or empty url completes with null rather than failing. Absent keys
     * default to scale 1.0, transparent true, and width and height -1. In test mode nothing is
     * downloaded: the stub carries only the parsed URI and no drawable.
     */
    public final ExecutableFuture<NativeAdImageStub> loadAsset(JSONObject descriptor, boolean testMode) {
        if (descriptor == null) {
            return FutureUtils.immediateFuture(null);
        }
        String url = descriptor.optString("url");
        if (TextUtils.isEmpty(url)) {
            return FutureUtils.immediateFuture(null);
        }
        double scale = descriptor.optDouble("scale", 1.0d);
        boolean transparent = descriptor.optBoolean("is_transparent", true);
        int width = descriptor.optInt("width", -1);
        int height = descriptor.optInt("height", -1);
        if (testMode) {
            return FutureUtils.immediateFuture(new NativeAdImageStub(null, Uri.parse(url), scale, width, height));
        }
        ImageDecoder assetParser = this.assetParser;
        // Decoding runs on the decoder's own executor, the drawable conversion afterwards on
        // this.executor; a missing "require" key means false.
        ExecutableFuture downloadFuture = FutureUtils.transform(UrlFetcher.fetch(url), new BitmapDecoder(assetParser, scale, transparent), assetParser.decodeExecutor);
        ExecutableFuture transformedFuture = FutureUtils.transform(downloadFuture, new BitmapToDrawableFunction(url, scale, width, height), this.executor);
        return requireAsset(descriptor.optBoolean("require"), transformedFuture);
    }

    /**
     * A required asset goes through RequiredAssetHandler once the future completes; an optional
     * one has any Exception handed to AssetLoadErrorHandler instead of reaching the caller
     * directly.
     */
    public static ExecutableFuture<NativeAdImageStub> requireAsset(boolean required, ExecutableFuture<NativeAdImageStub> future) {
        return required ? FutureUtils.transformAsync(future, new RequiredAssetHandler(future), Executors2.executor) : FutureUtils.catching(future, Exception.class, new AssetLoadErrorHandler(), Executors2.executor);
    }

    public AssetJsonLoader(Context context, ImageDecoder assetParser, ConfigStore clock, SdkVersionInfo urlParser, ComponentHolder imageLoader, TaskLogger networkFetcher, Executor executor, AdRequestConfig2 requestConfig, RenderConfig renderConfig, ScheduledExecutorService scheduler) {
        this.context = context;
        this.assetParser = assetParser;
        this.clock = clock;
        this.urlParser = urlParser;
        this.imageLoader = imageLoader;
        this.networkFetcher = networkFetcher;
        this.executor = executor;
        // Only the config object of the request config is kept.
        this.assetCache = requestConfig.config;
        this.renderConfig = renderConfig;
        this.scheduler = scheduler;
    }

    /**
     * Packs the int fields r, g and b of the object under key into an opaque color, e.g. r 255, g
     * 128, b 0 gives Color.rgb(255, 128, 0). A missing key, a non-object value or any missing
     * channel raises JSONException and yields null.
     */
    public static Integer parseColor(JSONObject obj, String key) {
        try {
            JSONObject colorObj = obj.getJSONObject(key);
            return Color.rgb(colorObj.getInt("r"), colorObj.getInt("g"), colorObj.getInt("b"));
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * optString gives an empty string for absent keys, so both reason and ping_url must be present
     * and non-empty; otherwise null is returned.
     */
    public static ErrorReason parseReason(JSONObject json) {
        if (json == null) {
            return null;
        }
        String reason = json.optString("reason");
        String pingUrl = json.optString("ping_url");
        if (TextUtils.isEmpty(reason) || TextUtils.isEmpty(pingUrl)) {
            return null;
        }
        return new ErrorReason(reason, pingUrl);
    }
}
