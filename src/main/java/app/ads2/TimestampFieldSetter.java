/*
 * Fills the timestamp field of a shared ClientInfo. It calls a static method found by reflection
 * with the ad info id and the enabled flag, then stores the returned long under the editor's lock.
 * The enabled flag is taken from fetcherBase.config.rejected at construction.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;

public final class TimestampFieldSetter extends AdvertisingIdBase {
    public final boolean enabled;

    public TimestampFieldSetter(FetcherBase fetcherBase, String className, String methodName, ClientInfo.Builder builder, int index) {
        super(fetcherBase, className, methodName, builder, index, 61);
        this.enabled = fetcherBase.config.rejected;
    }

    @Override
    public final void apply() throws IllegalAccessException, InvocationTargetException {
        // The null receiver means a static method is invoked. A null result throws
        // NullPointerException on unboxing, and any other result type fails the Long cast.
        long timestamp = ((Long) this.method.invoke(null, new Object[]{this.adInfo.id, Boolean.valueOf(this.enabled)})).longValue();
        synchronized (this.editor) {
            ClientInfoHolder.ClientInfoEditor clientInfoEditor = this.editor;
            // Pending edits are flushed before the write, so they cannot overwrite the new value.
            // pending is cleared only after flush returns.
            if (clientInfoEditor.pending) {
                clientInfoEditor.flush();
                clientInfoEditor.pending = false;
            }
            ClientInfo clientInfo = (ClientInfo) clientInfoEditor.info;
            // Sets bit 23 (8388608 is 2 to the power 23) alongside the value; other flag bits are
            // kept.
            clientInfo.flags |= 8388608;
            clientInfo.timestamp = timestamp;
        }
    }
}
