/*
 * Reads a long once per process through a reflective static call and writes it into a shared
 * ClientInfo builder, setting that field's presence bit.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;

public final class CachedFlagUpdater extends AdvertisingIdBase {

    public static final Object lock = new Object();
    public static volatile Long cachedValue;

    public CachedFlagUpdater(FetcherBase field1, String field2, String field3, ClientInfo.Builder field4, int bit) {
        super(field1, field2, field3, field4, bit, 33);
    }

    @Override
    public final void collectSignal() throws IllegalAccessException, InvocationTargetException {
        // Double-checked locking on the static volatile field means the reflective call runs only
        // once, even when several instances collect at the same time.
        if (cachedValue == null) {
            synchronized (lock) {
                if (cachedValue == null) {
                    cachedValue = (Long) targetMethod.invoke(null);
                }
            }
        }

        synchronized (this.builder) {
            MessageBase.Builder messageBuilder = this.builder;
            long longValue = cachedValue;
            // Copy-on-write: the shared instance is copied before it is changed, and the flag is
            // then cleared so later writes skip the copy.
            if (messageBuilder.needsCopy) {
                messageBuilder.copyInstance();
                messageBuilder.needsCopy = false;
            }
            // Mark the field as set and store the cached value
            ClientInfo clientInfo = (ClientInfo) messageBuilder.instance;
            clientInfo.presenceBits |= 0x8000000;
            clientInfo.signalValue = longValue;
        }
    }
}
