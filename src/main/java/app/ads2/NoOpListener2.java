/*
 * Event sink that ignores every event; INSTANCE is its shared instance.
 */
package app.ads2;

/** NoOpListener2 does no action */
public final class NoOpListener2 implements EventSink {
  @Override
  public final void accept(Object event) {}

  public static final EventSink INSTANCE = new NoOpListener2();
}
