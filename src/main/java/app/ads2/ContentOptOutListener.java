/*
 * Copies the content_vertical_opted_out header into the AdServiceHandle's enabled flag each time
 * headers are applied.
 */
package app.ads2;

import ads.internal.AdServiceHandle;

import java.util.Map;

public final class ContentOptOutListener implements HeaderConsumer {
    public AdServiceHandle settings;

    public ContentOptOutListener(AdServiceHandle settings) {
        this.settings = settings;
    }

    @Override
    public final void applyHeaders(Map<String, String> headers) {
        // parseBoolean gives true only for "true", ignoring case, so a missing header or any other
        // value passes false.
        settings.setEnabled(Boolean.parseBoolean(headers.get("content_vertical_opted_out")));
    }
}
