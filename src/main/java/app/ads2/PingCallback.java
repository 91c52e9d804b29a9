package app.ads2;

import app.ads2.Preconditions.AdLogger;

/**
 * The SDK's event pinger (DeviceInfoProvider.sendEvent hands it each event, such as the no-ads
 * fallback of AdLoaderFactory). The event server is Google's and can't be had here, so an event is
 * only logged (a plain stand-in).
 */
public final class PingCallback implements OnStringResult {

    @Override
    public void onResult(String event) {
        AdLogger.debug("Ad event ping: " + event);
    }
}
