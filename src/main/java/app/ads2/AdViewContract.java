/*
 * Contract for an ad view host that adds, on top of EventEmitter and AdLifecycle, access to the
 * ad's container, identity, settings and hosting activity. It also covers control of orientation,
 * visibility and viewability, and named script channels.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

import app.runtime.ComponentHolder;

public interface AdViewContract extends EventEmitter, AdLifecycle {

    AdVideoHost getAdContainer();

    String getAdUnitId();

    SdkVersionInfo getAdMetadata();

    ComponentHolder getAdListener();

    StateInfo getAdOverlay();

    FlagRegistry getAdSettings();

    int getHeight2();

    int getOrientation();

    void setRequestedOrientation2(int newOrientation);

    /**
     * Channels are stored by name; getJavascriptChannel looks them up with the same name.
     */
    void registerChannel(String name, AdWebViewHelper helper);

    AdWebViewHelper getJavascriptChannel(String name);

    LogEntry isAttached();

    /**
     * timeInMilli is the moment of the viewability change, in milliseconds.
     */
    void setViewable(boolean viewable, long timeInMilli);

    void setBackgroundColor(int color);

    void setVisible(boolean visible);

    Activity getActivity();

    void destroy2();

    void setAdHolder(AdHolder adHolder);

    AdHolder getAdHolder();

    void refresh();

    Context getContext();

    int getAdType2();

    String getRequestId();
}
