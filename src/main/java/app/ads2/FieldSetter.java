/*
 * Stores the input, cast to SessionEvent, in the target's ad field and returns that same target
 * object.
 */
package app.ads2;

public final class FieldSetter implements Converter3 {

  public final AdLoadState target;

  public FieldSetter(AdLoadState target) {
    this.target = target;
  }

  @Override
  public final Object convert(Object input) {
    target.ad = (SessionEvent) input;
    return target;
  }
}
