/*
 * Binder interface through which a consent result arrives as a ConsentInfo.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

public interface IConsentListener extends IInterface {
    void onConsent(ConsentInfo consentInfo) throws RemoteException;
}
