package app.ads2;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import ads.internal.AdServiceHandle;
import ads.internal.AdSharedPreferenceManager;

/**
 * The SDK's process-wide state (ServiceLocator.fileCache): the context and SDK version it was started
 * with, the ad service's stored settings, the work to redo when settings change, and the exception log.
 */
public class ErrorLogEntry {
  public Context context;
  public SdkVersionInfo versionInfo;
  /** The stored settings (token, user agent, package, content opt-outs); loaded by init. */
  private final AdSharedPreferenceManager preferences = new AdSharedPreferenceManager();
  public AdServiceHandle adServiceHandle = preferences;
  private final List<Object> listeners = new ArrayList<>();
  /** How the CSI (load timing) parameters merge; none unless set (then loggers keep no parameters). */
  public CsiParamConfig csiConfig;
  /** Where unhandled GMSG paths are reported; none unless set. */
  public GmsgReportStore reportStore;

  public synchronized void init(Context context, SdkVersionInfo versionInfo) {
    this.context = context;
    this.versionInfo = versionInfo;
    preferences.initialize(context, null, true);
  }

  public CsiParamConfig getConfig() {
    return csiConfig;
  }

  public GmsgReportStore get() {
    return reportStore;
  }

  public AdServiceHandle getAdServiceHandle() {
    return adServiceHandle;
  }

  public List<Object> getListeners() {
    return listeners;
  }

  public Resources getResources() {
    return context == null ? null : context.getResources();
  }

  public void logException(Throwable error, String where) {
    Preconditions.AdLogger.logError(where, error);
  }
}
