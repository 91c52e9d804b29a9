/*
 * Runnable that reads the WebView's default user agent and stores it on the owner. When creating
 * the WebView throws, it uses AdUtil's default instead.
 */
package ads.internal;

import android.content.Context;
import android.webkit.WebView;

public final class UserAgentFetcher implements Runnable {
    public final AdUtil owner;

    public final Context context;

    public UserAgentFetcher(AdUtil owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void run() {
        // The value is written and notifyAll is called while holding owner.lock, so threads
        // waiting on that lock wake only after userAgent is set.
        synchronized (owner.lock) {
            String userAgent;
            try {
                userAgent = new WebView(context).getSettings().getUserAgentString();
            } catch (Throwable e) {
                userAgent = AdUtil.getDefaultUserAgent();
            }
            owner.userAgent = userAgent;
            // Notify that the user agent value now is set.
            owner.lock.notifyAll();
        }
    }
}
