/*
 * Writes a per-package string into the client info message. The string comes from invoking the
 * reflected method with the context, and a static cache keyed by package name means the method
 * runs once per package, with every instance sharing the result. The editor is copied before each
 * write when it is flagged, and the final write happens under the editor's lock.
 */
package app.ads2;

import android.content.Context;

import app.ads2.Preconditions.AdLogger;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class ReflectiveTask extends AdvertisingIdBase {

    public static KeyedReferenceCache<String> referenceCache = new KeyedReferenceCache<>();
    public final Context context;

    public ReflectiveTask(FetcherBase fetcher, String str, String str2, ClientInfo.ClientInfoBuilder paramsBuilder, int n, Context context) {
        super(fetcher, str, str2, paramsBuilder, n, 29);
        this.context = context;
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        ProtoBase.ClientInfoEditor editor = this.clientInfo;
        // Copy-on-write step: when needsCopy is set, the instance is copied and the flag cleared,
        // so later writes reuse that copy.
        if (editor.needsCopy) {
            editor.copyInstance();
            editor.needsCopy = false;
        }
        // A fixed marker string is written before the cached value is looked up.
        ClientInfo.putField((ClientInfo) editor.instance, "E");
        String packageName = this.context.getPackageName();

        AtomicReference<String> valueRef = referenceCache.referenceFor(packageName);

        // Double-checked locking on the per-package reference: only the first thread to find it
        // empty invokes the method, while others wait on the lock and then see the stored value.
        if (valueRef.get() == null) {
            synchronized (valueRef) {
                if (valueRef.get() == null) {
                    // Invoked as a static method with the context as its only argument, and a
                    // reflection failure propagates out of execute.
                    String version = (String) this.method.invoke(null, new Object[]{this.context});
                    valueRef.set(version);
                }
            }
        }

        String version = valueRef.get();

        // Holding the editor's lock keeps the copy check and the write together as one step.
        synchronized (this.clientInfo) {
            ProtoBase.ClientInfoEditor paramsEditor = this.clientInfo;
            // Encodes the value's bytes, taken in the platform default charset, through
            // AdLogger.encode with its flag set to true.
            String encodeToString = AdLogger.encode(version.getBytes(), true);
            if (paramsEditor.needsCopy) {
                paramsEditor.copyInstance();
                paramsEditor.needsCopy = false;
            }
            ClientInfo.putField((ClientInfo) paramsEditor.instance, encodeToString);
        }
    }
}
