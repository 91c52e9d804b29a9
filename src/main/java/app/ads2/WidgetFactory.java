/*
 * Provider that returns a new EventSource on every get call, with no shared instance.
 */
package app.ads2;

public final class WidgetFactory implements Provider3 {
  @Override
  public final Object get() {
    return new EventSource();
  }
}
