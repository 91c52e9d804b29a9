/*
 * Creates a MediaView at construction and keeps it only if the condition context accepts it. The
 * Context comes from unwrapping the click handler. If unwrapping throws, or attaching returns
 * false or throws, the error is logged and mediaView stays null.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.MediaView;

import formats.MediaHost;
import app.ads2.Preconditions.AdLogger;
import app.ads2.Wrapper;

public final class MediaViewHolder implements MediaHost {
    public final MediaView mediaView;
    public final ConditionContext conditionContext;

    public MediaViewHolder(ConditionContext conditionContext) {
        this.conditionContext = conditionContext;
        MediaView view = null;
        Context context;
        try {
            context = (Context) Wrapper.unwrap(conditionContext.getClickHandler());
        } catch (NullPointerException | RemoteException e) {
            AdLogger.logError("", e);
            context = null;
        }
        // With no Context no MediaView can be built, so the attach step is skipped and the field
        // ends up null.
        if (context != null) {
            MediaView candidate = new MediaView(context);
            try {
                if (this.conditionContext.attachWrapper(new Wrapper<>(candidate))) {
                    view = candidate;
                }
            } catch (RemoteException e2) {
                AdLogger.logError("", e2);
            }
        }
        this.mediaView = view;
    }
}
