/*
 * Drives an opaque target object purely through reflection by method name. The three encode*Event
 * methods build a parameter map from the session, tag it under "f" as c, v or q, encrypt it
 * through the target in encryptPayload and then wrap the bytes as Base64 in encodeToBase64. The
 * remaining methods invoke the target's close, init, he and lcs methods and turn any failure into
 * an AdErrorException with a distinct code. Every call into the target runs while holding this
 * instance's lock.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class ReflectiveSignalClient implements SignalHandle {
    public final Object target;
    public final CacheFiles dataHolder;
    public final SessionHandle session;
    public final ClientEventLogger reporter;

    public ReflectiveSignalClient(Object obj, CacheFiles cacheFiles, SessionHandle sessionHandle, ClientEventLogger logger) {
        this.target = obj;
        this.dataHolder = cacheFiles;
        this.session = sessionHandle;
        this.reporter = logger;
    }

    public final synchronized String encodeCollectEvent(Context context, String appId, String clientSignals, View view, Activity activity) {
        // Assumes session is a ViewTracker; any other SessionHandle makes this cast throw
        // ClassCastException.
        ViewTracker viewTracker = (ViewTracker) this.session;
        Map<String, Object> map = viewTracker.createParams();
        Clock clock = viewTracker.clock;
        Long l = clock.now();
        ((HashMap) map).put("lts", l);
        map.put("f", "c");
        map.put("ctx", context);
        map.put("cs", clientSignals);
        map.put("aid", (Object) null);
        map.put("view", view);
        map.put("act", activity);
        // If encryption fails, encryptPayload returns null and encodeToBase64 hands that null back
        // to the caller.
        return encodeToBase64(encryptPayload(map));
    }

    public final synchronized String encodeViewEvent(Context context, String adUnitId, View view, Activity activity) {
        Map<String, Object> collectParams;
        // Unlike the collect event, this map gets no "lts" timestamp and no client signals.
        collectParams = ((ViewTracker) this.session).createParams();
        collectParams.put("f", "v");
        collectParams.put("ctx", context);
        collectParams.put("aid", (Object) null);
        collectParams.put("view", view);
        collectParams.put("act", activity);
        return encodeToBase64(encryptPayload(collectParams));
    }

    public final String encodeQuitEvent(Context context, String str) {
        byte[] payload;
        Map<String, Object> signalParams;
        // Only the map building and encryption hold the lock; the Base64 step runs after release
        // because it is static and reads no instance state.
        synchronized (this) {
            // Uses createSignalParams, whereas the other two events start from createParams.
            signalParams = ((ViewTracker) this.session).createSignalParams();
            signalParams.put("f", "q");
            signalParams.put("ctx", context);
            signalParams.put("aid", (Object) null);
            payload = encryptPayload(signalParams);
        }
        return encodeToBase64(payload);
    }

    public final synchronized void closeRemote() throws AdErrorException {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // getDeclaredMethod finds only methods declared on the target's own class, not
            // inherited ones; a lookup failure or an exception thrown by close lands in the catch
            // below.
            this.target.getClass().getDeclaredMethod("close").invoke(this.target);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            ClientEventLogger logger = this.reporter;
            // Logs event 3001 with the call's wall-clock duration, so a close taking 12 ms logs
            // 12; this is skipped if close throws.
            logger.logTimedEvent(3001, elapsed);
        } catch (Exception e) {
            throw new AdErrorException(2003, e);
        }
    }

    public final synchronized boolean isInitialized() throws AdErrorException {
        try {
            // Unboxing assumes init returns a Boolean; a null or another type raises an exception
            // that is reported as code 2001.
            return ((Boolean) this.target.getClass().getDeclaredMethod("init").invoke(this.target)).booleanValue();
        } catch (Exception e) {
            throw new AdErrorException(2001, e);
        }
    }

    public final synchronized void sendTouchEvent(String adUnitId, MotionEvent motionEvent) throws AdErrorException {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            HashMap hashMap = new HashMap();
            hashMap.put("aid", (Object) null);
            hashMap.put("evt", motionEvent);
            // Passes a fresh map holding the MotionEvent under "evt" to the target's one-argument
            // he(Map) method.
            this.target.getClass().getDeclaredMethod("he", new Class[]{Map.class}).invoke(this.target, new Object[]{hashMap});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            ClientEventLogger logger = this.reporter;
            logger.logTimedEvent(3003, elapsed);
        } catch (Exception e) {
            throw new AdErrorException(2005, e);
        }
    }

    public final synchronized int getLcsValue() throws AdErrorException {
        try {
            // Assumes lcs returns an Integer; a null or mismatched type is reported as code 2006.
            return ((Integer) this.target.getClass().getDeclaredMethod("lcs").invoke(this.target)).intValue();
        } catch (Exception e) {
            throw new AdErrorException(2006, e);
        }
    }

    public final synchronized byte[] encryptPayload(Map adUnitConfig) {
        Exception error;
        byte[] payload = null;
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // The first Map argument is always null; invoke wraps anything the target throws in
            // InvocationTargetException, which the catch below receives.
            payload = (byte[]) this.target.getClass().getDeclaredMethod("xss", new Class[]{Map.class, Map.class}).invoke(this.target, new Object[]{null, adUnitConfig});
            error = null;
        } catch (Exception e) {
            error = e;
        }
        // Failures are logged with code 2007 and the elapsed time instead of being thrown, and
        // payload stays null.
        if (error != null) {
            this.reporter.logError(2007, System.currentTimeMillis() - currentTimeMillis, error);
        }
        return payload;
    }

    public static String encodeToBase64(byte[] payload) {
        String encodeToString;
        // A failed encryption therefore yields null instead of an encoded empty message.
        if (payload == null) {
            return null;
        }
        ClientInfoHolder.Builder newBuilder = ClientInfoHolder.newBuilder();
        EncodingOption encodingOption = EncodingOption.DG;
        // When the builder is marked dirty, its backing data is copied before the first write and
        // the flag is cleared, so later writes skip the copy.
        if (newBuilder.dirty) {
            newBuilder.copyOnWrite();
            newBuilder.dirty = false;
        }
        ClientInfoHolder.setEncoding(newBuilder.encoder, encodingOption);
        newBuilder.appendPayload(ByteString.copyFrom(payload, 0, payload.length));
        // Flag 11 is Base64 NO_PADDING (1) + NO_WRAP (2) + URL_SAFE (8), which gives a
        // single-line, URL-safe string with no trailing '='.
        encodeToString = Base64.encodeToString(((ClientInfoHolder) newBuilder.build()).toByteArray(), 11);
        return encodeToString;
    }
}
