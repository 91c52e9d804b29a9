package app.ads2;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the ads SDK's bridge to app measurement (the analytics service, "scion"): this build
 * carries no measurement service, so it is never enabled, supports no scion and records nothing.
 */
public class ResultHolder4 {
  /** The app measurement proxy once it is there. */
  public final AtomicReference<Resource> reference = new AtomicReference<>();

  public void apply(Context arg0) {
    
  }

  public void dispatch(Context arg0, String arg1, String arg2) {
    
  }

  public void initialize(Context arg0) {
    
  }

  public Object invoke(String arg0, Context arg1) {
    return null;
  }

  public boolean isEnabled(Context arg0) {
    return false;
  }

  public static boolean isLegacy(Context arg0) {
    return false;
  }

  public void markFailed(String arg0, boolean arg1) {
    
  }

  public void sendEvent(String arg0, ResultConsumer consumer) {
    
  }

  public boolean supportsScion(Context arg0) {
    return false;
  }
}
