/*
 * A do-nothing AdManagerBase in which each lifecycle, request, listener, sizing and display
 * override has an empty body, so no call has any effect and none of them throws the declared
 * RemoteException.
 */
package app.ads2;

import android.os.RemoteException;

import app.ads2.ObjectWrapper;

public final class AdManagerStub extends AdManagerBase {
    @Override
    public final void destroy() throws RemoteException {
    }

    @Override
    public final void resume(ObjectWrapper objectWrapper) throws RemoteException {
    }

    @Override
    public final void sendRequest(String str, ObjectWrapper objectWrapper) throws RemoteException {
    }

    @Override
    public final void setAppEventListener(MediaContentInterface mediaContentInterface) {
    }

    @Override
    public final void setDimensions(ObjectWrapper objectWrapper, int i) {
    }

    @Override
    public final void showInterstitial(ObjectWrapper objectWrapper) {
    }

    @Override
    public final synchronized void setManualImpressionsEnabled(ObjectWrapper objectWrapper) {
    }

    @Override
    public final ObjectWrapper getAdLoaderHelper(String str) throws RemoteException {
        // Callers get null instead of a helper, so a caller must check for null before using the
        // result.
        return null;
    }

    @Override
    public final void pause(ObjectWrapper objectWrapper) {
    }
}
