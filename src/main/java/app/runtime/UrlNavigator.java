/*
 * Decides whether URL navigation is enabled. When it is, it either hands the URL to the
 * SafeBrowsingReporter or fills each configured template with the encoded URL and launches it.
 * Enablement is checked on the listener's config first and falls back to the local FlagsParcel.
 */
package app.runtime;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import app.ads2.FlagsParcel;
import app.ads2.SafeBrowsingReporter;

@ParametersAreNonnullByDefault
public final class UrlNavigator {

    public final Context context;
    public SafeBrowsingReporter listener;
    public FlagsParcel config;
    public boolean enabled;

    public UrlNavigator(Context context, SafeBrowsingReporter listener) {
        this.context = context;
        this.listener = listener;
        FlagsParcel fallback = null;
        this.config = fallback;
        if (fallback == null) {
            this.config = new FlagsParcel();
        }
    }

    public final boolean isEnabled() {
        if (this.listener != null && this.listener.getConfig().enabled) {
            return true;
        }
        return this.config.enabled;
    }

    public final boolean isBlocked() {
        // Returns true when isEnabled() is false, or when this object's own enabled field is true;
        // that field is separate from the one isEnabled() reads.
        return !isEnabled() || this.enabled;
    }

    public final void openUrl(String url) {
        if (!isEnabled()) {
            return;
        }
        // A null URL is treated as empty, so reporting and encoding never receive null.
        String safeUrl = url == null ? "" : url;
        if (this.listener != null) {
            // When a listener is present it takes over: the URL is recorded with code 3 and no
            // template is launched.
            this.listener.recordResource(safeUrl, null, 3);
            return;
        }
        if (!this.config.enabled) {
            return;
        }
        List<String> templates = this.config.tags;
        if (templates == null) {
            return;
        }
        for (String template : templates) {
            if (!TextUtils.isEmpty(template)) {
                // Every {NAVIGATION_URL} in the template is replaced by the URI-encoded URL; for
                // example, a space in the URL becomes %20. Empty templates are skipped, and each
                // remaining one is launched separately.
                String targetUrl = template.replace("{NAVIGATION_URL}", Uri.encode(safeUrl));
                ServiceLocator.INSTANCE.urlNavigatorFactory.launchUrl(this.context, "", targetUrl);
            }
        }
    }
}
