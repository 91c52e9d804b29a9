package lockscreen;

import androidx.fragment.app.FragmentActivity;

import app.fingerprint.AppLock;

/**
 * The lock's FragmentActivity screen base: guarded as PinActivity is while pinListener is set.
 */
public class PinScreen extends FragmentActivity {
    /** The enabled lock, or null. */
    public static AppLock pinListener;
}
