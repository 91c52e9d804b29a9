/*
 * Assembles a SafeBrowsingReport about an ad page and posts it to the configured report URL. The
 * constructor seeds the report with its type, URL, client info and SDK info. While the page loads,
 * recordResource, filterResources, setClickUrl and captureWebView add per-URL resources, blocked
 * and reported resource names, the click URL and a screenshot task. fetchThreatMetadata then asks
 * the MetadataFetcher about every recorded URL, attaches the returned threat types and calls
 * sendReport, which applies the config's report flags and serializes everything. After
 * construction, the report builder, reportsByUrl and both resource lists are changed only inside
 * lock.
 */
package app.ads2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.internal.PermissionChecker;
import ads.internal.VolleyRequestQueue;
import app.ads2.Preconditions.AdLogger;
import app.model.PlayServicesAvailability;
import app.model.PlayServicesUtil;
import app.platform.PackageInspector;
import app.runtime.ServiceRegistry;

@ParametersAreNonnullByDefault
public final class SafeBrowsingManager implements SafeBrowsingReporter {
    /**
     * Static and shared by every instance: each fetchThreatMetadata call adds its timeout-bounded
     * future here, so in-flight reports from all managers sit in one synchronized list.
     */
    public static List<Future<Void>> pendingReports = Collections.synchronizedList(new ArrayList<>());
    @GuardedBy("lock")
    public final List<String> pendingResources = new ArrayList<>();
    @GuardedBy("lock")
    public final List<String> reportedResources = new ArrayList<>();
    /**
     * Set by fetchThreatMetadata when any metadata entry has at least one match. The report type
     * and sendReport's decision both depend on it.
     */
    public boolean threatFound = false;
    /**
     * Set only after a capture has produced a bitmap, so that captureWebView and isEnabled stop
     * further attempts.
     */
    public boolean screenshotTaken = false;
    /**
     * Lower-cased names of the headers allowed into resource reports, taken from
     * config.reportedHeaders with cookie removed.
     */
    public HashSet<String> safeHeaders = new HashSet<>();
    public final ResourceFilter resourceFilter;
    public final SafeBrowsingConfig config;
    public final MetadataFetcher metadataFetcher;
    /**
     * Set by recordResource whenever a resource arrives with responseCode 3; it is one of the
     * three conditions that sendReport checks.
     */
    public boolean hasAdThreat = false;
    public final Object lock = new Object();
    public final Context context;
    @GuardedBy("lock")
    public final LinkedHashMap<String, SafeBrowsingReport.Resource.Builder> reportsByUrl;
    @GuardedBy("lock")
    public final SafeBrowsingReport.Builder report;

