/*
 * Forwards ad-request events that carry a non-empty event name to the event logger under the "_aq"
 * origin, initializing the logger with the context first. Failed requests are ignored.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;

public final class AqEventListener implements ResultListener2 {

  public final ResultHolder4 eventLogger;
  public final Context context;

  @Override
  public final void onAdFailed(final ParcelableAdRequest request) {}

  @Override
  public final void onAdRequest(LinkEvent event) {
    if (!TextUtils.isEmpty(event.adInfo.info.eventName)) {
      this.eventLogger.initialize(context);
      this.eventLogger.logEvent(
          this.context,
          "_aq",
          event.adInfo.info.eventName,
          null);
    }
  }

  public AqEventListener(Context context, ResultHolder4 eventLogger) {
    this.context = context;
    this.eventLogger = eventLogger;
  }
}
