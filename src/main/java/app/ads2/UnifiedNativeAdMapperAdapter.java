/*
 * Exposes an AdData through the UnifiedNativeAdMapperStub interface. Most getters return the
 * matching AdData field as it is. Object values are wrapped in ObjectHandleImpl, and image info is
 * copied into NativeAdImageStub objects. Handles from callers are unwrapped with
 * ObjectHandleImpl.unwrap and cast to View or HashMap, and trackViews is the only call passed on
 * to AdData.
 */
package app.ads2;

import android.os.Bundle;
import android.view.View;

import formats.NativeContent;
import mediation.AdData;
import video.VideoControls;
import wrapper.ObjectHandle;
import wrapper.ObjectHandleImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class UnifiedNativeAdMapperAdapter extends UnifiedNativeAdMapperStub {

    /**
     * Set once in the constructor and read by every method except getIcon.
     */
    public final AdData adData;

    @Override
    public final void trackView(ObjectHandle objectWrapper) {
        AdData adData2 = this.adData;
        View view = (View) ObjectHandleImpl.unwrap(objectWrapper);
        if (adData2 == null) {
            throw null;
        }
    }

    @Override
    public final AdTextService getIcon() {
        return null;
    }

    @Override
    public final float getStarRating() {
        return this.adData.starRating;
    }

    @Override
    public final double getPrice() {
        Double d = this.adData.price;
        // A missing price is reported as -1.0, so callers should treat negative values as absent;
        // a price of 2.99 passes through unchanged.
        return d != null ? d.doubleValue() : -1.0;
    }

    @Override
    public final String getStore() {
        return this.adData.store;
    }

    @Override
    public final float getRating() {
        AdData adData2 = this.adData;
        if (adData2 == null) {
            throw null;
        }
        return 0.0f;
    }

    @Override
    public final ObjectHandle getMediaView() {
        // The media view is wrapped only when present; null stays null rather than becoming an
        // empty handle.
        Object obj = this.adData.mediaView;
        if (obj == null) {
            return null;
        }
        return new ObjectHandleImpl<>(obj);
    }

    @Override
    public final String getBody() {
        return this.adData.body;
    }

    @Override
    public final String getCallToAction() {
        return this.adData.callToAction;
    }

    @Override
    public final void trackViews(ObjectHandle objectWrapper, ObjectHandle objectWrapper2, ObjectHandle objectWrapper3) {
        // The first handle must hold a View and the other two HashMaps; any other type fails here
        // with ClassCastException.
        this.adData.trackViews((View) ObjectHandleImpl.unwrap(objectWrapper), (HashMap) ObjectHandleImpl.unwrap(objectWrapper2), (HashMap) ObjectHandleImpl.unwrap(objectWrapper3));
    }

    @Override
    public final String getHeadline() {
        return this.adData.headline;
    }

    @Override
    public final String getAdvertiser() {
        return this.adData.advertiser;
    }

    @Override
    public final RemoteVideoController getVideoController() {
        // Returns the inner remote controller of the video controls, or null when the ad has none.
        VideoControls videoController = this.adData.videoController;
        if (videoController != null) {
            return videoController.getInnerController();
        }
        return null;
    }

    @Override
    public final float getVideoDuration() {
        AdData adData2 = this.adData;
        if (adData2 == null) {
            throw null;
        }
        return 0.0f;
    }

    @Override
    public final List getImageList() {
        // A new list is built on each call, and a null image list gives an empty list rather than
        // null.
        List<NativeContent.ImageInfo> list = this.adData.images;
        ArrayList arrayList = new ArrayList<>();
        if (list != null) {
            for (NativeContent.ImageInfo imageInfo : list) {
                NativeContent.ImageInfo first = imageInfo;
                // Each entry must be a NativeImageInfo, or a ClassCastException is thrown.
                // Drawable, uri, scale, width and height are copied in that order.
                NativeImageInfo imageInfo2 = (NativeImageInfo) first;
                arrayList.add(new NativeAdImageStub(imageInfo2.drawable, imageInfo2.uri, imageInfo2.scale, imageInfo2.width, imageInfo2.height));
            }
        }
        return arrayList;
    }

    @Override
    public final void recordImpression(ObjectHandle objectWrapper) {
        AdData adData2 = this.adData;
        View view = (View) ObjectHandleImpl.unwrap(objectWrapper);
        if (adData2 == null) {
            throw null;
        }
    }

    @Override
    public final void destroy() {
        AdData adData2 = this.adData;
        if (adData2 == null) {
            throw null;
        }
    }

    @Override
    public final ObjectHandle getAdChoicesContent() {
        AdData adData2 = this.adData;
        if (adData2 == null) {
            throw null;
        }
        return null;
    }

    @Override
    public final Bundle getExtras() {
        return this.adData.extras;
    }

    @Override
    public final boolean getOverrideClickHandling() {
        return this.adData.overrideClickHandling;
    }

    @Override
    public final boolean getOverrideImpressionRecording() {
        return this.adData.overrideImpressionRecording;
    }

    @Override
    public final NativeAdImage getLogo() {
        // The logo is built from AdData's icon field, with the same conversion getImageList uses.
        NativeContent.ImageInfo imageInfo = this.adData.icon;
        if (imageInfo != null) {
            NativeImageInfo imageInfo2 = (NativeImageInfo) imageInfo;
            return new NativeAdImageStub(imageInfo2.drawable, imageInfo2.uri, imageInfo2.scale, imageInfo2.width, imageInfo2.height);
        }
        return null;
    }

    @Override
    public final ObjectHandle getMediaContent() {
        AdData adData2 = this.adData;
        if (adData2 == null) {
            throw null;
        }
        return null;
    }

    @Override
    public final String getMediationAdapterClassName() {
        return this.adData.mediationAdapterClassName;
    }

    public UnifiedNativeAdMapperAdapter(AdData adData2) {
        this.adData = adData2;
    }
}