    public SafeBrowsingManager(Context context, SdkVersionInfo sdkVersionInfo, SafeBrowsingConfig config, String str, MetadataFetcher metadataFetcher) {
        // A null config fails here, before any field is set; the rest of the constructor
        // dereferences it.
        ads.internal.Preconditions.checkNotNull(config, "SafeBrowsing config is not present.");
        // Prefers the application context and falls back to the given context when
        // getApplicationContext returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.reportsByUrl = new LinkedHashMap<>();
        this.metadataFetcher = metadataFetcher;
        this.config = config;

        // Example: reportedHeaders [Content-Type, Cookie] yields {content-type}. Cookie is removed
        // after lower-casing, so it is never reported even when configured.
        for (String lowerCase : config.reportedHeaders) {
            safeHeaders.add(lowerCase.toLowerCase(Locale.ENGLISH));
        }
        safeHeaders.remove("cookie".toLowerCase(Locale.ENGLISH));

        // Every setter is preceded by the isBuilt check: once build() has been called, copyOnWrite
        // gives the builder a fresh instance before it is changed. The report starts as
        // OCTAGON_AD, and url and pageUrl both take str.
        SafeBrowsingReport.Builder report = (SafeBrowsingReport.Builder) SafeBrowsingReport.DEFAULT_INSTANCE.createBuilder();
        SafeBrowsingReport.ReportType type = SafeBrowsingReport.ReportType.OCTAGON_AD;
        if (report.isBuilt) {
            report.copyOnWrite();
            report.isBuilt = false;
        }
        SafeBrowsingReport.setType((SafeBrowsingReport) report.instance, type);

        if (report.isBuilt) {
            report.copyOnWrite();
            report.isBuilt = false;
        }
        SafeBrowsingReport.setUrl((SafeBrowsingReport) report.instance, str);
        if (report.isBuilt) {
            report.copyOnWrite();
            report.isBuilt = false;
        }
        SafeBrowsingReport.setPageUrl((SafeBrowsingReport) report.instance, str);

        ProtoMessage.Builder client = (SafeBrowsingReport.ClientInfo.Builder) SafeBrowsingReport.ClientInfo.DEFAULT_INSTANCE.createBuilder();
        String clientId = this.config.clientId;
        // clientId is optional; when it is null, an empty ClientInfo is still attached.
        if (clientId != null) {
            if (client.isBuilt) {
                client.copyOnWrite();
                client.isBuilt = false;
            }
            SafeBrowsingReport.ClientInfo.setClientId((SafeBrowsingReport.ClientInfo) client.instance, clientId);
        }

        ProtoMessage clientInfoHolder = client.build();
        SafeBrowsingReport.ClientInfo client2 = (SafeBrowsingReport.ClientInfo) clientInfoHolder;
        if (report.isBuilt) {
            report.copyOnWrite();
            report.isBuilt = false;
        }
        SafeBrowsingReport.setClientInfo((SafeBrowsingReport) report.instance, client2);

        ProtoMessage.Builder sdk = (SafeBrowsingReport.SdkInfo.Builder) SafeBrowsingReport.SdkInfo.DEFAULT_INSTANCE.createBuilder();
        // Consent is written directly into the instance, with value 4 set in bitField alongside
        // the field instead of going through a setter.
        boolean consentBit = PackageInspector.forContext(this.context).hasConsent();
        if (sdk.isBuilt) {
            sdk.copyOnWrite();
            sdk.isBuilt = false;
        }
        SafeBrowsingReport.SdkInfo sdkVersion = (SafeBrowsingReport.SdkInfo) sdk.instance;
        sdkVersion.bitField |= 4;
        sdkVersion.consent = consentBit;

        String versionString = sdkVersionInfo.version;
        if (versionString != null) {
            if (sdk.isBuilt) {
                sdk.copyOnWrite();
                sdk.isBuilt = false;
            }
            SafeBrowsingReport.SdkInfo.setVersion((SafeBrowsingReport.SdkInfo) sdk.instance, versionString);
        }

        PlayServicesAvailability availability = PlayServicesAvailability.INSTANCE;
        if (availability == null) {
            throw null;
        }
        long apkVersion = PlayServicesUtil.getApkVersion(this.context);
        // Only a positive APK version is recorded; zero or a negative value leaves the field and
        // its bitField value 2 unset.
        if (apkVersion > 0) {
            if (sdk.isBuilt) {
                sdk.copyOnWrite();
                sdk.isBuilt = false;
            }
            SafeBrowsingReport.SdkInfo sdkVersion2 = (SafeBrowsingReport.SdkInfo) sdk.instance;
            sdkVersion2.bitField |= 2;
            sdkVersion2.apkVersion = apkVersion;
        }

        ProtoMessage sdkVersionHolder = sdk.build();
        SafeBrowsingReport.SdkInfo sdkVersionFinal = (SafeBrowsingReport.SdkInfo) sdkVersionHolder;
        if (report.isBuilt) {
            report.copyOnWrite();
            report.isBuilt = false;
        }
        SafeBrowsingReport.setSdkInfo((SafeBrowsingReport) report.instance, sdkVersionFinal);

        // The builder stays open for the manager's lifetime, and later methods keep changing it
        // under lock until sendReport builds it.
        this.report = report;
        // The filter is given the context, config.resourceNames and this manager; filterResources
        // reads its names, context and manager.
        this.resourceFilter = new ResourceFilter(this.context, this.config.resourceNames, this);
    }

