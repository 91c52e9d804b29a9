package ads.internal;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;

import app.ads2.Executors2;
import app.ads2.Preconditions.AdLogger;

/**
 * The ad's debug menu: a zig-zag swipe over the ad (right, left, right, left, then lift) opens
 * a menu with the ad's information (to share) and the device link for troubleshooting.
 */
public final class TouchCallback {
    /** Horizontal travel of one stroke and vertical drift allowed, in dp. */
    private static final float STROKE_DP = 50f;
    private static final float DRIFT_DP = 30f;

    public final Context context;
    /** Ad unit and ad request shown as the ad's information. */
    public String first;
    public String second;
    /** Ad information as the ad manager sets it before show(). */
    public String tag;
    public String packageName;
    /** Debug signals link: token, secret and the name to save the device under. */
    public String token;
    public String secret;
    public String debugName;
    /** Strokes of the gesture so far; -1 after a miss, 4 when complete. */
    public int state = -1;
    private float lastX;
    private float maxY;
    private float minY;
    private final float density;

    public TouchCallback(Context context) {
        this.context = context;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public final void handle(MotionEvent event) {
        int history = event.getHistorySize();
        for (int i = 0; i < history; i++) {
            track(event.getActionMasked(), event.getHistoricalX(0, i), event.getHistoricalY(0, i));
        }
        track(event.getActionMasked(), event.getX(), event.getY());
    }

    private void track(int action, float x, float y) {
        if (action == MotionEvent.ACTION_DOWN) {
            state = 0;
            lastX = x;
            maxY = y;
            minY = y;
        } else if (state == -1) {
            return;
        } else if (action == MotionEvent.ACTION_MOVE) {
            maxY = Math.max(maxY, y);
            minY = Math.min(minY, y);
            if (maxY - minY > DRIFT_DP * density) {
                state = -1;
                return;
            }
            boolean rightward = state == 0 || state == 2;
            if (rightward && x - lastX >= STROKE_DP * density || !rightward && state < 4 && lastX - x >= STROKE_DP * density) {
                lastX = x;
                state++;
            } else if (rightward ? x < lastX : x > lastX) {
                lastX = x;
            }
        } else if (action == MotionEvent.ACTION_UP) {
            dispatch();
        }
    }

    /** Opens the menu once the gesture is complete. */
    public final void dispatch() {
        if (state == 4) {
            state = -1;
            show();
        }
    }

    /** The debug menu. */
    public final void show() {
        try {
            new AlertDialog.Builder(context)
                    .setTitle("Select a debug mode")
                    .setItems(new String[] {"Ad Information", "Troubleshooting"}, (dialog, which) -> {
                        if (which == 0) {
                            showAdInformation();
                        } else {
                            Executors2.executor.execute(new LinkDeviceTask(this));
                        }
                    })
                    .create()
                    .show();
        } catch (RuntimeException e) {
            AdLogger.debug("Debug menu needs an activity context.");
        }
    }

    private void showAdInformation() {
        String text = adInformation();
        new AlertDialog.Builder(context)
                .setMessage(text)
                .setTitle("Ad Information")
                .setPositiveButton("Share", new ShareClickListener(this, text))
                .setNegativeButton("Close", null)
                .create()
                .show();
    }

    private String adInformation() {
        StringBuilder text = new StringBuilder();
        for (String part : new String[] {first, second, tag, packageName}) {
            if (!TextUtils.isEmpty(part)) {
                text.append(part).append('\n');
            }
        }
        return text.length() == 0 ? "No debug information" : text.toString().trim();
    }
}
