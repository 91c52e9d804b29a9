package com.ralmevia.videoplayermy.Lockmodule.views;

import androidx.appcompat.app.AppCompatActivity;

import app.fingerprint.AppLock;

/**
 * Base of the screens the app lock guards: while pinListener is set, the lock follows them and puts
 * the PIN screen over one that comes back after the timeout.
 */
public class PinActivity extends AppCompatActivity {
    /** The enabled lock, or null. */
    public static AppLock pinListener;
}
