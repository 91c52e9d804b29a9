/*
 * Bundles an executor, event bus, context and SDK version info into final fields that are set by
 * the constructor and never reassigned.
 */
package app.ads2;

import android.content.Context;
import java.util.concurrent.Executor;

public class ExecutorContext {
  public final SdkVersionInfo sdkVersion;
  public final Context context;
  public final EventBus eventBus;
  public final Executor executor;

  public ExecutorContext(Executor executor, EventBus eventBus, Context context, SdkVersionInfo sdkVersion) {
    this.executor = executor;
    this.eventBus = eventBus;
    this.context = context;
    this.sdkVersion = sdkVersion;
  }
}