    /**
     * Builds a Screenshot message holding the PNG bytes, the mime type image/png and
     * TYPE_CREATIVE, and sets it on the report.
     */
    public final void attachScreenshot(Bitmap bitmap) {
        ByteOutput byteOutput = ByteString.newOutput();
        // Encoding runs before the lock is taken, so slow compression does not block other report
        // updates; the quality value has no effect on lossless PNG.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteOutput);
        synchronized (lock) {
            ProtoMessage.Builder report = this.report;

            ProtoMessage.Builder screenshot = (SafeBrowsingReport.Screenshot.Builder) SafeBrowsingReport.Screenshot.DEFAULT_INSTANCE.createBuilder();
            ByteString imageBytes = byteOutput.toByteString();
            if (screenshot.isBuilt) {
                screenshot.copyOnWrite();
                screenshot.isBuilt = false;
            }
            SafeBrowsingReport.Screenshot.setData((SafeBrowsingReport.Screenshot) screenshot.instance, imageBytes);

            if (screenshot.isBuilt) {
                screenshot.copyOnWrite();
                screenshot.isBuilt = false;
            }
            SafeBrowsingReport.Screenshot.setMimeType((SafeBrowsingReport.Screenshot) screenshot.instance, "image/png");

            SafeBrowsingReport.Screenshot.Type creativeType = SafeBrowsingReport.Screenshot.Type.TYPE_CREATIVE;
            if (screenshot.isBuilt) {
                screenshot.copyOnWrite();
                screenshot.isBuilt = false;
            }
            SafeBrowsingReport.Screenshot.setType((SafeBrowsingReport.Screenshot) screenshot.instance, creativeType);

            SafeBrowsingReport.Screenshot screenshotMsg = (SafeBrowsingReport.Screenshot) screenshot.build();
            if (report.isBuilt) {
                report.copyOnWrite();
                report.isBuilt = false;
            }
            SafeBrowsingReport.setScreenshot((SafeBrowsingReport) report.instance, screenshotMsg);
        }
    }

    @Override
    public final void fetchThreatMetadata() {
        synchronized (this.lock) {
            // All recorded URLs are queried in one request; a URL that never went through
            // recordResource cannot receive threat types.
            ExecutableFuture<Map<String, String>> fetchMetadata = this.metadataFetcher.fetch(this.context, this.reportsByUrl.keySet());

            // The transform runs later on an executor thread, so it takes lock again around each
            // change instead of relying on the outer synchronized block.
            ExecutableFuture<Void> mapResult = FutureUtils.transformAsync(fetchMetadata, data -> {
                try {
                    if (data != null) {
                        for (String urlKey : data.keySet()) {
                            String jsonContent = data.get(urlKey);
                            JSONObject json = new JSONObject(jsonContent);
                            // Entries without a matches array are skipped and leave threatFound
                            // alone. Example:
                            // {"matches":[{"threat_type":"A"},{"threat_type":"B"}]} adds A and B
                            // to that URL's resource and sets threatFound.
                            JSONArray matchesArray = json.optJSONArray("matches");
                            if (matchesArray != null) {
                                synchronized (this.lock) {
                                    int matchLength = matchesArray.length();
                                    ProtoMessage.Builder resource = getReportByUrl(urlKey);
                                    // Metadata for a URL that was never recorded is only logged.
                                    if (resource == null) {
                                        StringBuilder message = new StringBuilder(String.valueOf(urlKey).length() + 48);
                                        message.append("Cannot find the corresponding resource object for ");
                                        message.append(urlKey);
                                        AdLogger.debug(message.toString());
                                    } else {
                                        for (int j = 0; j < matchLength; j++) {
                                            JSONObject matchObj = matchesArray.getJSONObject(j);
                                            // getString throws JSONException for a match that has
                                            // no threat_type, which sends the whole transform to
                                            // the catch below.
                                            String threatType = matchObj.getString("threat_type");
                                            if (resource.isBuilt) {
                                                resource.copyOnWrite();
                                                resource.isBuilt = false;
                                            }
                                            SafeBrowsingReport.Resource.addThreatType((SafeBrowsingReport.Resource) resource.instance, threatType);
                                        }
                                        // The OR-assignment keeps threatFound true once any URL
                                        // had a match; an empty matches array leaves it unchanged.
                                        threatFound |= matchLength > 0;
                                    }
                                }
                            }
                        }
                    }
                    // The type is changed before sendReport runs, so the serialized report carries
                    // OCTAGON_AD_SB_MATCH.
                    if (threatFound) {
                        synchronized (this.lock) {
                            ProtoMessage.Builder report = this.report;
                            SafeBrowsingReport.ReportType matchType = SafeBrowsingReport.ReportType.OCTAGON_AD_SB_MATCH;
                            if (report.isBuilt) {
                                report.copyOnWrite();
                                report.isBuilt = false;
                            }
                            SafeBrowsingReport.setType((SafeBrowsingReport) report.instance, matchType);
                        }
                    }
                    return sendReport();
                } catch (JSONException e) {
                    if (SafeBrowsingFlags.SAFE_BROWSING_DEBUG.get().booleanValue()) {
                        String errorMsgs = "Failed to get SafeBrowsing metadata";
                        AdLogger.logError(errorMsgs, e);
                    }
                    Exception sendException = new Exception("Safebrowsing report transmission failed.");
                    return new ImmediateFuture.Failed<>(sendException);
                }
            }, Executors2.executor);

            // Bounds the fetch, parse and send chain to 10 seconds using Executors2.scheduler.
            ExecutableFuture<Void> timeoutFuture = FutureUtils.withTimeout(mapResult, 10L, TimeUnit.SECONDS, Executors2.scheduler);
            RemoveOnCompleteListener removeListener = new RemoveOnCompleteListener(timeoutFuture);
            FutureExecutor executor = Executors2.executor;
            // When mapResult completes, a CallbackRunner runs the RemoveOnCompleteListener that
            // wraps the timeout future.
            mapResult.addListener(new CallbackRunner<>(mapResult, removeListener), executor);
            pendingReports.add(timeoutFuture);
        }
    }

