package app.signature;

import android.content.Context;
import android.content.res.Configuration;

import h2.else__2;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import k1.try__2;

/** Adds ui mode local content to the cache key. */
public final class UiModeSignature implements try__2 {

  public final int uiMode;
  public final try__2 signature;

  public UiModeSignature(int uiMode, try__2 signature) {
    this.uiMode = uiMode;
    this.signature = signature;
  }

  /**
   * Creates a UiModeSignature.
   *
   * @param context to get the configuration uiMode.
   */
  public static try__2 create(Context context) {
    try__2 signature = AppVersionSignature.obtain(context);

    // Masking keeps only the night bits, so other uiMode changes leave the key unchanged.
    int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

    return new UiModeSignature(uiMode, signature);
  }

  @Override
  public void do__5(MessageDigest messageDigest) {
    // The app-version bytes go first, then uiMode as 4 big-endian bytes; changing this order
    // changes every digest.
    signature.do__5(messageDigest);
    messageDigest.update(ByteBuffer.allocate(4).putInt(uiMode).array());
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof UiModeSignature) {
      UiModeSignature that = (UiModeSignature) o;
      // Compares the same two fields that do__5 digests, keeping equals consistent with the key
      // bytes.
      return uiMode == that.uiMode && signature.equals(that.signature);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return else__2.do__9(signature, uiMode);
  }
}
