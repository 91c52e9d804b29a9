package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * The click and query signals an ad request carries, and the touches and views they are built
 * from.
 */
public interface AdSignalSource {
    String getQuerySignals(Context context);

    String getClickSignals(Context context, View view, Activity activity);

    String getSignalsFromInput(Context context, String input, View view);

    String getSignalsWithActivity(Context context, String input, View view, Activity activity);

    void recordMotionEvent(MotionEvent event);

    void recordView(View view);

    void recordEventCodes(int first, int second, int third);
}