    /**
     * Decides whether to send from threatFound, hasAdThreat and three config flags, checked in
     * order. Example: threatFound true with reportOnThreat false falls to the hasAdThreat branch,
     * and the third branch cannot match because it needs threatFound false. With threatFound
     * false, hasAdThreat false and reportOnNoThreat true, the report is sent.
     */
    public final ExecutableFuture<Void> sendReport() {
        boolean shouldSend = false;
        if (this.threatFound && this.config.reportOnThreat) {
            shouldSend = true;
        } else if (this.hasAdThreat && this.config.reportOnAdThreat) {
            shouldSend = true;
        } else if (!this.threatFound && this.config.reportOnNoThreat) {
            shouldSend = true;
        }

        if (!shouldSend) {
            // When nothing is sent, the result still completes successfully with a null value.
            return FutureUtils.immediateFuture(null);
        }

        synchronized (this.lock) {
            // Each recorded resource builder is built and appended to the report's resources, in
            // insertion order.
            for (SafeBrowsingReport.Resource.Builder resource : reportsByUrl.values()) {
                ProtoMessage resourceHolder = resource.build();
                ProtoMessage.Builder report = this.report;
                SafeBrowsingReport.Resource resourceFinal = (SafeBrowsingReport.Resource) resourceHolder;
                if (report.isBuilt) {
                    report.copyOnWrite();
                    report.isBuilt = false;
                }
                SafeBrowsingReport.addResource((SafeBrowsingReport) report.instance, resourceFinal);
            }

            ProtoMessage.Builder report = this.report;
            List<String> pendingCopy = this.pendingResources;
            if (report.isBuilt) {
                report.copyOnWrite();
                report.isBuilt = false;
            }
            SafeBrowsingReport reportMsg = (SafeBrowsingReport) report.instance;
            FreezableList<String> nullFields = reportMsg.blockedResources;
            // A frozen list is replaced by a mutable copy before the names from pendingResources
            // are appended.
            if (!nullFields.isMutable()) {
                reportMsg.blockedResources = ProtoMessage.mutableCopy(nullFields);
            }
            AbstractProtoMessage.addAll(pendingCopy, reportMsg.blockedResources);

            ProtoMessage.Builder report2 = this.report;
            List<String> reportedCopy = this.reportedResources;
            if (report2.isBuilt) {
                report2.copyOnWrite();
                report2.isBuilt = false;
            }
            SafeBrowsingReport reportMsg2 = (SafeBrowsingReport) report2.instance;
            FreezableList<String> doubleFields = reportMsg2.reportedResources;
            // Same pattern as above: the frozen list is made mutable before reportedResources is
            // appended.
            if (!doubleFields.isMutable()) {
                reportMsg2.reportedResources = ProtoMessage.mutableCopy(doubleFields);
            }
            AbstractProtoMessage.addAll(reportedCopy, reportMsg2.reportedResources);

            if (SafeBrowsingFlags.SAFE_BROWSING_DEBUG.get().booleanValue()) {
                String url = ((SafeBrowsingReport) this.report.instance).url;
                String clickUrl = ((SafeBrowsingReport) this.report.instance).clickUrl;

                // The capacity is both values' lengths plus 53, the combined length of the three
                // literal pieces appended below; String.valueOf turns a null value into "null".
                int len = String.valueOf(url).length() + 53 + String.valueOf(clickUrl).length();
                StringBuilder logSb = new StringBuilder(len);
                logSb.append("Sending SB report\n  url: ");
                logSb.append(url);
                logSb.append("\n  clickUrl: ");
                logSb.append(clickUrl);
                logSb.append("\n  resources: \n");

                StringBuilder builder = new StringBuilder(logSb.toString());
                // Each resource adds its threat-type count in brackets followed by its URL, for
                // example "    [2] " and then the URL.
                for (SafeBrowsingReport.Resource bloated : Collections.unmodifiableList(((SafeBrowsingReport) this.report.instance).resources)) {
                    builder.append("    [");
                    builder.append(bloated.threatTypes.size());
                    builder.append("] ");
                    builder.append(bloated.url);
                }
                AdLogger.debug(builder.toString());
            }

            // Serializes the fully assembled report, including the screenshot and click URL if
            // they were set earlier, and posts it as the request body to config.reportUrl.
            byte[] serializedReport = ((SafeBrowsingReport) this.report.build()).toByteArray();
            String endpointUrl = this.config.reportUrl;

            // A new request queue is created for every send.
            VolleyRequestQueue requestQueue = new VolleyRequestQueue(this.context);
            ExecutableFuture<String> postRequest = requestQueue.performRequest(1, endpointUrl, null, serializedReport);

            if (SafeBrowsingFlags.SAFE_BROWSING_DEBUG.get().booleanValue()) {
                postRequest.addListener(() -> {
                    AdLogger.debug("Pinged SB successfully.");
                }, Executors2.executor);
            }

            // ReturnNullFunction drops the response body, so callers see only success or failure.
            return FutureUtils.transform(postRequest, ReturnNullFunction.INSTANCE, Executors2.executor);
        }
    }

