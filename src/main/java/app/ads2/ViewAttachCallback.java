/*
 * Attaches a newly loaded view ad to a banner controller: it closes and replaces any previous
 * response, puts the session's anchor view in the ad frame, can overlay a close button, sets the
 * frame's minimum size, registers a ResponseSink and then shows the session. On failure it only
 * clears the stored response.
 */
package app.ads2;

import android.widget.RelativeLayout;

import ad.overlay.CloseButtonConfig;
import ad.overlay.InterstitialCloseLayout;
import app.runtime.ServiceLocator;

public final class ViewAttachCallback implements SessionCallback {
    public final BannerAdController holder;

    @Override
    public final void onSuccess(Object result) {
        ViewAdEvent session = (ViewAdEvent) result;
        if (holder.adResponse != null) {
            holder.adResponse.close();
        }
        holder.adResponse = session;
        holder.adFrame.removeAllViews();
        holder.adFrame.addView(session.anchorView,
                ServiceLocator.INSTANCE.serviceClient.createLayoutParams());
        // The close overlay is added for fullscreen sessions, or while the renderer's count is
        // below the retry limit flag; with a limit of 3 it appears at counts 0, 1 and 2.
        if (session.fullscreen || holder.renderer.renderCount < AdsConfig.INSTANCE.settings.get(FlagKeys.RETRY_LIMIT_FLAG).intValue()) {
            BannerAdController ref = holder;
            boolean isAboveAd = session.isAdShown();
            int padding = AdsConfig.INSTANCE.settings.get(FlagKeys.PADDING_FLAG).intValue();
            CloseButtonConfig cfg = new CloseButtonConfig();
            cfg.buttonSize = 50;
            // Padding goes on the left when the ad is shown and on the right otherwise, and the
            // bottom is padded in both cases.
            cfg.leftPadding = isAboveAd ? padding : 0;
            cfg.rightPadding = isAboveAd ? 0 : padding;
            cfg.bottomPadding = padding;
            InterstitialCloseLayout overlay = new InterstitialCloseLayout(ref.context, cfg, ref);
            // -2 is WRAP_CONTENT; rule 10 is ALIGN_PARENT_TOP, and 11 or 9 pins the overlay to the
            // parent's right or left edge, matching the padding side.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
            params.addRule(10);
            params.addRule(session.isAdShown() ? 11 : 9);
            AdWebView webView = session.adView;
            // 8 is View.GONE and 0 is VISIBLE: the button is hidden only when the web view exists
            // and is transparent while the session is not visible.
            overlay.closeButton.setVisibility(((true && webView != null && webView.isTransparent()) && !session.visible) ? 8 : 0);
            holder.adFrame.addView(overlay, params);
        }
        BannerAdController controller = holder;
        if (controller == null) {
            throw null;
        }
        AdWebView webView2 = session.adView;
        if (webView2 != null) {
            webView2.setAdRequestInfo(controller);
        }
        // Both minimum dimensions come from buildAdSize, which is called once for each dimension.
        holder.adFrame.setMinimumHeight(BannerAdController.buildAdSize(holder).height);
        holder.adFrame.setMinimumWidth(BannerAdController.buildAdSize(holder).width);
        holder.listenerHolder.register(new ResponseSink(session, holder));
        session.show();
    }

    @Override
    public final void onFailure() {
        holder.adResponse = null;
    }

    public ViewAttachCallback(BannerAdController controller) {
        holder = controller;
    }
}
