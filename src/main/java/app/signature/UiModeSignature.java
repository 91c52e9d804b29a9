package app.signature;

import android.content.Context;
import android.content.res.Configuration;

import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/** Adds ui mode local content to the cache key. */
public final class UiModeSignature implements Key {

  public final int uiMode;
  public final Key signature;

  public UiModeSignature(int uiMode, Key signature) {
    this.uiMode = uiMode;
    this.signature = signature;
  }

  /**
   * Creates a UiModeSignature.
   *
   * @param context to get the configuration uiMode.
   */
  public static Key create(Context context) {
    Key signature = AppVersionSignature.obtain(context);

    // Masking keeps only the night bits, so other uiMode changes leave the key unchanged.
    int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

    return new UiModeSignature(uiMode, signature);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // The app-version bytes go first, then uiMode as 4 big-endian bytes; changing this order
    // changes every digest.
    signature.updateDiskCacheKey(messageDigest);
    messageDigest.update(ByteBuffer.allocate(4).putInt(uiMode).array());
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof UiModeSignature) {
      UiModeSignature that = (UiModeSignature) o;
      // Compares the same two fields that updateDiskCacheKey digests, keeping equals consistent with the key
      // bytes.
      return uiMode == that.uiMode && signature.equals(that.signature);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Util.hashCode(signature, uiMode);
  }
}
