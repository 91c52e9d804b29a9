package app.ads2;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdAssetNames;

/**
 * The container of a native ad's views, with the zero-height spacer kept at its end, and the
 * asset names of the media views whose registration lets a click through.
 */
public final class AdViewHolder {
  public static final String[] clickKeys = {
    NativeAppInstallAd.ASSET_MEDIA_VIDEO,
    NativeContentAd.ASSET_MEDIA_VIDEO,
    UnifiedNativeAdAssetNames.ASSET_MEDIA_VIDEO
  };

  public final FrameLayout container;
  public View spacer;

  public AdViewHolder(FrameLayout container) {
    this.container = container;
  }
}
