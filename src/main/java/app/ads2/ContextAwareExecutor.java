/*
 * Holds a context, a time source and an executor, all fixed once constructed.
 */
package app.ads2;

import android.content.Context;
import java.util.concurrent.Executor;

public class ContextAwareExecutor {
  public final Executor arg2;
  public final TimeSource arg1;
  public final Context arg0;

  public ContextAwareExecutor(Context arg0, TimeSource arg1, Executor arg2) {
    this.arg0 = arg0;
    this.arg1 = arg1;
    this.arg2 = arg2;
  }
}
