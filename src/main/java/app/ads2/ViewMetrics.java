/*
 * Immutable holder of a view's width, height and density, each set once in the constructor from
 * the matching argument.
 */
package app.ads2;

public final class ViewMetrics {

  public final int width;
  public final int height;

  public final float density;


  public ViewMetrics(int index, int width,
                     int height,
                     float density, boolean latencyOnly,
                     boolean adkeys, int latency, int firstPing, int secondPing,
                     boolean displayDensity) {
    this.width = width;
    this.height = height;
    this.density = density;

  }

}
