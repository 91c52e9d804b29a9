package app.ads2;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Turns the clearcut module's binder into a {@link ClearcutLogger}: only a logger living in this
 * process is bound; the module's remote protocol is not part of this code, so a remote binder
 * gives null and the loader logs that clearcut could not be loaded.
 */
public final class DynamiteClearcutFactory {
  private DynamiteClearcutFactory() {}

  public static ClearcutLogger create(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface local = binder.queryLocalInterface(ClearcutLogger.DESCRIPTOR);
    return local instanceof ClearcutLogger ? (ClearcutLogger) local : null;
  }
}
