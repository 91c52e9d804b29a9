package app.analytics2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in (the measurement service core is not in the first commit): keeps, per app id, the
 * app's record, its user properties and its conditional user properties in memory, as the
 * gateway's tasks set and clear them. There is no server: an upload ends at once, and the tasks
 * waiting for it (stopCallbacks) run then.
 */
public final class UploadController {
    /** The store layout this core writes; upgradeStorageVersion brings older stores up to it. */
    public static final int STORAGE_VERSION = 1;

    public int storageVersion;
    public boolean initialized;
    public List<Runnable> stopCallbacks;
    public final Map<String, SessionInfo> apps = new HashMap<>();
    public final Map<String, Map<String, TaskState>> userProperties = new HashMap<>();
    public final Map<String, Map<String, ServiceRecord>> conditionalProperties = new HashMap<>();

    public final synchronized void upgradeStorageVersion() {
        if (storageVersion < STORAGE_VERSION) {
            storageVersion = STORAGE_VERSION;
        }
    }

    public final void assertServiceInitialized() {
        if (!initialized) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    public final void upload() {
        List<Runnable> waiting;
        synchronized (this) {
            waiting = stopCallbacks;
            stopCallbacks = null;
        }
        if (waiting != null) {
            for (Runnable task : waiting) {
                task.run();
            }
        }
    }

    public final synchronized void updateAppRecord(SessionInfo app) {
        apps.put(app.sessionId, app);
    }

    /** The record of an app the core has seen, or null. */
    public final synchronized SessionInfo buildAppMetadata(String appId) {
        return apps.get(appId);
    }

    /** A user property without a value (BatchUploadTask): removed from the app. */
    public final synchronized void onSuccess(TaskState property, SessionInfo app) {
        propertiesOf(userProperties, app).remove(property.name);
    }

    /** A user property with a value (BatchUploadTask): stored under its name for the app. */
    public final synchronized void onFailure(TaskState property, SessionInfo app) {
        propertiesOf(userProperties, app).put(property.name, property);
    }

    public final synchronized void setConditionalProperty(ServiceRecord record, SessionInfo app) {
        propertiesOf(conditionalProperties, app).put(record.config.name, record);
    }

    public final synchronized void clearConditionalProperty(ServiceRecord record, SessionInfo app) {
        propertiesOf(conditionalProperties, app).remove(record.config.name);
    }

    private static <T> Map<String, T> propertiesOf(Map<String, Map<String, T>> all, SessionInfo app) {
        Map<String, T> properties = all.get(app.sessionId);
        if (properties == null) {
            properties = new HashMap<>();
            all.put(app.sessionId, properties);
        }
        return properties;
    }
}
