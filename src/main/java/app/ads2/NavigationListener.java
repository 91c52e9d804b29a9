package app.ads2;

import java.util.Map;

/** Takes over the ad's click navigation when the publisher's settings ask for it. */
public interface NavigationListener {
    /** The click settings (whether navigation is taken over, the URL templates). */
    FlagsParcel getSettings();

    /** Navigates to the URL (source: where the click came from). */
    void navigate(String url, Map<String, String> params, int source);
}
