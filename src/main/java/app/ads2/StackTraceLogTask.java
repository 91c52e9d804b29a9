/*
 * Records a result derived from a stack trace into a shared ClientInfo builder. logStackTrace
 * turns the trace into a string through a static method called by reflection and wraps that string
 * in CacheParams. Then, holding the editor's lock, it stores the params timestamp and a result
 * code. The code depends on whether the params were verified and, if they were, on their active
 * flag.
 */
package app.ads2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StackTraceLogTask extends AdvertisingIdBase{

    public final StackTraceElement[] stackTrace;

    @Override
    public final void logStackTrace() throws IllegalAccessException, InvocationTargetException {

        StackTraceElement[] stackTrace = this.stackTrace;

        // A null trace skips all the work and leaves the builder untouched.
        if (stackTrace != null) {

            Method codec = traceMethod;

            String traceStr = (String) codec.invoke(null, new Object[]{stackTrace});
            CacheParams params = new CacheParams(traceStr);

            ClientInfoEditor editor;
            ResultCode result;

            synchronized (this.editor) {

                editor = this.editor;
                long elapsed = params.timestamp;

                // Before each write the builder is copied if the editor is marked dirty, and the
                // flag is then cleared, so later writes in this block reuse that copy.
                if (editor.dirty) {
                    editor.copyOnWrite();
                    editor.dirty = false;
                }

                ClientInfo info = (ClientInfo) editor.builder;
                info.bitField0 |= 0x40;
                info.elapsed = elapsed;

                if (params.verified) {

                    ClientInfoEditor editor2 = this.editor;
                    // Active maps to ENUM_FALSE and inactive to ENUM_TRUE; unverified params give
                    // ENUM_FAILURE below.
                    result = params.active.booleanValue() ? ResultCode.ENUM_FALSE : ResultCode.ENUM_TRUE;

                    if (editor2.dirty) {
                        editor2.copyOnWrite();
                        editor2.dirty = false;
                    }

                    ClientInfo.setResult((ClientInfo) editor2.builder, result);

                } else {

                    ClientInfoEditor editor3 = this.editor;
                    result = ResultCode.ENUM_FAILURE;

                    if (editor3.dirty) {
                        editor3.copyOnWrite();
                        editor3.dirty = false;
                    }

                    ClientInfo.setResult((ClientInfo) editor3.builder, result);

                }

            }

        }

    }

    public StackTraceLogTask(FetcherBase holder, String obj, String channel, ClientInfoBuilder editor, int eventType, StackTraceElement[] trace) {
        super(holder, obj, channel, editor, eventType, 45);
        this.stackTrace = trace;
    }

}
