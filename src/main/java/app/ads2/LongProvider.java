/*
 * Returns the instance field of its ListenerSet2, reading it on each get() call.
 */
package app.ads2;

public final class LongProvider implements Provider3 {
  public final ListenerSet2 holder;

  public LongProvider(ListenerSet2 holder) {
    this.holder = holder;
  }

  @Override
  public Object get() {
    return holder.instance;
  }
}
