/*
 * Creates an AdWebView along one of two construction paths, chosen by a runtime flag after flag
 * keys are initialized with the given context. Both paths pass the same fifteen arguments
 * unchanged into an object run through ParcelHelper.execute, and cast the result to AdWebView. Any
 * Throwable from either path is rethrown as AdWebViewException. Only the flag-enabled path reports
 * the failure first.
 */
package app.ads2;

import android.content.Context;

import app.runtime.ActionListener;
import app.runtime.ComponentHolder;
import app.runtime.ServiceLocator;
import app.adsutil.ParcelHelper;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdWebViewFactory {

  public static AdWebView newAdWebView(
      Context context,
      StateInfo stateinfo,
      String s,
      boolean play,
      boolean frame,
      ConfigStore configstore,
      TouchEventTracker toucheventtracker,
      SdkVersionInfo sdkversioninfo,
      ActionListener pauseonscrollandvisibilityconfig,
      ComponentHolder componentholder,
      TaskLogger tasklogger,
      AdVideoHost analytics,
      boolean considerVisible,
      AdConfiguration adconfiguration,
      NetworkProvider networkprovider)
      throws AdWebViewException {
    // Runs before WebViewFlags is read, so the flag lookup below happens after initialization with
    // this context.
    FlagKeys.initialize(context);
    // When the flag is true, this block either returns or throws, so the legacy path below runs
    // only when the flag is false.
    if (WebViewFlags.corewebviewFactoryEnabled.get().booleanValue()) {
      try {
        return (AdWebView) ParcelHelper.execute(new WebViewFactory(
            context,
            stateinfo,
            s,
            play,
            frame,
            configstore,
            toucheventtracker,
            sdkversioninfo,
            pauseonscrollandvisibilityconfig,
            componentholder,
            tasklogger,
            analytics,
            considerVisible,
            adconfiguration,
            networkprovider));
      } catch (Throwable throwable) {
        // The reporter is built from the context and version info held in the service locator's
        // fileCache entry, not from the context passed in.
        ErrorLogEntry reporterConfig = ServiceLocator.INSTANCE.fileCache;
        ErrorReporter.create(reporterConfig.context, reporterConfig.versionInfo).report(throwable, "AdWebViewFactory.newAdWebView2");
        // Catching Throwable wraps errors as well as exceptions, so callers only need to handle
        // AdWebViewException.
        throw new AdWebViewException("Webview initialization failed.", throwable);
      }
    }
    try {
      return (AdWebView) ParcelHelper.execute(new AdWebViewLegacy(
          context,
          stateinfo,
          s,
          play,
          frame,
          configstore,
          toucheventtracker,
          sdkversioninfo,
          pauseonscrollandvisibilityconfig,
          componentholder,
          tasklogger,
          analytics,
          considerVisible,
          adconfiguration,
          networkprovider));
    } catch (Throwable throwable) {
      // Unlike the flag-enabled path, this failure is wrapped without being reported.
      throw new AdWebViewException("Webview initialization failed.", throwable);
    }
  }
}
