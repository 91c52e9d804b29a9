/*
 * Keeps one process-wide request queue in a static field and adds requests to it. The constructor
 * only makes sure the queue exists; performRequest and fetchAsset read the static field directly,
 * so the queue must be created through the constructor or getRequestQueue before either is called.
 * Each request reports back through a future returned to the caller.
 */
package ads.internal;

import android.content.Context;

import java.io.File;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import app.ads2.AdsConfig;
import adcore.BaseInterceptor;
import adcore.DebugSettings;
import app.ads2.DefaultAdLoader;
import adcore.DiskCache;
import app.ads2.ExecutableFuture;
import app.ads2.FlagKeys;
import app.ads2.HttpResponse;
import app.ads2.ListenableSettableFuture;
import adcore.NetworkStack;
import app.ads2.RequestJsonWriter;
import adcore.RequestQueue;
import app.ads2.VolleyCacheDirProvider;
import app.ads2.Preconditions.AdLogger;

/** Sends string requests through one shared request queue. */
@ParametersAreNonnullByDefault
public final class VolleyRequestQueue {
    public final ExecutableFuture<String> performRequest(
        int requestMethod, String url, Map<String, String> parameters, byte[] body) {
        // The callback doubles as the returned future: it is the request's success listener, and
        // UrlErrorListener routes failures for this URL into it.
        TypedCallback<String> callback = new TypedCallback<>(null);
        UrlErrorListener errorListener = new UrlErrorListener(url, callback);
        DebugSettings currentInfo = new DebugSettings(null);
        StringRequest request =
                new StringRequest(requestMethod, url, callback, errorListener, body, parameters, currentInfo);
        // Headers are built only for debug logging; if getHeaders throws DefaultAdLoader, the
        // message is logged and the request is still enqueued.
        if (DebugSettings.isEnabled()) {
          try {
            Map<String, String> headers = request.getHeaders();
            byte[] requestBody = request.body != null ? request.body : null;
            if (DebugSettings.isEnabled()) {
              String method = "GET";
              currentInfo.log("onNetworkRequest", new RequestJsonWriter(url, method, headers, requestBody));
            }
          } catch (DefaultAdLoader e) {
            AdLogger.info(e.getMessage());
          }
        }
        requestQueue.add(request);
        return callback;
      }

    public VolleyRequestQueue(Context context) {
      // The static queue and its interceptor keep this context for the life of the process, so the
      // application context is preferred.
      Context chosenContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
      getRequestQueue(chosenContext);
    }

    /** Returns the shared request queue, creating and starting it on first use. */
    public static RequestQueue getRequestQueue(Context context) {
      synchronized (queueLock) {
        if (requestQueue == null) {
          // Flags are initialized before the disk-cache flag is read. With it on, responses are
          // cached in a fixed subdirectory of the cache directory and pass through
          // GmsAssetRequestInterceptor; with it off, VolleyCacheDirProvider picks the cache and a
          // plain BaseInterceptor is used.
          FlagKeys.initialize(context);
          boolean enableDiskCache = AdsConfig.INSTANCE.settings.get(FlagKeys.useDiskCacheFlag);
          RequestQueue queue;
          if (enableDiskCache) {
            BaseInterceptor adRequestInterceptor = new GmsAssetRequestInterceptor(context, new NetworkStack());
            File cacheDir = new File(context.getCacheDir(), "admob_volley");
            queue = new RequestQueue(new DiskCache(cacheDir), adRequestInterceptor);
            queue.start();
          } else {
            BaseInterceptor adRequestInterceptor2 = new BaseInterceptor(new NetworkStack());
            Context applicationContext = context.getApplicationContext();
            VolleyCacheDirProvider volleyCacheDirProvider = new VolleyCacheDirProvider(applicationContext);
            queue = new RequestQueue(new DiskCache(volleyCacheDirProvider), adRequestInterceptor2);
            queue.start();
          }
          // The queue is started before it is published, so every caller receives a running queue.
          requestQueue = queue;
        }
        return requestQueue;
      }
    }

    public static ExecutableFuture<HttpResponse> fetchAsset(String url) {
        ListenableSettableFuture<HttpResponse> future = new ListenableSettableFuture<>();
        AssetRequest assetRequest = new AssetRequest(url, future);
        requestQueue.add(assetRequest);
        return future;
    }

    public static final Object queueLock = new Object();
    public static RequestQueue requestQueue;
}
