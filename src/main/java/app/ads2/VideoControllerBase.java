/*
 * Server-side binder stub for a video controller. dispatchTransaction decodes each incoming
 * transaction code into a call on the abstract VideoController methods and writes any result to
 * the reply parcel. asInterface is the client-side entry point: it returns the local object when
 * the binder lives in the same process and otherwise wraps the binder in a VideoControllerProxy.
 * Both sides must agree on the descriptor string and on the numbering of codes 1 to 13.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class VideoControllerBase extends BinderStub implements VideoController {

    public VideoControllerBase() {
        // The descriptor passed up must match the one queried in asInterface, or the in-process
        // lookup will not find this object.
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    public static VideoController asInterface(IBinder iBinder) {
        IInterface queryLocalInterface;
        if (iBinder == null) {
            return null;
        }
        queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
        // queryLocalInterface returns the local object only within the same process; otherwise
        // calls go through a new proxy over the raw binder.
        return queryLocalInterface instanceof VideoController ? (VideoController) queryLocalInterface : new VideoControllerProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int opCode, Parcel data, Parcel reply, int flags) throws RemoteException {
        ServiceCallback serviceCallback;
        boolean z;
        switch (opCode) {
            case 1:
                play();
                // writeNoException must come before any result so the caller can read the
                // exception header first and the value after it.
                reply.writeNoException();
                return true;
            case 2:
                pause();
                reply.writeNoException();
                return true;
            case 3:
                // Booleans are read and written through ParcelUtils helpers here, so both ends
                // must use the same encoding.
                z = ParcelUtils.readBoolean(data);
                setMuted(z);
                reply.writeNoException();
                return true;
            case 4:
                z = isPlaying();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, z);
                return true;
            case 5:
                int currentTime = getCurrentTime();
                reply.writeNoException();
                reply.writeInt(currentTime);
                return true;
            case 6:
                float duration = getDuration();
                reply.writeNoException();
                reply.writeFloat(duration);
                return true;
            case 7:
                float volume = getVolume();
                reply.writeNoException();
                reply.writeFloat(volume);
                return true;
            case 8:
                // A null binder is passed on as a null callback; otherwise the lifecycle-callback
                // binder is resolved to a local object or wrapped in ServiceCallbackProxy, the
                // same way asInterface handles the controller.
                IBinder readStrongBinder = data.readStrongBinder();
                if (readStrongBinder == null) {
                    serviceCallback = null;
                } else {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
                    serviceCallback = queryLocalInterface instanceof ServiceCallback ? (ServiceCallback) queryLocalInterface : new ServiceCallbackProxy(readStrongBinder);
                }
                setCallback(serviceCallback);
                reply.writeNoException();
                return true;
            case 9:
                float aspectRatio = getAspectRatio();
                reply.writeNoException();
                reply.writeFloat(aspectRatio);
                return true;
            case 10:
                z = isCustomControlsEnabled();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, z);
                return true;
            case 11:
                serviceCallback = getCallback();
                reply.writeNoException();
                // Writes the current callback as an interface binder so the caller can rebuild it
                // on its own side.
                ParcelUtils.writeInterface(reply, serviceCallback);
                return true;
            case 12:
                z = isMuted();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, z);
                return true;
            case 13:
                stop();
                reply.writeNoException();
                return true;
            default:
                // Returning false signals that this code was not handled here.
                return false;
        }
    }
}
