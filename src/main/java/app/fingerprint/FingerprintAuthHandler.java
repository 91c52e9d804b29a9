/*
 * Runs one fingerprint authentication and mirrors its progress in a status text, an icon and a
 * Lottie animation. startListening generates an AES key under the alias my_key in the Android key
 * store that requires user authentication, and initializes an AES/CBC/PKCS7 encrypting cipher with
 * it. If the device can authenticate, it hands that cipher to FingerprintManager with this object
 * as the callback. Failures, help messages and errors show a warning state that returns to the
 * hint after 1600 ms. Success shows the success state and calls onSuccess 1300 ms later, and an
 * error that is not cancelled also calls onReset after 1600 ms.
 */
package app.fingerprint;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralmevia.videoplayermy.R;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

/**
 * Small helper class to manage text/icon around fingerprint authentication UI.
 */
@TargetApi(Build.VERSION_CODES.M)
public class FingerprintAuthHandler extends FingerprintManager.AuthenticationCallback {

    /**
     * Receives the outcome: onSuccess after a recognised fingerprint, onReset after an
     * authentication error.
     */
    public interface ResultCallback {
        void onSuccess();

        void onReset();
    }

    public final FingerprintManager fingerprintManager;
    public final TextView statusText;
    public final ImageView iconView;
    /**
     * Read by onAuthenticationError, which skips the error display and onReset while this is true;
     * startListening sets it to false.
     */
    public boolean cancelled;
    public final ResultCallback callback;
    /**
     * A new signal is made for each authentication and kept so the running authentication can be
     * cancelled through it.
     */
    public CancellationSignal cancellationSignal;
    public KeyGenerator keyGenerator;
    public KeyStore keyStore;
    public Cipher cipher;
    public LottieAnimationView animationView;

    public FingerprintAuthHandler(LottieAnimationView animationView, FingerprintManager manager, ImageView iconView,
                                  TextView statusText, ResultCallback callback) {
        this.fingerprintManager = manager;
        this.animationView = animationView;
        this.iconView = iconView;
        this.statusText = statusText;
        this.callback = callback;
    }

    /**
     * If any exception listed in the catch occurs, success stays false and nothing is started,
     * leaving the UI unchanged. A RuntimeException from createKey is not caught here.
     * Authentication also starts only when isFingerprintAvailable is true.
     */
    public void startListening() throws SecurityException {
        boolean success = true;
        try {
            // The key store object is created once and reused, but a key is generated on every
            // call.
            if (keyStore == null)
                keyStore = KeyStore.getInstance("AndroidKeyStore");
            createKey();
            // The key store must be loaded before getKey reads the my_key entry.
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey("my_key", null);
            cipher = Cipher.getInstance(
                    KeyProperties.KEY_ALGORITHM_AES + "/"
                            + KeyProperties.BLOCK_MODE_CBC + "/"
                            + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            cipher.init(Cipher.ENCRYPT_MODE, key);
        } catch (NoSuchPaddingException | KeyStoreException | CertificateException | UnrecoverableKeyException | IOException | NoSuchAlgorithmException | InvalidKeyException e) {
            success = false;
        }
        if (success) {
            FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);
            if (isFingerprintAvailable()) {
                cancellationSignal = new CancellationSignal();
                cancelled = false;
                fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0 /* flags */, this, null);
                iconView.setImageResource(R.drawable.ic_fp_40px);
                animationView.setAnimation("lottie_finger_normal.json");
                animationView.playAnimation();
            }
        }

    }

    /**
     * Generates an AES key under my_key for encryption and decryption with CBC and PKCS7, usable
     * only after user authentication. Provider, algorithm or parameter errors are rethrown as
     * RuntimeException.
     */
    public void createKey() {
        try {
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            // Set the alias of the entry in Android KeyStore where the key will appear
            // and the constrains (purposes) in the constructor of the Builder
            keyGenerator.init(new KeyGenParameterSpec.Builder("my_key", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                            .setUserAuthenticationRequired(true)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                            .build());
            keyGenerator.generateKey();
        } catch (NoSuchProviderException | NoSuchAlgorithmException | InvalidAlgorithmParameterException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Removing the pending reset before posting a new one restarts the 1600 ms timer: errors at 0
     * ms and 1000 ms give a single reset at 2600 ms.
     */
    public final void showError(CharSequence error) {
        iconView.setImageResource(R.drawable.ic_fingerprint_error);
        animationView.setAnimation("lottie_finger_fail.json");
        animationView.playAnimation();
        statusText.setText(error);
        statusText.setTextColor(statusText.getResources().getColor(R.color.warning_color, null));
        statusText.removeCallbacks(resetHintRunnable);
        statusText.postDelayed(resetHintRunnable, 1600L);
    }

    /**
     * Restores the hint colour and text, the normal icon and the normal animation. showError posts
     * it on statusText, and success removes it.
     */
    public Runnable resetHintRunnable = new Runnable() {
        @Override
        public void run() {
            statusText.setTextColor(statusText.getResources().getColor(R.color.hint_color, null));
            statusText.setText(statusText.getResources().getString(R.string.pin_code_fingerprint_text));
            iconView.setImageResource(R.drawable.ic_fp_40px);
            animationView.setAnimation("lottie_finger_normal.json");
            animationView.playAnimation();
        }
    };

    /**
     * Checks if fingerprint-lock facility is available
     */
    public boolean isFingerprintAvailable() throws SecurityException {
        // True only with fingerprint hardware, at least one enrolled fingerprint and a secure
        // keyguard; the keyguard service is looked up through the icon view's context.
        return fingerprintManager.isHardwareDetected() &&
                fingerprintManager.hasEnrolledFingerprints() &&
                ((KeyguardManager) iconView.getContext().getSystemService(Context.KEYGUARD_SERVICE)).isDeviceSecure();
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // onReset is posted on iconView separately from resetHintRunnable, so later errors or a
        // success do not cancel it.
        if (!cancelled) {
            showError(errString);
            iconView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callback.onReset();
                }
            }, 1600L);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        // Shows the not-recognised text with the usual 1600 ms reset, but calls no ResultCallback
        // method.
        showError(iconView.getResources().getString(R.string.pin_code_fingerprint_not_recognized));
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // Help messages use the same error display and reset timer.
        showError(helpString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // Cancels any pending hint reset so it cannot overwrite the success state before onSuccess
        // runs 1300 ms later.
        statusText.removeCallbacks(resetHintRunnable);
        iconView.setImageResource(R.drawable.ic_fingerprint_success);
        animationView.setAnimation("lottie_finger_sucess.json");
        animationView.playAnimation();
        statusText.setTextColor(statusText.getResources().getColor(R.color.success_color, null));
        statusText.setText(statusText.getResources().getString(R.string.pin_code_fingerprint_success));
        iconView.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        }, 1300L);
    }
}
