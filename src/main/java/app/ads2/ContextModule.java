package app.ads2;

import android.content.Context;

/** Provides the app's context to the components. */
public final class ContextModule {
  public final Context context;

  public ContextModule(Context context) {
    this.context = context;
  }

  public static Context provideContext(ContextModule module) {
    return Preconditions.checkNotNull(module.context, "Cannot return null from a non-@Nullable @Provides method");
  }
}
