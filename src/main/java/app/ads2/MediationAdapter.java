package app.ads2;

import android.os.IInterface;

/**
 * A mediation adapter as the adapter creator (Callback2) makes it (IMediationAdapter).
 */
public interface MediationAdapter extends IInterface {
}
