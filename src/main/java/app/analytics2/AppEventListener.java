/*
 * Queues each event callback carrying a non-empty app id as an EventTask on the upload
 * controller's executor.
 */
package app.analytics2;

import android.os.Bundle;
import android.text.TextUtils;

public final class AppEventListener implements EventCallback {
  public final UploadController service;

  @Override
  public final void onEvent(String appId, Bundle bundle) {
    // Null or empty ids are logged and dropped, so no task is queued.
    if (TextUtils.isEmpty(appId)) {
      this.service.component.getLogger().errorLog.log("AppId not known when logging error event");
      return;
    }
    this.service.getEventUtils().execute(new EventTask(this, appId, bundle));
  }

  public AppEventListener(UploadController uploadController) {
    this.service = uploadController;
  }
}
