/*
 * Receives Binder calls for the event-handler proxy interface and routes them to the
 * AppMeasurementDelegate.EventListener methods that a subclass implements. Code 1 unpacks an event
 * and calls onEvent, and code 2 returns getId. Any other code returns false, so Binder treats it
 * as unknown.
 */
package analytics.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import app.ads2.ParcelUtils;

public abstract class EventHandlerProxyStub extends BinderStub implements AppMeasurementDelegate.EventListener {
    public EventHandlerProxyStub() {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            case 1:
                // Arguments are read in the exact order the sender wrote them: two strings, a
                // Bundle, then a long. Reordering them breaks the wire format.
                onEvent(parcel.readString(), parcel.readString(), ParcelUtils.readParcelable(parcel, Bundle.CREATOR), parcel.readLong());
                // The no-exception header must come before any result so the caller's exception
                // check reads success.
                parcel2.writeNoException();
                break;
            case 2:
                int id = getId();
                parcel2.writeNoException();
                // The id follows the header as a single int.
                parcel2.writeInt(id);
                break;
            default:
                return false;
        }
        return true;
    }
}
