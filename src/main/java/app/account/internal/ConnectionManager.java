package app.account.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.net.Uri;

import java.util.Arrays;

import app.ads2.Preconditions;
import parcel.ParcelHelper;

/**
 * Process-wide holder of a single ConnectionManager, plus the key type used to identify bound
 * services.
 */
public abstract class ConnectionManager {
    public static final Object lock = new Object();
    public static ConnectionManager instance;

    public static int getRequiredVersion() {
        return 129;
    }

    /**
     * Returns the shared instance, creating it on first use.
     */
    public static ConnectionManager getInstance(Context context) {
        // Creation happens under the lock so concurrent first calls build only one instance.
        synchronized (lock) {
            if (instance == null) {
                // The application context is used so the shared instance holds no reference to an
                // activity or other short-lived context.
                instance = new ConnectionSupervisor(context.getApplicationContext());
            }
        }
        return instance;
    }

    /**
     * Binds to the service identified by the given key.
     */
    public abstract boolean bindService(
            ConnectionKey connectionKey, ServiceConnection connection, String binderName);

    /**
     * Unbinds the service identified by the given key from the given connection.
     */
    public abstract void unbindService(
            ConnectionKey connectionKey, ServiceConnection connection, String binderName);

    /**
     * Key used to identify the service.
     */
    public static final class ConnectionKey {
        public static final Uri chimeraUri = new Uri.Builder().scheme("content").authority("com.google.android.gms.chimera").build();

        public final String action;
        public final String packageName;
        public final ComponentName componentName;
        public final int bindFlags;
        public final boolean useDynamicLookup;

        /**
         * Constructs a connection key for the component given the action and packageName.
         */
        public ConnectionKey(
                String action, String packageName, int bindFlags, boolean useDynamicLookup) {
            // Only this constructor is shown, and it always sets componentName to null. So
            // toString's componentName branch runs only when action is null.
            Preconditions.checkNotEmpty(action);
            this.action = action;
            Preconditions.checkNotEmpty(packageName);
            this.packageName = packageName;
            this.componentName = null;
            this.bindFlags = bindFlags;
            this.useDynamicLookup = useDynamicLookup;
        }

        /**
         * Returns true if the given object is a ConnectionKey which describes the same connection.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConnectionKey)) {
                return false;
            }
            ConnectionKey otherKey = (ConnectionKey) other;
            // All five fields take part in equality, so keys differing only in bindFlags or
            // useDynamicLookup name separate connections.
            return Preconditions.equal(action, otherKey.action)
                    && Preconditions.equal(packageName, otherKey.packageName)
                    && Preconditions.equal(componentName, otherKey.componentName)
                    && bindFlags == otherKey.bindFlags
                    && useDynamicLookup == otherKey.useDynamicLookup;
        }

        /**
         * Returns a hashCode for this key.
         */
        @Override
        public final int hashCode() {
            // Hashes the same five fields that equals compares, so equal keys hash alike. Keep the
            // two lists in sync.
            return Arrays.hashCode(
                    new Object[] {action, packageName, componentName, Integer.valueOf(bindFlags),
                    Boolean.valueOf(useDynamicLookup)});
        }

        @Override
        public final String toString() {
            // With action null, the component name is required and its flattened form is used
            // instead.
            if (action == null) {
                Preconditions.checkNotNull(componentName);
                return componentName.flattenToString();
            }
            return action;
        }
    }
}
