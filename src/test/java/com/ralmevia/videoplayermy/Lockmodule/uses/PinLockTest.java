package com.ralmevia.videoplayermy.Lockmodule.uses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;


import com.ralmevia.videoplayermy.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.dialog2.ForgetPinDialog;
import app.dialog2.ForgotPasswordDialog;
import app.fingerprint.AppLock;
import app.fingerprint.ServiceRegistry;

/** The vault's PIN lock, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PinLockTest {
    /**
     * The AppLock that the ServiceRegistry singleton currently holds; its passcode checks show
     * what the PIN screens stored.
     */
    static AppLock lock() {
        return ServiceRegistry.getInstance().getCurrentComponent();
    }

    @Test
    public void firstUseSetsPinAndRecoveryAnswer() throws Exception {
        HideActivity vault = Vault.open(Vault.start(null)).get();
        // On first use the vault starts a PIN screen right away, so no time needs to pass before
        // its intent is taken.
        CustomPinActivity set = Vault.next(vault, CustomPinActivity.class, Duration.ZERO).get();
        Vault.pin(set, "1234");
        // A confirmation that does not match the first entry toasts, and the entry starts over:
        // the next two entries of 1234 are taken as a fresh PIN and its confirmation.
        Vault.pin(set, "4321");
        assertEquals("The PINs do not match", ShadowToast.getTextOfLatestToast());
        Vault.pin(set, "1234");
        Vault.pin(set, "1234");
        assertTrue(set.isFinishing());
        assertTrue(lock().checkPasscode("1234"));
        // Once the PIN is set, a ForgetPinDialog shows over the vault; answering it on the
        // spinner's default question stores the answer and the setpassword flag under "ForgetPin".
        Vault.answer(Vault.dialog(vault, ForgetPinDialog.class), "Rex");
        SharedPreferences prefs = vault.getSharedPreferences("ForgetPin", 0);
        assertEquals("Rex", prefs.getString("setAns", null));
        assertTrue(prefs.getBoolean("setpassword", false));
    }

    @Test
    public void wrongPinIsRefusedAndTheRightOneOpens() throws Exception {
        Activity main = Vault.start(null);
        ActivityController<HideActivity> vault = Vault.open(main);
        Vault.firstUse(vault.get(), "1234", 0, "Rex");
        // Destroying the vault, letting 2 s pass and reopening it from the same host screen must
        // lead to an unlock screen, not to setting a PIN again.
        vault.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        HideActivity again = Vault.open(main).get();
        CustomPinActivity unlock = Vault.next(again, CustomPinActivity.class, Duration.ZERO).get();
        Vault.pin(unlock, "0000");
        assertEquals("Wrong PIN", ShadowToast.getTextOfLatestToast());
        assertFalse(unlock.isFinishing());
        Vault.pin(unlock, "1234");
        assertTrue(unlock.isFinishing());
        // RESULT_OK is how the unlock screen reports success back to the vault.
        assertEquals(Activity.RESULT_OK, shadowOf(unlock).getResultCode());
    }

    @Test
    public void lockReturnsAfterTheTimeout() throws Exception {
        ActivityController<HideActivity> vault = Vault.open(Vault.start(null));
        Vault.firstUse(vault.get(), "1234", 0, "Rex");
        // Vault.away pauses the vault, lets the time pass and resumes it: 500 ms away does not
        // relock, but 2 s does.
        Vault.away(vault, Duration.ofMillis(500));
        assertNull(shadowOf(vault.get()).getNextStartedActivity());
        Vault.away(vault, Duration.ofSeconds(2));
        CustomPinActivity unlock = Vault.next(vault.get(), CustomPinActivity.class, Duration.ZERO).get();
        assertEquals(4, unlock.type);
    }

    @Test
    public void changeAndDisable() throws Exception {
        HideActivity vault = Vault.open(Vault.start(null)).get();
        Vault.firstUse(vault, "1234", 0, "Rex");
        // With a PIN set, the menu hides Enable and shows Change and Disable.
        assertFalse(Vault.menu(vault, R.id.menu_enable));
        assertTrue(Vault.menu(vault, R.id.menu_change));
        CustomPinActivity change = Vault.next(vault, CustomPinActivity.class, Duration.ZERO).get();
        // Change first asks for the current PIN: a wrong one toasts, and the right one is followed
        // by the new PIN twice.
        Vault.pin(change, "1111");
        assertEquals("Wrong PIN", ShadowToast.getTextOfLatestToast());
        Vault.pin(change, "1234");
        Vault.pin(change, "5678");
        Vault.pin(change, "5678");
        assertTrue(change.isFinishing());
        assertTrue(lock().checkPasscode("5678"));
        assertFalse(lock().checkPasscode("1234"));
        // Disable asks for the current PIN once; afterwards no passcode is set and Enable shows
        // again.
        assertTrue(Vault.menu(vault, R.id.menu_disable));
        CustomPinActivity disable = Vault.next(vault, CustomPinActivity.class, Duration.ZERO).get();
        Vault.pin(disable, "5678");
        assertTrue(disable.isFinishing());
        assertFalse(lock().isPasscodeSet());
        assertTrue(Vault.menu(vault, R.id.menu_enable));
    }

    @Test
    public void recoveryAnswerResetsThePin() throws Exception {
        ActivityController<HideActivity> vault = Vault.open(Vault.start(null));
        // Question 1 makes Vault.firstUse pick the spinner popup's item at index 0 before the
        // answer is given.
        Vault.firstUse(vault.get(), "1234", 1, "Oakwood");
        Vault.away(vault, Duration.ofSeconds(2));
        CustomPinActivity unlock = Vault.next(vault.get(), CustomPinActivity.class, Duration.ZERO).get();
        unlock.findViewById(R.id.pin_code_forgot).performClick();
        ForgotPasswordDialog recovery = Vault.dialog(unlock, ForgotPasswordDialog.class);
        // The recovery dialog shows the question chosen at first use.
        assertEquals("Whats your First School name ?", ((TextView) recovery.getDialog().findViewById(R.id.tv)).getText().toString());
        Vault.answer(recovery, "Elm Street");
        assertEquals("Wrong answer", ShadowToast.getTextOfLatestToast());
        assertFalse(unlock.isFinishing());
        // The lower-case answer is accepted against the stored "Oakwood", so the comparison must
        // ignore case.
        Vault.answer(recovery, "oakwood");
        assertTrue(unlock.isFinishing());
        // A right answer clears the PIN instead of unlocking with it, and records passwordForgeted
        // in the default preferences.
        assertFalse(lock().isPasscodeSet());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(unlock).getBoolean("passwordForgeted", false));
        assertTrue(Vault.menu(vault.get(), R.id.menu_enable));
    }
}
