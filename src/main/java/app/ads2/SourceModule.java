/*
 * Holds a fixed PrimarySource given at construction, plus a second, mutable PrimarySource that
 * starts as null.
 */
package app.ads2;

public class SourceModule {
  public final PrimarySource sourceHolder;
  public PrimarySource source;

  public SourceModule(PrimarySource sourceHolder) {
    this.sourceHolder = sourceHolder;
  }
}
