package com.ralmevia.videoplayermy.Lockmodule.uses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevia.videoplayermy.R;
import com.ralmevia.videoplayermy.start.Device;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.angmarch.views.NiceSpinner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import app.dialog2.FileBrowserDialog;
import app.dialog2.ForgetPinDialog;
import app.dialog2.NewFolderDialog;

/** The vault's steps as a user takes them, from the app's start, for the vault tests. */
final class Vault {
    private Vault() {
    }

    /** Device storage holding a copy of {@code media} (may be null), the app started, and a screen to open the vault
     * from: the main screen is not in the build yet (its mp3 cutter tab is missing), so a plain one stands in. */
    static Activity start(File media) throws Exception {
        Device.setUp(media);
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** The vault screen, shown as the main screen's vault button opens it (request code 550). */
    static ActivityController<HideActivity> open(Activity main) {
        main.startActivityForResult(new Intent(main, HideActivity.class), 550);
        return next(main, HideActivity.class, Duration.ZERO);
    }

    /** Lets {@code time} pass, then builds and shows the activity {@code from} started, which must be a {@code cls}. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> cls, Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(cls, started).setup();
    }

    /** The user leaves the vault for {@code time} (another app, the screen off) and comes back. */
    static void away(ActivityController<HideActivity> vault, Duration time) {
        vault.pause();
        shadowOf(Looper.getMainLooper()).idleFor(time);
        vault.resume();
    }

    /** Taps the digits on the PIN screen's keypad. */
    static void pin(Activity screen, String digits) {
        ViewGroup keys = screen.findViewById(R.id.pin_code_keyboard);
        for (char digit : digits.toCharArray()) {
            for (int i = 0; i < keys.getChildCount(); i++) {
                if (((Button) keys.getChildAt(i)).getText().toString().equals(String.valueOf(digit))) keys.getChildAt(i).performClick();
            }
        }
    }

    /** First use: the PIN screen the vault opens takes the PIN twice, the recovery dialog a question and its answer. */
    static void firstUse(HideActivity vault, String digits, int question, String answer) {
        CustomPinActivity set = next(vault, CustomPinActivity.class, Duration.ZERO).get();
        pin(set, digits);
        pin(set, digits);
        ForgetPinDialog recovery = dialog(vault, ForgetPinDialog.class);
        NiceSpinner questions = recovery.getDialog().findViewById(R.id.nice_spinner);
        if (question > 0) {
            questions.performClick();
            questions.popup.performItemClick(question - 1);
        }
        answer(recovery, answer);
    }

    /** The {@code type} dialog shown over {@code host}. */
    static <T extends DialogFragment> T dialog(FragmentActivity host, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog().isShowing()) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** In the folder picker shown over {@code host}: from the storage root into each folder named, made with the
     * new-folder button where missing, then OK. */
    static void pick(FragmentActivity host, String... folders) {
        FileBrowserDialog browser = dialog(host, FileBrowserDialog.class);
        for (String name : folders) {
            File folder = new File(browser.currentPath, name);
            if (!folder.isDirectory()) {
                browser.getDialog().findViewById(R.id.iv_newfolder).performClick();
                NewFolderDialog naming = dialog(host, NewFolderDialog.class);
                ((EditText) naming.getDialog().findViewById(R.id.editText)).setText(name);
                naming.getDialog().findViewById(R.id.btn_ok).performClick();
            }
            browser.openDirectory(folder.getAbsolutePath());
        }
        browser.getDialog().findViewById(R.id.tv_ok).performClick();
    }

    /** The list's row at {@code position}, laid out on a phone-sized screen. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the main thread until {@code done} holds (loaders and scans finish on other threads), at most 10 s. */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Types the answer into a recovery dialog and taps Done. */
    static void answer(DialogFragment dialog, String answer) {
        ((EditText) dialog.getDialog().findViewById(R.id.get_security_key)).setText(answer);
        dialog.getDialog().findViewById(R.id.done).performClick();
    }

    /** Opens the vault's menu and picks {@code item}; false when the menu hides it. */
    static boolean menu(HideActivity vault, int item) {
        vault.findViewById(R.id.iv_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        if (!popup.getMenu().findItem(item).isVisible()) return false;
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        return true;
    }
}
