/*
 * Runnable that reports events for a presenter's view provider. It acts only when the provider has
 * a headline, and the provider's price code decides which event strings go to
 * settings.reportEvent. Each report passes the environment's webViewFactory and a flag that is
 * true exactly when a container was given.
 */
package app.ads2;

import android.view.ViewGroup;

public final class AdEventReporter implements Runnable {
    public final WebViewPresenter adEvent;
    public final ViewGroup container;

    public AdEventReporter(WebViewPresenter adEvent, ViewGroup container) {
        this.adEvent = adEvent;
        this.container = container;
    }

    @Override
    public final void run() {
        WebViewPresenter webViewPresenter = this.adEvent;
        // Only whether the container is null matters here; the container itself is never read.
        boolean isReturnUrl = this.container != null;
        if (webViewPresenter.viewProvider.getHeadline() != null) {
            // Price 1 or 2 reports that number as a string, e.g. price 2 sends "2"; price 6 sends
            // "2" then "1"; any other price reports nothing.
            if (2 == webViewPresenter.viewProvider.getPrice() || 1 == webViewPresenter.viewProvider.getPrice()) {
                webViewPresenter.settings.reportEvent(webViewPresenter.environment.webViewFactory,
                        String.valueOf(webViewPresenter.viewProvider.getPrice()), isReturnUrl);
            } else {
                if (6 == webViewPresenter.viewProvider.getPrice()) {
                    webViewPresenter.settings.reportEvent(webViewPresenter.environment.webViewFactory, "2", isReturnUrl);
                    webViewPresenter.settings.reportEvent(webViewPresenter.environment.webViewFactory, "1", isReturnUrl);
                }
            }
        }
    }
}
