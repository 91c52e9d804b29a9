/*
 * Immutable pair of an Android context and a listening executor, both set once in the constructor.
 */
package app.ads2;

import android.content.Context;

public class AdContextConfig {
  public final ListeningExecutor listeningExecutor;
  public final Context context;

  public AdContextConfig(Context context, ListeningExecutor listeningExecutor) {
    this.context = context;
    this.listeningExecutor = listeningExecutor;
  }
}
