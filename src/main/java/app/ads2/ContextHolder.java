/*
 * Generic holder of one Context, set at construction and never reassigned.
 */
package app.ads2;

import android.content.Context;

public class ContextHolder<T> {
  public final Context context;

  public ContextHolder(Context context) {
    this.context = context;
  }
}
