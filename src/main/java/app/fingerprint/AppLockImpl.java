/*
 * Ties AppLock to a concrete PIN screen class and keeps one shared instance, whose showLock opens
 * that screen in unlock mode.
 */
package app.fingerprint;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The app lock bound to the app's PIN screen class, one per application.
 */
public class AppLockImpl<T extends PinActivityBase> extends AppLock {
    public static AppLockImpl<?> instance;
    public final Context context;
    public final Class<T> lockActivity;

    public AppLockImpl(Context context, Class<T> lockActivity) {
        super(context);
        this.context = context;
        this.lockActivity = lockActivity;
    }

    public static synchronized <T extends PinActivityBase> AppLockImpl<?> getInstance(Context context, Class<T> lockActivity) {
        Context app = context.getApplicationContext();
        // Replaced when the application context or the screen class differ, both compared by
        // identity.
        if (instance == null || instance.context != app || instance.lockActivity != lockActivity) {
            instance = new AppLockImpl<>(app, lockActivity);
        }
        return instance;
    }

    @Override
    public void showLock(Activity activity) {
        // PinActivityBase reads the type extra to choose its unlock job.
        activity.startActivity(new Intent(activity, lockActivity).putExtra("type", PinActivityBase.TYPE_UNLOCK));
    }
}
