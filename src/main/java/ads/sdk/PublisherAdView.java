/*
 * Ad view whose video controller comes from its delegate; getVideoController returns null while no
 * delegate exists.
 */
package ads.sdk;

import android.content.Context;

import app.ads2.Preconditions;

import app.ads2.AdViewDelegate;

public final class PublisherAdView extends AdView {
    public final VideoController getVideoController() {
        AdViewDelegate delegate = this.delegate;
        if (delegate != null) {
            return delegate.videoController;
        }
        return null;
    }

    public PublisherAdView(Context context) {
        // The null check on context runs only after the superclass constructor has already
        // received it.
        super(context, 0);
        Preconditions.checkNotNull(context, "Context cannot be null");
    }
}
