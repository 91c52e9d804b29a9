package pin;

import android.app.Dialog;

/**
 * What ForgotPasswordDialog's listener does with the checked recovery answer.
 */
public interface PinCallback {
    void onAnswerChecked(Dialog dialog, boolean correct);
}
