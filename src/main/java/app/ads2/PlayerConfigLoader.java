package app.ads2;

import android.content.Context;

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
    return null;
  }
}
