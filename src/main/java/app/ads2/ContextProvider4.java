/*
 * Provider that builds a new AdEnvironment from the current context, SDK version info and error
 * log each time get is called.
 */
package app.ads2;

import android.content.Context;

public final class ContextProvider4 implements Provider3 {

  public final Provider4<Context> context;
  public final Provider4<SdkVersionInfo> versionInfo;
  public final Provider4<ErrorLogEntry> errorLog;

  public ContextProvider4(Provider4<Context> context, Provider4<SdkVersionInfo> versionInfo, Provider4<ErrorLogEntry> errorLog) {
    this.context = context;
    this.versionInfo = versionInfo;
    this.errorLog = errorLog;
  }

  @Override
  public Object get(){
    // Each argument comes from its own provider at call time.
    return new AdEnvironment(this.context.get(), this.versionInfo.get(), this.errorLog.get());
  }
}
