package app.ads2;

import android.content.Context;

public class SdkConfigFactory {

  public SdkConfigRunner create(Context arg0, SdkVersionInfo arg1) {
    return null;
  }
}
