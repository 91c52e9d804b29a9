/*
 * Contract for code that drives a native ad's Android views: attaching and detaching views,
 * forwarding touches and clicks, reporting ad info as JSON, saving and restoring state in a
 * Bundle, lifecycle steps, and listener registration.
 */
package app.ads2;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

public interface NativeAdViewHandler {
    void applyState(Bundle bundle);

    boolean checkAvailable(Bundle bundle);

    void destroy();

    /**
     * The two maps key views by string and hold them through WeakReference, so passing them here
     * does not stop those views from being garbage collected.
     */
    JSONObject getAdInfo(View view, Map<String, WeakReference<View>> map, Map<String, WeakReference<View>> map2);

    void handleTouch(View view, MotionEvent event, View rootView);

    boolean isActive();

    void onPause();

    /**
     * Takes the root view, the clicked view, the same pair of weak view maps and a boolean flag.
     */
    void performClick(View view, View clickedView, Map<String, WeakReference<View>> map, Map<String, WeakReference<View>> map2, boolean enabled);

    void refresh();

    void registerView(View view);

    void registerViews(View view, Map<String, WeakReference<View>> map, Map<String, WeakReference<View>> map2);

    /**
     * Like registerViews, but also receives the touch and click listeners to work with.
     */
    void registerViewsWithListeners(View view, Map<String, WeakReference<View>> map, Map<String, WeakReference<View>> map2, View.OnTouchListener onTouchListener, View.OnClickListener onClickListener);

    void restoreState(Bundle bundle);

    void resume();

    void setAdEventListener(AdEventListener listener);

    void setAdListener(AdStateListener listener);

    void setDisplayListener(AdDisplayListener displayListener);

    void setTemplateId(String str);

    void stop();

    void trackView(View view, Map<String, WeakReference<View>> map);

    void unregisterView();

    void updateViews(View view, Map<String, WeakReference<View>> map, Map<String, WeakReference<View>> map2, boolean enabled);
}
