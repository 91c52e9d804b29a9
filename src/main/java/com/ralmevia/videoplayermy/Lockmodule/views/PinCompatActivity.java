package com.ralmevia.videoplayermy.Lockmodule.views;

import app.fingerprint.AppLock;

/**
 * The lock's AppCompat screen base: guarded as PinActivity is; the lock sets this listener too.
 */
public class PinCompatActivity extends PinActivity {
    /** The enabled lock, or null. */
    public static AppLock pinListener;
}
