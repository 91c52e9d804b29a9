package app.ads2;

import android.view.View;

import java.util.Map;

/** The safe-browsing report of one ad (SafeBrowsingManager): the resources, click URL and screenshot it saw. */
public interface SafeBrowsingReporter {

    SafeBrowsingConfig getConfig();

    boolean isEnabled();

    void setClickUrl(String clickUrl);

    void recordResource(String url, Map<String, String> headers, int responseCode);

    String[] filterResources(String[] webviewUrls);

    void captureWebView(View webView);

    void fetchThreatMetadata();

    ExecutableFuture<Void> sendReport();

    void reset();
}
