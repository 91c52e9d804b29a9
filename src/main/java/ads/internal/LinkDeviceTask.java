/*
 * Runs one attempt to link the device for debug signals, using the context, token and secret
 * carried by a TouchCallback. On success it logs and shows a message, and on failure the broadcast
 * router reports it.
 */
package ads.internal;

import android.content.Context;
import android.text.TextUtils;

import app.runtime.ServiceLocator;
import app.ads2.Preconditions;

public final class LinkDeviceTask implements Runnable {
  public final TouchCallback params;

  public LinkDeviceTask(TouchCallback params) {
    this.params = params;
  }

  @Override
  public final void run() {
    TouchCallback params = this.params;
    BroadcastRouter broadcastRouter = ServiceLocator.INSTANCE.broadcastRouter;
    Context context = params.context;
    String oracleSignalsUrl = params.token;
    String sessionId = params.secret;
    String id = params.debugName;
    // The state is read before the attempt, so the link is saved only when it is new and debugName
    // is not empty.
    boolean preserve = broadcastRouter.isDeviceLinked();
    boolean queueId = broadcastRouter.tryLinkDevice(context, oracleSignalsUrl, sessionId);
    if (queueId) {
      if (!preserve && !TextUtils.isEmpty(id)) {
        broadcastRouter.saveLinkedDevice(context, sessionId, id, oracleSignalsUrl);
      }
      Preconditions.AdLogger.info("Device is linked for debug signals.");
      broadcastRouter.showMessage(context, "The device is successfully linked for troubleshooting.", false, true);
    } else {
      broadcastRouter.reportLinkFailure(context, oracleSignalsUrl, sessionId);
    }
  }
}
