/*
 * Binder interface with a single call that checks a certificate description against a wrapped
 * object and reports the result as a boolean.
 */
package app.account.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.model.CertificateInfo;
import app.ads2.ObjectWrapper;

public interface CertificatesApi extends IInterface {

    boolean checkCertificate(CertificateInfo certInfo, ObjectWrapper wrapper) throws RemoteException;
}
