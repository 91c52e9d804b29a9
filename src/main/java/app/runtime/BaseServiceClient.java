/*
 * Narrows ConnectionClient to service clients of an IInterface type. It passes the context,
 * looper, integer and both listeners straight through, and always supplies null as the last
 * argument.
 */
package app.runtime;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import app.account.internal.ConnectionClient;

public abstract class BaseServiceClient<T extends IInterface> extends ConnectionClient<T> {
    public BaseServiceClient(Context context, Looper looper, int i, ConnectedListener connectedListener, FailureListener failureListener) {
        super(context, looper, i, connectedListener, failureListener, null);
    }
}
