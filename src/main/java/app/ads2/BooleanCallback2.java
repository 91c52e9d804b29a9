/*
 * Forwards app state changes to a CacheServiceConnector: a true state asks it to connect if
 * needed, and a false state disconnects it.
 */
package app.ads2;

public final class BooleanCallback2 implements AppStateListener {
    public final CacheServiceConnector target;

    public BooleanCallback2(CacheServiceConnector cacheServiceConnector) {
        this.target = cacheServiceConnector;
    }

    @Override
    public final void onStateChanged(boolean z) {
        if (z) {
            this.target.connectIfNeeded();
        } else {
            this.target.disconnect();
        }
    }
}
