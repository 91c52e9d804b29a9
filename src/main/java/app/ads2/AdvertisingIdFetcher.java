/*
 * Resolves an identifier for the running package and copies it into a shared client-info message.
 * A per-package cache entry is reused while it holds a usable value. Otherwise a reflectively
 * supplied method produces a new one, falling back to a caller-supplied id or to a value read from
 * the pending request's client info. determineSource picks which of those paths applies before the
 * reflective call.
 */
package app.ads2;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class AdvertisingIdFetcher extends FetcherBase {
    public final Context context;
    public SignalInfo signal = null;

    /**
     * Static, so every fetcher consults the same cache; entries are looked up by the context's
     * package name.
     */
    public static final KeyedReferenceCache<SerializableConfig> idCache = new KeyedReferenceCache<SerializableConfig>();

    public AdvertisingIdFetcher(FetchRequest base, String field, String method, ClientInfo.Builder builder, int param, Context context, SignalInfo signal) {
        super(base, field, method, builder, param, 27);
        this.context = context;
        this.signal = signal;
    }

    @Override
    public final void fetchAdvertisingId() throws IllegalAccessException, InvocationTargetException {
        AtomicReference<SerializableConfig> cache = idCache.referenceFor(context.getPackageName());
        SerializableConfig latest;

        // Holding the entry's lock across check, fetch and store stops fetchers that share this
        // reference from each making its own reflective call at once.
        synchronized (cache) {
            SerializableConfig cached = cache.get();
            // Null, empty or either of two fixed values count as missing, so a stored result that
            // stayed unusable is fetched again on the next call.
            boolean missing = cached == null
                    || AdUtils.isEmpty(cached.primary)
                    || cached.primary.equals("E")
                    || cached.primary.equals("0000000000000000000000000000000000000000000000000000000000000000");

            if (missing) {
                SignalSource source = determineSource();
                // Static reflective call; the boolean tells it whether the chosen source is
                // ADSHIELD, and any exception it throws leaves the method before anything is
                // cached.
                String deviceId = (String) method.invoke(null, new Object[]{context, source == SignalSource.ENUM_SIGNAL_SOURCE_ADSHIELD});
                SerializableConfig fresh = new SerializableConfig(deviceId);

                if (AdUtils.isEmpty(fresh.primary) || fresh.primary.equals("E")) {
                    // Only the caller-provided and GASS sources have a fallback; for ADSHIELD the
                    // unusable value is cached as it is.
                    switch (source) {
                        case ENUM_SIGNAL_SOURCE_CALLER_PROVIDED:
                            fresh.primary = signal.getPayload().id;
                            break;
                        case ENUM_SIGNAL_SOURCE_GASS:
                            String gassId = null;
                            try {
                                if (request.pending != null) {
                                    // Waits for the pending request so clientInfo is filled in; a
                                    // failed or interrupted wait leaves gassId null and the value
                                    // unchanged.
                                    request.pending.get();
                                }
                                ClientInfo info = request.clientInfo;
                                if (info != null && (info.presenceBits & 4194304) != 0) {
                                    gassId = info.signalId;
                                }
                            } catch (InterruptedException | ExecutionException e) {}
                            if (!AdUtils.isEmpty(gassId)) {
                                fresh.primary = gassId;
                            }
                            break;
                    }
                }
                cache.set(fresh);
            }

            latest = cache.get();
        }

        // Copies primary, timestamp and the three remaining fields of the cached entry into the
        // message that holder wraps, under the holder's lock.
        synchronized (holder) {
            if (latest != null) {
                // Each write first detaches an already built message before changing it.
                if (holder.isBuilt) {
                    holder.copyOnWrite();
                    holder.isBuilt = false;
                }
                ClientInfo.setPrimary((ClientInfo) holder.instance, latest.primary);
                if (holder.isBuilt) {
                    holder.copyOnWrite();
                    holder.isBuilt = false;
                }
                ClientInfo info = (ClientInfo) holder.instance;
                info.presenceBits |= 0x20000000;
                info.timestamp = latest.timestamp;
                if (holder.isBuilt) {
                    holder.copyOnWrite();
                    holder.isBuilt = false;
                }
                ClientInfo.setSecondary((ClientInfo) holder.instance, latest.secondary);
                if (holder.isBuilt) {
                    holder.copyOnWrite();
                    holder.isBuilt = false;
                }
                ClientInfo.setTertiary((ClientInfo) holder.instance, latest.tertiary);
                if (holder.isBuilt) {
                    holder.copyOnWrite();
                    holder.isBuilt = false;
                }
                ClientInfo.setQuaternary((ClientInfo) holder.instance, latest.quaternary);
            }
        }
    }

    /**
     * Example: a signal with no id, bit 1 set and an extras source that maps to GASS yields GASS
     * only when request.preferGass is true, otherwise ADSHIELD; a signal carrying an id yields
     * CALLER_PROVIDED.
     */
    private SignalSource determineSource() {
        String callerFid = AdvertisingIdFetcher.this.extractIdFromSignal(signal);
        if (!AdUtils.isEmpty(callerFid)) {
            return SignalSource.ENUM_SIGNAL_SOURCE_CALLER_PROVIDED;
        }

        boolean shouldUseGass = false;
        if (AdUtils.isEmpty(callerFid) && signal != null && (signal.presenceBits & 1) != 0) {
            // Missing extras fall back to the default instance, and an unrecognised source number
            // is treated as ADSHIELD.
            SignalSource src = SignalSource.fromNumber((signal.extras == null ? SignalExtras.defaultInstance : signal.extras).source);
            if ((src == null ? SignalSource.ENUM_SIGNAL_SOURCE_ADSHIELD : src) == SignalSource.ENUM_SIGNAL_SOURCE_GASS) {
                shouldUseGass = true;
            }
        }

        return (shouldUseGass && request.preferGass)
                ? SignalSource.ENUM_SIGNAL_SOURCE_GASS
                : SignalSource.ENUM_SIGNAL_SOURCE_ADSHIELD;
    }

    /**
     * Returns the payload id only when presence bit 2 is set and the id is non-empty; otherwise
     * null, including for a null signal.
     */
    public static String extractIdFromSignal(SignalInfo signal) {
        if (signal != null && (signal.presenceBits & 2) != 0 && !AdUtils.isEmpty(signal.getPayload().id)) {
            return signal.getPayload().id;
        }
        return null;
    }
}
