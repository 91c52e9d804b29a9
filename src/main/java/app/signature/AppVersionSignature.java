package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.bumptech.glide.load.Key;

import app.util.MiscUtils;

/** A simple class to generate a unique key for package based on app version. */
public final class AppVersionSignature {
  /**
   * Keyed by package name and never cleared, so a key lasts the whole process.
   */
  public static final ConcurrentMap<String, Key> signatureCache = new ConcurrentHashMap<>();

  /**
   * Returns a key representing the current version of the package belonging to the given
   * {@link Context}.
   *
   * @param context Any context belonging to the package.
   */
  public static Key obtain(Context context) {
    String packageName = context.getPackageName();

    Key signature = signatureCache.get(packageName);
    if (signature == null) {
      PackageInfo info = null;
      try {
        info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0 /*flags*/);
      } catch (PackageManager.NameNotFoundException e) {
        Log.e(
            "AppVersionSignature",
                MiscUtils.newBuilderWithString("Cannot resolve info for")
                .append(context.getPackageName()).toString(), e);
      }

      // If the lookup fails, a random UUID is used instead. It is cached, so it stays stable
      // within this process but differs after a restart.
      String versionCode =
          info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();

      signature = new ObjectKey(versionCode);
      // putIfAbsent makes concurrent first callers all end up with one shared key.
      Key existing = signatureCache.putIfAbsent(packageName, signature);
      if (existing != null) {
        // We lost the race, use the existing key.
        signature = existing;
      }
    }
    return signature;
  }
}
