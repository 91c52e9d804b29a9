/*
 * Supplies the fixed Options.Builder.BANNER value, checked to be non-null before it is returned.
 */
package app.ads2;

public final class BannerProvider implements Provider3 {
  @Override
  public final Object get() {
    Options.Builder builder = Options.Builder.BANNER;
    Preconditions.AdLogger.checkNotNull(builder,
        "Cannot return null from a non-@Nullable @Provides method");
    return builder;
  }
}
