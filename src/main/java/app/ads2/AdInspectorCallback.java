package app.ads2;

import android.os.IInterface;

/**
 * A listener an ad manager is handed (AdManagerInterface.setAdInspectorCallback). It declares no calls.
 */
public interface AdInspectorCallback extends IInterface {
}
