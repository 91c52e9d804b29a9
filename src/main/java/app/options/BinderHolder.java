package app.options;

import android.os.IBinder;

/** Holds the binder of the remote ad load listener handed in with a request (AdRequestConfig2.buildAdInfo). */
public final class BinderHolder {
    public IBinder binder;
}
