package app.ads2;

import android.os.IInterface;

/**
 * The listener for custom template ads (IOnCustomTemplateAdLoadedListener). It declares no calls.
 */
public interface SessionComponent extends IInterface {
}
