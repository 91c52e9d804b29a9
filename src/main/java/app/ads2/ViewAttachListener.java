package app.ads2;

import android.view.View;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final ViewTarget owner;
    public final AdWebViewClient target;

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    public ViewAttachListener(AdWebViewClient adWebViewClient, ViewTarget viewTarget) {
        this.target = adWebViewClient;
        this.owner = viewTarget;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.target.retryViewability(view, this.owner, 10);
    }
}
