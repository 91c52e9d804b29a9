/*
 * Event callback that, for an empty or null event string, logs the received bundle through the
 * host's ConfigSource as an "_err" event with origin "auto".
 */
package app.analytics2;

import android.os.Bundle;
import android.text.TextUtils;

public final class ErrorEventListener implements EventCallback
{
    public final ConfigSource host;

    public ErrorEventListener(ConfigSource host) {
        this.host = host;
    }

    @Override
    public final void onEvent(String string, Bundle bundle) {
        if (!TextUtils.isEmpty(string)) {
            AnalyticsManager appMeasurement = this.host.host;
            appMeasurement.initialize();
            throw null;
        } else {
            this.host.logEvent("auto", "_err", bundle);
        }
    }
}
