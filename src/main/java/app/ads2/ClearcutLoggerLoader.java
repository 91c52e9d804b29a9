/*
 * Loads a remote clearcut logger through Util.loadRemote and sets loaded once loading and init
 * both succeed. The one-argument constructor does this only when the clearcut flag is on and inits
 * with an empty string. The two-argument constructor always loads and inits for the given stream.
 * A loading, remote or null-pointer failure is logged and leaves loaded false.
 */
package app.ads2;

import android.content.Context;
import android.os.RemoteException;

import app.common.Util;
import app.ads2.Preconditions.AdLogger;

public final class ClearcutLoggerLoader {

    public ClearcutLoggerLoader(Context context) {
        FlagKeys.initialize(context);
        FlagValue<Boolean> clearcutFlag = FlagKeys.CLEARCUT_FLAG;

        boolean clearcutEnabled = AdsConfig.INSTANCE.settings.get(clearcutFlag);
        if (clearcutEnabled) {
            try {
                this.clearcutLogger = Util.loadRemote(context, "com.google.android.gms.ads.clearcut.DynamiteClearcutLogger", DynamiteClearcutFactory::create);
                Wrapper<Context> contextHolder = new Wrapper<>(context);
                this.clearcutLogger.init(contextHolder, "");
                // Set last, so it is true only if both loading and init returned normally.
                this.loaded = true;
            } catch (WrappedException2 | RemoteException | NullPointerException e) {
                AdLogger.error("Cannot dynamite load clearcut");
            }

        }
    }

    public ClearcutLoggerLoader(Context context, String streamIdentifier) {
        FlagKeys.initialize(context);
        try {
            this.clearcutLogger = Util.loadRemote(context, "com.google.android.gms.ads.clearcut.DynamiteClearcutLogger", DynamiteClearcutFactory::create);
            Wrapper<Context> contextHolder = new Wrapper<>(context);
            this.clearcutLogger.initForStream(contextHolder, streamIdentifier, null);
            this.loaded = true;
        } catch (WrappedException2 | RemoteException | NullPointerException e) {
            AdLogger.error("Cannot dynamite load clearcut");
        }

    }
    public ClearcutLogger clearcutLogger;
    public boolean loaded;

    /**
     * Leaves clearcutLogger null and loaded false.
     */
    public ClearcutLoggerLoader() {
    }

    /**
     * Wraps the given bytes in a new event tied to this loader.
     */
    public final ClearcutLogEvent newEvent(byte[] bytes) {
        return new ClearcutLogEvent(this, bytes, null);
    }
}
