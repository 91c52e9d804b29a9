/*
 * Adapts a ClickTarget to the TouchListener2 callbacks. Touches and JSON ad info pass straight
 * through to the target. A click is forwarded with the container view only when the target's view
 * map holds an entry under one of the AdViewHolder.clickKeys names. A null map blocks the click.
 */
package app.ads2;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

public final class ClickHandler implements TouchListener2 {
    public final ClickTarget clickTarget;
    public final WebViewPresenter presenter;
    public final ViewGroup container;

    public ClickHandler(WebViewPresenter webViewPresenter, ClickTarget clickTarget, ViewGroup viewGroup) {
        this.presenter = webViewPresenter;
        this.clickTarget = clickTarget;
        this.container = viewGroup;
    }

    @Override
    public final void onTouch(MotionEvent motionEvent) {
        // The target receives a null view; only the MotionEvent is passed on.
        this.clickTarget.onTouch(null, motionEvent);
    }

    @Override
    public final JSONObject toJson() {
        return this.clickTarget.getAdInfo();
    }

    @Override
    public final void onClick() {
        ClickTarget clickTarget = this.clickTarget;
        String[] link_HANDLERS = AdViewHolder.clickKeys;
        Map<String, WeakReference<View>> views = clickTarget.getViews();
        int i = 0;
        // Only forward the click when one of the known click views is registered.
        if (views != null) {
            for (String str : link_HANDLERS) {
                // Only the presence of a WeakReference under the key is tested, not whether its
                // view is still reachable.
                if (views.get(str) != null) {
                    i = 1;
                    break;
                }
            }
        }
        if (i != 0) {
            this.clickTarget.onClick(this.container);
        }
    }
}