    @Override
    public final void recordResource(String url, Map<String, String> headers, int responseCode) {
        synchronized (lock) {
            if (responseCode == 3) {
                hasAdThreat = true;
            }

            if (!reportsByUrl.containsKey(url)) {
                SafeBrowsingReport.Resource.Builder resource = (SafeBrowsingReport.Resource.Builder) SafeBrowsingReport.Resource.DEFAULT_INSTANCE.createBuilder();
                // An unknown code leaves the type unset instead of failing.
                SafeBrowsingReport.Resource.Type threatType = SafeBrowsingReport.Resource.Type.forNumber(responseCode);
                if (threatType != null) {
                    if (resource.isBuilt) {
                        resource.copyOnWrite();
                        resource.isBuilt = false;
                    }
                    SafeBrowsingReport.Resource.setType((SafeBrowsingReport.Resource) resource.instance, threatType);
                }

                // index is the map size before insertion: the first URL gets 0 and the third
                // distinct URL gets 2.
                int index = reportsByUrl.size();
                if (resource.isBuilt) {
                    resource.copyOnWrite();
                    resource.isBuilt = false;
                }
                SafeBrowsingReport.Resource resourceOpt = (SafeBrowsingReport.Resource) resource.instance;
                resourceOpt.bitField |= 1;
                resourceOpt.index = index;

                if (resource.isBuilt) {
                    resource.copyOnWrite();
                    resource.isBuilt = false;
                }
                SafeBrowsingReport.Resource.setUrl((SafeBrowsingReport.Resource) resource.instance, url);

                ProtoMessage.Builder headersBuilder = (SafeBrowsingReport.Headers.Builder) SafeBrowsingReport.Headers.DEFAULT_INSTANCE.createBuilder();
                // When no headers are configured or headers is null, an empty Headers message is
                // still attached.
                if (safeHeaders.size() > 0 && headers != null) {
                    for (Map.Entry<String, String> headerEntry : headers.entrySet()) {
                        // Null keys and values become empty strings. The lower-cased key is used
                        // only for the lookup, and the stored name keeps its original case:
                        // Content-Type matches content-type and is stored as Content-Type.
                        String key = headerEntry.getKey() != null ? headerEntry.getKey() : "";
                        String value = headerEntry.getValue() != null ? headerEntry.getValue() : "";
                        String lowercaseKey = key.toLowerCase(Locale.ENGLISH);
                        if (safeHeaders.contains(lowercaseKey)) {
                            ProtoMessage.Builder headerPair = (SafeBrowsingReport.Header.Builder) SafeBrowsingReport.Header.DEFAULT_INSTANCE.createBuilder();
                            ByteString keyBytes = ByteString.copyFromUtf8(key);
                            if (headerPair.isBuilt) {
                                headerPair.copyOnWrite();
                                headerPair.isBuilt = false;
                            }
                            SafeBrowsingReport.Header.setName((SafeBrowsingReport.Header) headerPair.instance, keyBytes);

                            ByteString valBytes = ByteString.copyFromUtf8(value);
                            if (headerPair.isBuilt) {
                                headerPair.copyOnWrite();
                                headerPair.isBuilt = false;
                            }
                            SafeBrowsingReport.Header.setValue((SafeBrowsingReport.Header) headerPair.instance, valBytes);

                            ProtoMessage headerPairHolder = headerPair.build();
                            SafeBrowsingReport.Header headerPairFinal = (SafeBrowsingReport.Header) headerPairHolder;
                            if (headersBuilder.isBuilt) {
                                headersBuilder.copyOnWrite();
                                headersBuilder.isBuilt = false;
                            }
                            SafeBrowsingReport.Headers.addHeader((SafeBrowsingReport.Headers) headersBuilder.instance, headerPairFinal);
                        }
                    }
                }

                ProtoMessage headersHolder = headersBuilder.build();
                SafeBrowsingReport.Headers headersFinal = (SafeBrowsingReport.Headers) headersHolder;
                if (resource.isBuilt) {
                    resource.copyOnWrite();
                    resource.isBuilt = false;
                }
                SafeBrowsingReport.Resource.setHeaders((SafeBrowsingReport.Resource) resource.instance, headersFinal);

                this.reportsByUrl.put(url, resource);
            } else if (responseCode == 3) {
                // The builder exists here because containsKey was true under the same lock.
                SafeBrowsingReport.Resource.Builder resource = this.reportsByUrl.get(url);
                SafeBrowsingReport.Resource.Type threatType = SafeBrowsingReport.Resource.Type.forNumber(responseCode);
                if (resource.isBuilt) {
                    resource.copyOnWrite();
                    resource.isBuilt = false;
                }
                SafeBrowsingReport.Resource.setType((SafeBrowsingReport.Resource) resource.instance, threatType);
            }
        }
    }

