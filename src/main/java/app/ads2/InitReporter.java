package app.ads2;

import android.content.Context;

/** Reports what the signal code finds out about the device's native architecture. */
public final class InitReporter {
  public final Context context;
  public final ClientEventLogger logger;

  public InitReporter(Context context, ClientEventLogger logger) {
    this.context = context;
    this.logger = logger;
  }

  /** Whether signals can be collected on this architecture. */
  public static boolean isSupported(CpuAbi architecture) {
    return architecture != CpuAbi.UNSUPPORTED;
  }

  /** Logs an architecture that could not be told: the ELF header read, in hex, or the error. */
  public final void reportArch(byte[] header, String error) {
    if (logger == null) {
      return;
    }
    if (error == null && header != null) {
      StringBuilder hex = new StringBuilder();
      for (byte b : header) {
        hex.append(String.format("%02x", b));
      }
      error = hex.toString();
    }
    logger.logEventWithInfo(5018, error);
  }
}
