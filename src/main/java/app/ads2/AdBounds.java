/*
 * Immutable ad rectangle holding its edges and gravity flags, built from a position plus a width
 * and height.
 */
package app.ads2;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdBounds {

  public final float bottom;
  public final float left;
  public final float right;
  public final float top;
  public final int gravity;

  public AdBounds(float l, float t, float w, float h, int flags) {
      this.left = l;
      this.top = t;
      // Example: left 10 and width 50 give right 60.
      this.right = w + l;
      this.bottom = h + t;
      this.gravity = flags;
  }

}
