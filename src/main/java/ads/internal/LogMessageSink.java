/*
 * String-result callback that passes each message, along with its stored context and tag, to the
 * service locator's URL navigator factory for logging.
 */
package ads.internal;

import android.content.Context;

import app.ads2.OnStringResult;
import app.runtime.ServiceLocator;

public final class LogMessageSink implements OnStringResult {

    public final Context context;
    public final String tag;

    public LogMessageSink(Context context, String tag) {
        this.context = context;
        this.tag = tag;
    }

    @Override
    public final void onResult(String message) {
        ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
        serviceLocator.urlNavigatorFactory.logMessage(context, tag, message);
    }
}
