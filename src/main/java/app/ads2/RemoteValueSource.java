package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * A text the ad service holds, such as a reason to mute an ad (IMuteThisAdReason).
 */
public interface RemoteValueSource extends IInterface {
    String getValue() throws RemoteException;
}
