package app.ads2;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.Locale;

/**
 * Stand-in (not rebuilt): loads the device info that CachedLoadCallable caches per context. Which
 * facts of the device it holds, and which of them a reload keeps, is the ad service's own (no file
 * reads PlayerConfig's fields), so load keeps a config it is given and otherwise makes one of the
 * screen's size and the default locale, the rest unset.
 */
public class PlayerConfigLoader {
  public final Context context;
  public final PlayerConfig request;

  public PlayerConfigLoader(Context context, PlayerConfig request) {
    this.context = context;
    this.request = request;
  }

  public PlayerConfigLoader(Context context) {
    this(context, null);
  }

  public PlayerConfig load() {
    if (request != null) {
      return request;
    }
    DisplayMetrics screen = context.getResources().getDisplayMetrics();
    return new PlayerConfig(0, false, false, null, null, false, false, false, false, false, null, null,
        Locale.getDefault().toString(), 0, 0, 0, 0, 0, 0, 0f, screen.widthPixels, screen.heightPixels, 0d,
        false, false, 0, null, false, null);
  }
}
