/*
 * Event listener that hides the native ads overlay web view and marks the owner's overlay as not
 * shown.
 */
package app.ads2;

import android.view.View;

import java.util.Map;

import app.ads2.Preconditions.AdLogger;

public final class NativeOverlayHider implements ParameterizedListener {
  public final StorageAccess owner;

    @Override
  public void onEvent(Object unused, Map map) {
      StorageAccess storageAccess = this.owner;
      // The event source must be an AdWebView; the map argument is ignored.
      AdWebView adWebView = (AdWebView) unused;

      // A null owner throws NullPointerException.
      if (storageAccess == null) {
          throw null;
      }

      AdLogger.info("Hiding native ads overlay.");
      adWebView.getView().setVisibility(View.GONE);
      storageAccess.overlayShown = false;
      return;
    }

    public NativeOverlayHider(StorageAccess overlay) {
        this.owner = overlay;
    }
}
