package app.ads2;

import android.content.Context;

public class ActiveViewSource {
  public final AdRequestParams adRequestParams2;
  public final Context context2;

  public ActiveViewSource(Context context2, AdRequestParams adRequestParams2) {
    this.context2 = context2;
    this.adRequestParams2 = adRequestParams2;
  }
}
