/*
 * Exposes a NativeAdData object through the native ad mapper interface. Text, rating, price and
 * flag getters read the data's fields directly. Image getters copy NativeImage values into new
 * NativeImageEntry objects, and setNativeView registers the unwrapped view with the data. The
 * view-tracking, impression and media-content methods only require the data to be non-null and
 * throw NullPointerException otherwise. The AdChoices, text service and media getters return null.
 */
package app.ads2;

import android.os.Bundle;
import android.view.View;
import app.nativead.NativeAdData;
import app.nativeapi.NativeAdBase;
import app.video.VideoControllerHolder;
import app.ads2.Wrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class NativeAdWrapper extends NativeAdMapperStub {
    public final NativeAdData nativeAd;

    public NativeAdWrapper(NativeAdData nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final double getStarRating() {
        return this.nativeAd.starRating;
    }

    @Override
    public final String getHeadline() {
        return this.nativeAd.headline;
    }

    @Override
    public final String getCallToAction() {
        return this.nativeAd.callToAction;
    }

    @Override
    public final String getAdvertiser() {
        return this.nativeAd.advertiser;
    }

    @Override
    public final void trackViews(ObjectWrapper viewRef, ObjectWrapper clickableRef, ObjectWrapper nonClickableRef) {
        // The unwrapped values are not forwarded; only the ad itself must be present.
        HashMap clickableViews = (HashMap) Wrapper.unwrap(clickableRef);
        HashMap nonClickableViews = (HashMap) Wrapper.unwrap(nonClickableRef);
        NativeAdData ad = this.nativeAd;
        View view = (View) Wrapper.unwrap(viewRef);
        if (ad == null) {
            throw new NullPointerException();
        }
    }

    @Override
    public final String getPrice() {
        return this.nativeAd.price;
    }

    @Override
    public final RemoteVideoController getVideoController() {
        // Returns the holder's inner controller, or null when the data has no video controller.
        VideoControllerHolder controllerHolder = this.nativeAd.videoController;
        if (controllerHolder != null) {
            return controllerHolder.getInnerController();
        }
        return null;
    }

    @Override
    public final List getImages() {
        // A null image list gives null and an empty list gives an empty list. Each entry is cast
        // to NativeImage, so any other AdImage type throws ClassCastException.
        List<NativeAdBase.AdImage> images = this.nativeAd.images;
        if (images != null) {
            ArrayList list = new ArrayList<>();
            for (NativeAdBase.AdImage image : images) {
                NativeImage nativeImage = (NativeImage) image;
                list.add(new NativeImageEntry(nativeImage.drawable, nativeImage.uri, nativeImage.scale, nativeImage.width, nativeImage.height));
            }
            return list;
        }
        return null;
    }

    @Override
    public final void untrackView(ObjectWrapper viewRef) {
        NativeAdData ad = this.nativeAd;
        // The only observable effect is a NullPointerException when the data is null.
        View view = (View) Wrapper.unwrap(viewRef);
        if (ad == null) {
            throw new NullPointerException();
        }
    }

    @Override
    public final void recordImpression() {
        if (this.nativeAd == null) {
            throw new NullPointerException();
        }
    }

    @Override
    public final ObjectWrapper getAdChoicesView() {
        return null;
    }

    @Override
    public final Bundle getExtras() {
        return this.nativeAd.extras;
    }

    @Override
    public final boolean getOverrideClickHandling() {
        return this.nativeAd.overrideClickHandling;
    }

    @Override
    public final boolean getOverrideImageClickHandling() {
        return this.nativeAd.overrideImageClickHandling;
    }

    @Override
    public final AdTextService getAdTextService() {
        return null;
    }

    @Override
    public final NativeAdImage getIcon() {
        // Same conversion as getImages for a single icon; a null icon gives null.
        NativeAdBase.AdImage icon = this.nativeAd.icon;
        if (icon != null) {
            NativeImage nativeImage = (NativeImage) icon;
            return new NativeImageEntry(nativeImage.drawable, nativeImage.uri, nativeImage.scale, nativeImage.width, nativeImage.height);
        }
        return null;
    }

    @Override
    public final ObjectWrapper getAdChoicesContent() {
        // getClass() throws NullPointerException when the data is null; otherwise the result is
        // always null.
        this.nativeAd.getClass();
        return null;
    }

    @Override
    public final ObjectWrapper getMediaContent() {
        if (this.nativeAd == null) {
            throw new NullPointerException();
        }
        return null;
    }

    @Override
    public final void setNativeView(ObjectWrapper viewRef) {
        // Unlike the tracking methods, this passes the unwrapped view on to the data's
        // registerView.
        this.nativeAd.registerView((View) Wrapper.unwrap(viewRef));
    }

    @Override
    public final String getStore() {
        return this.nativeAd.store;
    }

    @Override
    public final void trackView(ObjectWrapper viewRef) {
        NativeAdData ad = this.nativeAd;
        View view = (View) Wrapper.unwrap(viewRef);
        if (ad == null) {
            throw new NullPointerException();
        }
    }
}
