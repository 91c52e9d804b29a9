package app.fingerprint;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;

import com.ralmevia.videoplayermy.Lockmodule.views.PinActivity;
import com.ralmevia.videoplayermy.Lockmodule.views.PinCompatActivity;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import lockscreen.PinScreen;

/**
 * The app lock: keeps the PIN (a salted SHA-256 in the private preferences "AppLock"), the timeout
 * and the icon, and puts the PIN screen over a guarded screen that comes back after the timeout.
 * While enabled it is the pinListener of every guarded screen base (PinActivity, PinCompatActivity,
 * PinScreen), and it follows the screens of those bases through the application's callbacks.
 */
public abstract class AppLock implements Application.ActivityLifecycleCallbacks {
    public final SharedPreferences prefs;
    public long timeout;
    public int icon;
    /** A screen the lock leaves alone even when it extends a guarded base. */
    public Class<?> hideActivity;
    /** elapsedRealtime when a guarded screen was last left or the PIN last entered; 0 = not yet in this process. */
    public long lastActive;
    /** The PIN screen is up and has not been passed yet. */
    public boolean locked;

    public AppLock(Context context) {
        prefs = context.getSharedPreferences("AppLock", Context.MODE_PRIVATE);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    /** Starts the PIN screen (unlock type) over the activity. */
    public abstract void showLock(Activity activity);

    /** Guards the screens; without a PIN there is nothing to lock with, so it waits for setPasscode. */
    public void enable() {
        if (isPasscodeSet()) {
            PinActivity.pinListener = this;
            PinCompatActivity.pinListener = this;
            PinScreen.pinListener = this;
        }
    }

    public void disable() {
        PinActivity.pinListener = null;
        PinCompatActivity.pinListener = null;
        PinScreen.pinListener = null;
    }

    public void setHideActivity(Class<?> activity) {
        hideActivity = activity;
    }

    public void setTimeout(long millis) {
        timeout = millis;
    }

    public void setIcon(int resId) {
        icon = resId;
    }

    public boolean isPasscodeSet() {
        return prefs.contains("passcode");
    }

    /** Keeps a new PIN and guards the screens, or with null forgets the PIN and stops guarding. */
    public void setPasscode(String pin) {
        if (pin == null) {
            prefs.edit().remove("passcode").apply();
            disable();
        } else {
            prefs.edit().putString("passcode", hash(pin)).apply();
            enable();
        }
        unlocked();
    }

    public boolean checkPasscode(String pin) {
        return isPasscodeSet() && hash(pin).equals(prefs.getString("passcode", null));
    }

    /** The right PIN was entered: the guarded screens stay open until the next timeout. */
    public void unlocked() {
        locked = false;
        lastActive = SystemClock.elapsedRealtime();
    }

    /** Whether this lock is the pinListener of the activity's guarded base. */
    public boolean guards(Activity activity) {
        return this == (activity instanceof PinCompatActivity ? PinCompatActivity.pinListener
                : activity instanceof PinActivity ? PinActivity.pinListener
                : activity instanceof PinScreen ? PinScreen.pinListener : null);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!guards(activity) || activity instanceof PinActivityBase || activity.getClass() == hideActivity) {
            return;
        }
        if (locked || lastActive == 0 || SystemClock.elapsedRealtime() - lastActive > timeout) {
            locked = true;
            showLock(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (guards(activity) && !locked && !(activity instanceof PinActivityBase)) {
            lastActive = SystemClock.elapsedRealtime();
        }
    }

    @Override public void onActivityCreated(Activity activity, Bundle state) { }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
    @Override public void onActivityDestroyed(Activity activity) { }

    public String hash(String pin) {
        String salt = prefs.getString("salt", null);
        if (salt == null) {
            salt = Long.toHexString(new SecureRandom().nextLong());
            prefs.edit().putString("salt", salt).apply();
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest((salt + pin).getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
