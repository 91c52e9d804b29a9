/*
 * Runnable that, when run, takes a snapshot of the host's flags and passes it to AdLogger.persist
 * under the tag "persistFlags". The snapshot is taken at run time, not at construction.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class PersistFlagsTask implements Runnable {
  public final PersistFlagsOwner host;

  public PersistFlagsTask(PersistFlagsOwner host) {
    this.host = host;
  }

  @Override
  public final void run() {
    AdLogger.persist(host.flags.snapshot(), "persistFlags");
  }
}