    @Override
    public final String[] filterResources(String[] webviewUrls) {
        ResourceFilter resourceFilter = this.resourceFilter;
        if (resourceFilter == null) {
            throw null;
        }
        ArrayList<String> allowed = new ArrayList<>();
        for (String resource : webviewUrls) {
            boolean known = false;
            for (String name : resourceFilter.resourceNames) {
                if (name.equals(resource) || ("android.webkit.resource." + name).equals(resource)) {
                    known = true;
                    break;
                }
            }
            if (known) {
                boolean permitted = true;
                // resources tied to a permission pass only when the app holds it
                if (ResourceFilter.REQUIRED_PERMISSIONS.containsKey(resource)) {
                    PermissionChecker permissionChecker = ServiceRegistry.INSTANCE.permissionChecker;
                    // REQUIRED_PERMISSIONS is looked up with the requested string exactly as
                    // received, prefix included.
                    if (!PermissionChecker.hasPermission(resourceFilter.context, ResourceFilter.REQUIRED_PERMISSIONS.get(resource))) {
                        permitted = false;
                    }
                }
                if (permitted) {
                    allowed.add(resource);
                } else {
                    resourceFilter.manager.addReportedResource(resource);
                }
            } else {
                resourceFilter.manager.addBlockedResource(resource);
            }
        }
        // Allowed resources keep their input order, and an empty input returns an empty array.
        return allowed.toArray(new String[0]);
    }

