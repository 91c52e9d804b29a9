/*
 * Gets a long by reflectively invoking a static method and caches it in a class-wide field. It
 * then writes the value into the shared ClientInfo builder and sets presence bit 0x20.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;

public final class VersionedRequest extends AdvertisingIdBase {
    public static volatile Long cachedValue;
    public static final Object LOCK = new Object();

    @Override
    public final void callMethod() throws IllegalAccessException, InvocationTargetException {
        // Double-checked locking on a volatile field: the first non-null result is reused by all
        // later calls. An invoke that throws or returns null leaves the field null, so a later
        // call tries again.
        if (cachedValue == null) {
            synchronized (LOCK) {
                if (cachedValue == null) {
                    cachedValue = (Long) method.invoke(null);
                }
            }
        }
        synchronized (this.builder) {
            ProtoMessage.Builder builder = this.builder;
            long value = cachedValue;
            // A builder already marked built is copied on write before the instance is changed.
            if (builder.built) {
                builder.copyOnWrite();
                builder.built = false;
            }
            ClientInfo info = (ClientInfo) builder.instance;
            info.presenceBits |= 0x20;
            info.reflectedValue = value;
            return;
        }
    }

    public VersionedRequest(FetcherBase fetcherBase, String className, String methodName, ClientInfo.Builder clientInfoBuilder, int code) {
        super(fetcherBase, className, methodName, clientInfoBuilder, code, 44);
    }
}
