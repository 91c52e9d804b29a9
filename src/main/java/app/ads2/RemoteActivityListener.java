/*
 * Binder-style callback interface that mirrors activity lifecycle events (create, start, resume,
 * pause, stop, destroy, activity result, back press, state saving) plus ad loaded, shown and
 * closed and a readiness query; setObjectWrapper passes in a wrapped object. Every method may
 * throw RemoteException, which callers across a process boundary have to handle.
 */
package app.ads2;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.ads2.ObjectWrapper;

public interface RemoteActivityListener extends IInterface {
    boolean isAdReady() throws RemoteException;

    void onActivityResult(int i, int i2, Intent intent) throws RemoteException;

    void onAdClosed() throws RemoteException;

    void onAdLoaded() throws RemoteException;

    void onAdShown() throws RemoteException;

    void onBackPressed() throws RemoteException;

    void onCreate(Bundle bundle) throws RemoteException;

    void onDestroy() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void onSaveInstanceState(Bundle bundle) throws RemoteException;

    void onStart() throws RemoteException;

    void onStop() throws RemoteException;

    void setObjectWrapper(ObjectWrapper wrapper) throws RemoteException;
}
