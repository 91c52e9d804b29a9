/*
 * Detects once, and caches for the whole process, whether WebView.evaluateJavascript can be
 * called.
 */
package app.ads2;

import android.annotation.TargetApi;
import android.webkit.WebView;

import javax.annotation.concurrent.GuardedBy;

public final class WebViewJsChecker {
   @GuardedBy("InvokeJavascriptWorkaround.class")
   public static Boolean javascriptSupported;

   @TargetApi(19)
   public static boolean checkJavascriptSupport(WebView webView) {
      synchronized (WebViewJsChecker.class) {
         if (javascriptSupported == null) {
            try {
               // A trivial empty function is run. An IllegalStateException records false, and any
               // other exception leaves the cache unset.
               webView.evaluateJavascript("(function(){})()", null);
               javascriptSupported = true;
            } catch (IllegalStateException e) {
               javascriptSupported = false;
            }
         }
         // After the first result is cached, later calls return it without touching the WebView
         // they are given.
         return javascriptSupported;
      }
   }
}
