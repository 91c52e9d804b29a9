package app.ads2;

import android.os.RemoteException;

import app.callback.StringCallback;
import app.common.AdUtils;

public final class RemoteStringListener implements StringCallback<Object, Object> {

    public final RemoteStub remote;

    @Override
    public void onString(String msg) {

        try {
            remote.send(msg);
        } catch (RemoteException e) {
            AdUtils.logError("", e);
        }
    }

    public RemoteStringListener(RemoteStub stub, RemoteCallbacks callbacks) {
        remote = stub;
    }
}
