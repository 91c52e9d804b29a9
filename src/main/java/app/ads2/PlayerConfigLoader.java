package app.ads2;

import android.content.Context;

public class PlayerConfigLoader {
  public final Context context;
  public final PlayerConfig request;
  public final Context context;

  public PlayerConfigLoader(Context context, PlayerConfig request) {
    this.context = context;
    this.request = request;
  }

  public PlayerConfigLoader(Context context) {
    this.context = context;
  }

  public PlayerConfig load() {
    return null;
  }
}
