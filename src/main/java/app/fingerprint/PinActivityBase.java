/*
 * Runs one PIN job, picked by the type extra, on a twelve-key keypad built in code. Each key goes
 * through onKey; the fourth digit calls onPinEntered, which checks against the AppLock from the
 * service registry, steps the job on, or calls done to mark the lock unlocked and finish with
 * RESULT_OK. For unlock, a fingerprint scanner is started on resume and cancelled on pause, and
 * its success also ends in done.
 */
package app.fingerprint;

import android.app.Dialog;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.ralmevia.videoplayermy.Lockmodule.views.PinActivity;
import com.ralmevia.videoplayermy.R;

import app.dialog2.ForgotPasswordDialog;
import pin.PinCallback;

/**
 * The PIN screen. The "type" extra picks the job: set a PIN (entered twice), disable the lock,
 * change the PIN (the old one first), or unlock (also by fingerprint). A wrong PIN is refused;
 * "Forgot PIN?" asks the recovery question and, answered right, removes the PIN.
 */
public class PinActivityBase extends PinActivity implements ForgotPasswordDialog.ForgotPasswordListener,
        PinCallback, FingerprintAuthHandler.ResultCallback {
    public static final int TYPE_SET = 0, TYPE_DISABLE = 1, TYPE_CHANGE = 2, TYPE_UNLOCK = 4;
    public static final int PIN_LENGTH = 4;

    public ServiceRegistry serviceRegistry = ServiceRegistry.getInstance();
    public int type;
    public String pin = "";
    /** In the set job: the first entry, waiting for its confirmation. */
    public String firstPin;
    public TextView stepText, dotsText;
    public FingerprintAuthHandler fingerprint;

    public AppLock lock() {
        return serviceRegistry.getCurrentComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_code);
        // A missing extra means unlock.
        type = getIntent().getIntExtra("type", TYPE_UNLOCK);
        stepText = findViewById(R.id.pin_code_step_text);
        dotsText = findViewById(R.id.pin_code_dots);
        // An icon of 0 means none was set, so the layout's logo stays.
        if (lock().icon != 0) ((ImageView) findViewById(R.id.pin_code_logo)).setImageResource(lock().icon);
        GridLayout keyboard = findViewById(R.id.pin_code_keyboard);
        // C clears the entry and the last key deletes one digit.
        for (final String key : new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "C", "0", "\u232b"}) {
            Button button = new Button(this);
            button.setText(key);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onKey(key);
                }
            });
            keyboard.addView(button);
        }
        View forgot = findViewById(R.id.pin_code_forgot);
        // Setting a PIN has no old one to forget, so recovery is hidden.
        forgot.setVisibility(type == TYPE_SET ? View.GONE : View.VISIBLE);
        forgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ForgotPasswordDialog(PinActivityBase.this).show(getSupportFragmentManager(), "");
            }
        });
        // FingerprintManager exists from API 23, and only the unlock job scans.
        if (type == TYPE_UNLOCK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager manager = getSystemService(FingerprintManager.class);
            if (manager != null) {
                fingerprint = new FingerprintAuthHandler((LottieAnimationView) findViewById(R.id.pin_code_fingerprint_anim),
                        manager, (ImageView) findViewById(R.id.pin_code_fingerprint_icon),
                        (TextView) findViewById(R.id.pin_code_fingerprint_text), this);
            }
        }
        showStep(type == TYPE_SET ? "Set a PIN" : type == TYPE_CHANGE ? "Enter your old PIN" : "Enter your PIN");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fingerprint row shows only while scanning.
        boolean scanning = fingerprint != null && fingerprint.isFingerprintAvailable();
        if (scanning) fingerprint.startListening();
        findViewById(R.id.pin_code_fingerprint).setVisibility(scanning ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onPause() {
        if (fingerprint != null && fingerprint.cancellationSignal != null) {
            // Cancels a running scan when leaving the screen; onResume starts a new one.
            fingerprint.cancelled = true;
            fingerprint.cancellationSignal.cancel();
        }
        super.onPause();
    }

    public void showStep(String text) {
        stepText.setText(text);
        // Every step starts with an empty entry.
        pin = "";
        dotsText.setText("");
    }

    public void onKey(String key) {
        if (key.equals("C")) {
            pin = "";
        } else if (key.equals("\u232b")) {
            if (pin.length() > 0) pin = pin.substring(0, pin.length() - 1);
        } else if (pin.length() < PIN_LENGTH) {
            pin += key;
        }
        // One dot per digit: a string of pin.length() NUL chars with each replaced by a dot, so
        // "12" shows two dots.
        dotsText.setText(new String(new char[pin.length()]).replace('\0', '\u25cf'));
        // Runs on the fourth digit; every outcome resets the entry through showStep or leaves the
        // screen.
        if (pin.length() == PIN_LENGTH) onPinEntered(pin);
    }

    public void onPinEntered(String entered) {
        if (type == TYPE_SET) {
            if (firstPin == null) {
                firstPin = entered;
                showStep("Confirm your PIN");
            } else if (firstPin.equals(entered)) {
                lock().setPasscode(entered);
                done();
            } else {
                firstPin = null;
                Toast.makeText(this, "The PINs do not match", Toast.LENGTH_SHORT).show();
                showStep("Set a PIN");
            }
        } else if (!lock().checkPasscode(entered)) {
            Toast.makeText(this, "Wrong PIN", Toast.LENGTH_SHORT).show();
            showStep("Wrong PIN, try again");
        } else if (type == TYPE_CHANGE) {
            // After the old PIN checks out, the job turns into set, so the next two entries choose
            // and confirm the new PIN; firstPin is still null here.
            type = TYPE_SET;
            showStep("Enter a new PIN");
        } else {
            // setPasscode(null) also stops guarding and marks the lock unlocked.
            if (type == TYPE_DISABLE) lock().setPasscode(null);
            done();
        }
    }

    public void done() {
        // Resets the timeout clock, so the guarded screen under this one is not locked again on
        // resume.
        lock().unlocked();
        setResult(RESULT_OK);
        finish();
    }

    /** The recovery answer was checked: a right one removes the PIN and opens the vault. */
    @Override
    public void onAnswerChecked(Dialog dialog, boolean correct) {
        if (!correct) {
            Toast.makeText(this, "Wrong answer", Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismiss();
        lock().setPasscode(null);
        // Leaves a passwordForgeted flag in the default preferences after the PIN is removed.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("passwordForgeted", true).apply();
        done();
    }

    @Override
    public void onSuccess() {
        // A recognized fingerprint counts like a right PIN.
        done();
    }

    @Override
    public void onReset() {
        findViewById(R.id.pin_code_fingerprint).setVisibility(View.GONE);
    }

    /** Back from the unlock screen leaves the app instead of uncovering the guarded screen. */
    @Override
    public void onBackPressed() {
        if (type == TYPE_UNLOCK) {
            moveTaskToBack(true);
        } else {
            super.onBackPressed();
        }
    }
}
