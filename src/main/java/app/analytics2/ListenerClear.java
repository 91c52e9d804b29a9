/*
 * Runnable that drops the owner's service connection reference, then calls release on that
 * service.
 */
package app.analytics2;

public final class ListenerClear implements Runnable {
  public final ServiceHolder owner;

  @Override
  public final void run() {
    this.owner.service.connection = null;
    this.owner.service.release();
  }

  public ListenerClear(ServiceHolder serviceHolder) {
    this.owner = serviceHolder;
  }
}
