/*
 * Creates a SessionDataSource for the named session from the owner's config and registers it with
 * the owner through a weak reference, so the owner's list does not keep it alive.
 */
package app.ads2;

import java.lang.ref.WeakReference;

public final class SessionFactory3 implements AdInfoProvider {

    public final ExoPlayerAdapter owner;
    public final String sessionName;

    public SessionFactory3(ExoPlayerAdapter owner, String sessionName) {
        this.owner = owner;
        this.sessionName = sessionName;
    }


    @Override
    public final DataSource2 create() {
        ExoPlayerAdapter owner = this.owner;
        String sessionName = this.sessionName;

        if (owner == null) throw null;
        SessionDataSource sessionDataSource;

        // When config.raw is set, null is passed instead of the owner.
        sessionDataSource = new SessionDataSource(sessionName, (owner.config.raw ? null : owner), owner.config.cacheDir, owner.config.maxBytes, owner.config.loader);
        // Because the reference is weak, the data source can be collected once nothing else holds
        // it.
        owner.listeners.add(new WeakReference<>(sessionDataSource));
        return sessionDataSource;
    }
}