    @Override
    public final void setClickUrl(String clickUrl) {
        synchronized (this.lock) {
            if (clickUrl == null) {
                ProtoMessage.Builder rep = this.report;
                if (rep.isBuilt) {
                    rep.copyOnWrite();
                    rep.isBuilt = false;
                }
                SafeBrowsingReport rNotNull = (SafeBrowsingReport) rep.instance;
                rNotNull.bitField &= ~0x40;
                rNotNull.clickUrl = SafeBrowsingReport.DEFAULT_INSTANCE.clickUrl;
            } else {
                ProtoMessage.Builder rep = this.report;
                if (rep.isBuilt) {
                    rep.copyOnWrite();
                    rep.isBuilt = false;
                }
                SafeBrowsingReport.setClickUrl((SafeBrowsingReport) rep.instance, clickUrl);
            }
        }
    }

    @Override
    public final void captureWebView(View webView) {
        if (!this.config.screenshotsEnabled) {
            return;
        }
        if (this.screenshotTaken) {
            return;
        }

        PermissionChecker permissionChecker = ServiceRegistry.INSTANCE.permissionChecker;
        Bitmap capturedBitmap = null;
        if (webView != null) {
            Bitmap cachedBitmap = null;
            try {
                boolean drawingCacheEnabled = webView.isDrawingCacheEnabled();
                webView.setDrawingCacheEnabled(true);
                Bitmap drawingCache = webView.getDrawingCache();
                if (drawingCache != null) {
                    // The drawing cache is copied with createBitmap so the result is kept after
                    // the previous cache setting is restored.
                    cachedBitmap = Bitmap.createBitmap(drawingCache);
                } else {
                    cachedBitmap = null;
                }
                webView.setDrawingCacheEnabled(drawingCacheEnabled);
            } catch (RuntimeException e) {
                AdLogger.warn("Fail to capture the web view", e);
            }
            if (cachedBitmap == null) {
                // fall back to drawing the view onto a fresh bitmap
                try {
                    int width = webView.getWidth();
                    int height = webView.getHeight();
                    // A view that has not been laid out reports zero size, and createBitmap would
                    // reject it, so the capture is skipped.
                    if (width != 0 && height != 0) {
                        // RGB_565 stores two bytes per pixel and no alpha channel.
                        Bitmap drawnBitmap = Bitmap.createBitmap(webView.getWidth(), webView.getHeight(), Bitmap.Config.RGB_565);
                        Canvas canvas = new Canvas(drawnBitmap);
                        webView.layout(0, 0, width, height);
                        webView.draw(canvas);
                        capturedBitmap = drawnBitmap;
                    } else {
                        AdLogger.info("Width or height of view is zero");
                    }
                } catch (RuntimeException e) {
                    AdLogger.warn("Fail to capture the webview", e);
                }
            } else {
                capturedBitmap = cachedBitmap;
            }
        }

        if (capturedBitmap == null) {
            AdLogger.debug("Failed to capture the webview bitmap.");
            return;
        }
        // Set before the task runs, so a second call made while the task is pending does not
        // capture again.
        this.screenshotTaken = true;
        ScreenshotTask screenshotTask = new ScreenshotTask(this, capturedBitmap);

        // Off the main thread the task runs inline; on the main thread it is handed to
        // Executors2.executor so the UI thread does not do the work.
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            screenshotTask.run();
        } else {
            Executors2.executor.execute(screenshotTask);
        }
    }

    public static final Void emptyVoid() {
        return null;
    }

    @Override
    public final void reset() {
        // no-op
    }

    @Override
    public final boolean isEnabled() {
        // Returns false once a screenshot has been captured or when screenshots are disabled.
        return this.config.screenshotsEnabled && !this.screenshotTaken;
    }

    public final void addReportedResource(String resourceUrl) {
        synchronized (lock) {
            this.reportedResources.add(resourceUrl);
        }
    }

    @Override
    public final SafeBrowsingConfig getConfig() {
        return this.config;
    }

    /**
     * Appends to pendingResources, which sendReport copies into the report's blockedResources.
     */
    public final void addBlockedResource(String resourceUrl) {
        synchronized (lock) {
            this.pendingResources.add(resourceUrl);
        }
    }

    /**
     * Returns null for a URL never passed to recordResource; fetchThreatMetadata uses that null to
     * log metadata it cannot match.
     */
    public final SafeBrowsingReport.Resource.Builder getReportByUrl(String targetUrl) {
        synchronized (lock) {
            return reportsByUrl.get(targetUrl);
        }
    }
}
