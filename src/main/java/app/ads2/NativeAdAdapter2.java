/*
 * Adapts a ContentAdMapper to the native content-ad mapper interface. Text fields and click or
 * impression flags are passed straight through from the delegate. Image assets are rebuilt as
 * NativeAdImageStub objects. View methods unwrap RemoteObject arguments into Android views, and a
 * null delegate raises NullPointerException in every view method.
 */
package app.ads2;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dynamic.RemoteObject;
import dynamic.WrappedObjects;
import formats.NativeAssets;
import mediation.ContentAdMapper;

public final class NativeAdAdapter2 extends NativeContentAdMapperStub {
  public final ContentAdMapper delegate;

  /**
   * No null check here. A null delegate surfaces later as a NullPointerException when a method is
   * called.
   */
  public NativeAdAdapter2(ContentAdMapper delegate) {
    this.delegate = delegate;
  }

  @Override
  public final String getAdvertiser() {
    return delegate.advertiser;
  }

  @Override
  public final List getImages() {
    // Returns null when the delegate has no image list. An empty list gives an empty result.
    List<NativeAssets.Image> adImages = delegate.images;
    if (adImages != null) {
      // A new list is built on each call, so changes by the caller never reach the delegate's
      // list. Every element must be a NativeImageAsset, otherwise the cast throws
      // ClassCastException.
      List<NativeAdImage> images = new ArrayList<>();
      for (NativeAssets.Image adImage : adImages) {
        images.add(
            new NativeAdImageStub(
                ((NativeImageAsset) adImage).drawable,
                ((NativeImageAsset) adImage).uri,
                ((NativeImageAsset) adImage).scale,
                ((NativeImageAsset) adImage).width,
                ((NativeImageAsset) adImage).height));
      }
      return images;
    }
    return null;
  }

  @Override
  public final String getBody() {
    return delegate.body;
  }

  @Override
  public final NativeAdImage getLogo() {
    // Same conversion as getImages, for the single logo. A missing logo gives null.
    NativeAssets.Image adImage = delegate.logo;
    if (adImage != null) {
      return new NativeAdImageStub(
          ((NativeImageAsset) adImage).drawable,
          ((NativeImageAsset) adImage).uri,
          ((NativeImageAsset) adImage).scale,
          ((NativeImageAsset) adImage).width,
          ((NativeImageAsset) adImage).height);
    }
    return null;
  }

  @Override
  public final String getCallToAction() {
    return delegate.callToAction;
  }

  @Override
  public final String getHeadline() {
    return delegate.headline;
  }

  @Override
  public final Bundle getExtras() {
    return delegate.extras;
  }

  @Override
  public final boolean getOverrideClickHandling() {
    return delegate.overrideClickHandling;
  }

  @Override
  public final boolean getOverrideImpressionRecording() {
    return delegate.overrideImpressionRecording;
  }

  @Override
  public final VideoController getVideoController() {
    // Hands out the inner controller rather than the wrapper. Without a video controller the
    // result is null.
    if (delegate.videoController != null) {
      return delegate.videoController.getInnerController();
    }
    return null;
  }

  @Override
  public final void trackViews(
      RemoteObject view,
      RemoteObject adTextViews,
      RemoteObject adImageViews) {
    // These casts only check the raw HashMap type at runtime; the String and View element types
    // are unchecked. All three unwraps happen before the delegate check, so an argument of the
    // wrong type fails even when the delegate is set.
    HashMap<String, View> adTextHashMap =
        (HashMap<String, View>) WrappedObjects.unwrap(adTextViews);
    HashMap<String, View> adImageHashMap =
        (HashMap<String, View>) WrappedObjects.unwrap(adImageViews);
    View adView = (View) WrappedObjects.unwrap(view);
    // throw null raises NullPointerException.
    if (delegate == null) {
      throw null;
    }
  }

  @Override
  public final void handleClick(RemoteObject view) {
    View clickedView = (View) WrappedObjects.unwrap(view);
    if (delegate == null) {
      throw null;
    }
  }

  @Override
  public final RemoteObject getAdChoicesContent() {
    if (delegate == null) {
      throw null;
    }
    return null;
  }

  @Override
  public final void untrackView(RemoteObject view) {
    View trackedView = (View) WrappedObjects.unwrap(view);
    if (delegate == null) {
      throw null;
    }
  }

  @Override
  public final RemoteObject getNativeAdView() {
    return null;
  }

  @Override
  public final RemoteObject getMediaContent() {
    if (delegate == null) {
      throw null;
    }
    return null;
  }

  @Override
  public final AdTextService getAdChoicesInfo() {
    return null;
  }

  @Override
  public final void trackView(RemoteObject view) {
    // Dereferences the delegate directly, so a null delegate fails here as well. The unwrapped
    // object must be a View.
    delegate.trackView((View) WrappedObjects.unwrap(view));
  }

  @Override
  public final void recordImpression() {
    if (delegate == null) {
      throw null;
    }
  }
}
