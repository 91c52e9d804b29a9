/*
 * Immutable pair of a context and a listening executor; unlike AdContextConfig, the constructor
 * takes the executor first.
 */
package app.ads2;

import android.content.Context;

public class AdListenerHolder {
  public final Context context;
  public final ListeningExecutor executor;

  public AdListenerHolder(ListeningExecutor executor, Context context) {
    this.executor = executor;
    this.context = context;
  }
}
