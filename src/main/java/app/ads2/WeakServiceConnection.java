package app.ads2;

import android.content.ComponentName;

import connection.ServiceConnectionBase;

import java.lang.ref.WeakReference;

public final class WeakServiceConnection extends ServiceConnectionBase {
public WeakReference<Notifier> serviceRef;

public WeakServiceConnection(Notifier service) {
this.serviceRef = new WeakReference(service);
}

@Override
public final void onServiceDisconnected(ComponentName componentName) {
Notifier service = this.serviceRef.get();
if(service != null) {
service.onReady();
}

}
}
