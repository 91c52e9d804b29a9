package app.ads2;

import android.content.Context;
import android.content.res.Resources;

public class ErrorLogEntry {
  public Object adUnitId;
  public Context context;
  public SdkVersionInfo versionInfo;
  /** Where unhandled GMSG paths are reported; none unless set. */
  public GmsgReportStore reportStore;

  public GmsgReportStore get() {
    return reportStore;
  }
  public Object logFile;
  public Object message;
  public Object name;
  public Object tag;
  public Object timestamp;

  public String clientConfig() {
    return null;
  }

  public ads.internal.AdServiceHandle getAdServiceHandle() {
    return null;
  }

  public CsiParamConfig getConfig() {
    return null;
  }

  public void getJsBridge() {
    
  }

  public void getListeners() {
    
  }

  public Resources getResources() {
    return null;
  }

  public Object getSettingsStore() {
    return null;
  }

  public void init(Context arg0, SdkVersionInfo arg1) {
    
  }

  public void logException(IllegalStateException arg0, String arg1) {
    
  }

  public void logException(Throwable arg0, String arg1) {
    
  }
}
