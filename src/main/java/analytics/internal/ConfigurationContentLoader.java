/*
 * Reads key/value configuration from a content provider Uri, with one loader per Uri. getInstance
 * creates a loader and registers it as a content observer. loadValues fills a lazily built cache
 * on first use. invalidate drops that cache, bumps a global change counter and runs the registered
 * listeners. unregisterAll detaches every loader and empties the registry.
 */
package analytics.internal;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import androidx.collection.ArrayMap;
import support.AdLogger;

public final class ConfigurationContentLoader implements ConfigSource {
    /**
     * The registry is keyed by Uri and guarded by the class monitor.
     */
    public static final Map<Uri, ConfigurationContentLoader> observers = new ArrayMap<>();
    public static final String[] PROJECTION = {"key", "value"};
    /**
     * Volatile so that loadValues can read it without the lock. A null value means the cache is
     * not loaded or has been invalidated.
     */
    public volatile Map<String, String> cache;
    public final ContentObserver contentObserver;
    public final ContentResolver resolver;
    public final Object lock = new Object();
    /**
     * Guarded by this object's monitor, which is separate from the lock used for the cache.
     */
    public final List<Task> listeners = new ArrayList<>();
    public final Uri uri;

    public ConfigurationContentLoader(ContentResolver contentResolver, Uri uri) {
        ChangeObserver changeObserver = new ChangeObserver(this);
        this.contentObserver = changeObserver;
        if (contentResolver == null) {
            // The observer is created first, but registration happens only after both arguments
            // pass these null checks.
            throw null;
        }
        if (uri == null) {
            throw null;
        }
        this.resolver = contentResolver;
        this.uri = uri;
        contentResolver.registerContentObserver(uri, false, changeObserver);
    }

    public final Map<String, String> loadValues() {
        Map<String, String> map = this.cache;
        if (map == null) {
            synchronized (this.lock) {
                map = this.cache;
                if (map == null) {
                    // The provider read touches disk, so disk reads are allowed on this thread for
                    // the duration and the old policy is put back in finally.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        map = (Map) AdLogger.call(new ValueLoader(this));
                    } catch (SecurityException | SQLiteException | IllegalStateException unused) {
                        Log.e("ConfigurationContentLoader", "PhenotypeFlag unable to load ContentProvider, using default values");
                        // A failure leaves the cache null, so the next call tries the provider
                        // again. Meanwhile callers get an empty map.
                        map = null;
                    } finally {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    }
                    this.cache = map;
                }
            }
        }
        if (map != null) {
            return map;
        }
        return Collections.emptyMap();
    }

    public final void invalidate() {
        synchronized (this.lock) {
            this.cache = null;
            // The counter is incremented under the same lock that clears the cache, so the two
            // always change together.
            AnalyticsInitializer.changeCount.incrementAndGet();
        }
        synchronized (this) {
            for (Task task : this.listeners) {
                task.run();
            }
        }
    }

    public static ConfigurationContentLoader getInstance(ContentResolver contentResolver, Uri uri) {
        ConfigurationContentLoader configurationContentLoader;
        synchronized (ConfigurationContentLoader.class) {
            Map<Uri, ConfigurationContentLoader> map = observers;
            configurationContentLoader = map.get(uri);
            if (configurationContentLoader == null) {
                try {
                    // If registering the observer throws SecurityException, the method returns
                    // null and stores nothing, so a later call retries.
                    configurationContentLoader = new ConfigurationContentLoader(contentResolver, uri);
                    map.put(uri, configurationContentLoader);
                } catch (SecurityException unused) {
                }
            }
        }
        return configurationContentLoader;
    }

    /**
     * The method-level and inner locks are the same class monitor. Re-entering it is harmless.
     */
    public static synchronized void unregisterAll() {
        synchronized (ConfigurationContentLoader.class) {
            for (ConfigurationContentLoader configurationContentLoader : observers.values()) {
                configurationContentLoader.resolver.unregisterContentObserver(configurationContentLoader.contentObserver);
            }
            observers.clear();
        }
    }

    @Override // analytics.internal.ConfigSource
    public final Object getValue(String str) {
        return loadValues().get(str);
    }
}
