/*
 * Declares three Boolean flags keyed by string names, each defaulting to false.
 */
package app.ads2;

/** Flags for the WebView and the core WebView. */
public final class WebViewFlags {
  /**
   * The fields are static but not final, so other code can replace the flag objects.
   */
  public static Flag<Boolean> webviewPermissionDisabled =
      Flag.create("gads:webview:permission:disabled", false);

  public static Flag<Boolean> corewebviewFactoryEnabled =
      Flag.create("gads:corewebview:adwebview_factory:enable", false);

  public static Flag<Boolean> javascriptEngineEnabled =
      Flag.create("gads:corewebview:javascript_engine", false);
}
