/*
 * Server-side binder stub that decodes incoming transactions for the media content interface. It
 * routes each code to an abstract getter or setter that subclasses implement. Every handled code
 * writes the no-exception marker to the reply before any result, in the order the caller reads
 * them. Codes outside 2 to 9 return false.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MediaContentStub extends BinderStub implements MediaContentInterface {
public MediaContentStub() {
super("com.google.android.gms.ads.internal.formats.client.IMediaContent");
}

@Override
public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
Object iInterface;
float aspectRatio;
switch(code) {
case 2:
aspectRatio = this.getAspectRatio();
reply.writeNoException();
reply.writeFloat(aspectRatio);
return true;
case 3:
this.setObjectWrapper(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
reply.writeNoException();
return true;
case 4:
iInterface = this.getObjectWrapper();
reply.writeNoException();
// The returned interface is written as a binder so the caller can reach it across processes.
ParcelUtils.writeInterface(reply, (IInterface)iInterface);
return true;
case 5:
// Duration and current time reuse the float local; each of these replies carries exactly one
// float.
aspectRatio = this.getDuration();
reply.writeNoException();
reply.writeFloat(aspectRatio);
return true;
case 6:
aspectRatio = this.getCurrentTime();
reply.writeNoException();
reply.writeFloat(aspectRatio);
return true;
case 7:
iInterface = this.getVideoController();
reply.writeNoException();
ParcelUtils.writeInterface(reply, (IInterface)iInterface);
return true;
case 8:
boolean b = this.hasVideoContent();
reply.writeNoException();
ParcelUtils.writeBoolean(reply, b);
return true;
case 9:
// Uses the local listener object when the binder belongs to this process, and otherwise wraps the
// binder in a proxy; a null binder passes null to the setter.
IBinder binder = data.readStrongBinder();
MediaContentChangedListener listener;
if(binder == null) {
listener = null;
} else {
iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
listener = iInterface instanceof MediaContentChangedListener ? (MediaContentChangedListener)iInterface : new MediaContentChangedListenerProxy(binder);
}

this.setOnMediaContentChangedListener(listener);
reply.writeNoException();
return true;
default:
return false;
}
}
}
