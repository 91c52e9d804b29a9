/*
 * Abstract contract for one ad's content: getters expose its format, texts, images, views, extras
 * and handles, and setters attach views, images, tracking URLs and a session. It holds no state,
 * and every member is abstract, so subclasses decide how it is stored and what clear releases.
 */
package app.ads2;

import android.os.Bundle;
import android.view.View;
import java.util.List;

public abstract class PrimarySource {

  public abstract void clear();

  public abstract int getAdFormat();

  public abstract Object getAdapterInfos();

  public abstract Object getAdapterName();

  public abstract String getAdvertiser();

  public abstract int getAspectRatioValue();

  public abstract String getBody();

  public abstract Bundle getExtras();

  public abstract String getFormatId();

  public abstract Object getHeadline();

  /**
   * getIcon and getNativeImage share the NativeAdImage type; which image each returns is up to the
   * subclass.
   */
  public abstract NativeAdImage getIcon();

  public abstract List<?> getImages();

  public abstract UnifiedAdText getMediaContent();

  public abstract String getMediationAdapterName();

  public abstract NativeAdImage getNativeImage();

  public abstract ObjectWrapper getOmidSession();

  public abstract int getPrice();

  public abstract EventEmitter getPrimaryHandle();

  public abstract Object getPrimaryTarget();

  public abstract boolean getPrimaryWebView();

  public abstract double getScale();

  public abstract EventEmitter getSecondaryHandle();

  public abstract Object getSecondaryWebView();

  public abstract String getStoreName();

  public abstract String getTemplateId();

  public abstract boolean getVideoController();

  public abstract View getView();

  public abstract Wrapper getWrappedNativeAd();

  /**
   * Setters take parts supplied after construction; whether the getters above then return them
   * depends on the subclass.
   */
  public abstract void setAdHolder(AdHolder arg0);

  public abstract void setAdItems(AdTextService arg0);

  public abstract void setAdWebView(AdWebView arg0);

  public abstract void setClickImage(NativeAdImage arg0);

  public abstract void setImpressionImage(NativeAdImage arg0);

  public abstract void setOmidSession(ObjectWrapper arg0);

  /**
   * Takes a raw List, so its element type is not checked at compile time.
   */
  public abstract void setTrackingUrls(List arg0);

  public abstract void setView(View arg0);

  public abstract void setWebViewAd(AdWebView arg0);
}
