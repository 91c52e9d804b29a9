/*
 * Stores events in two SQLite tables, events and event_metadata, each event tied to a
 * transport_contexts row that is found, or created, by backend name, priority and extras. persist
 * trims expired rows, checks the size limits and writes the event with its metadata in one
 * transaction; loadEvents rebuilds events as StoredEvents, whose row ids later drive
 * recordSentEvents and deleteEvents. Every public method but close is synchronized on the store,
 * so the read-then-insert in contextId cannot interleave with another call on the same instance.
 * The TaskQueue supplies the readable and writable database handles.
 */
package app.storage.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.queue.TaskQueue;
import app.storage.EventStore;
import app.storage.EventStoreConfig;
import app.storage.PersistedEvent;
import app.storage.StoreConfig;
import app.transport.encoding.EventMetadata;
import app.transport.encoding.EventMetadataValue;
import app.transport.encoding.TransportContext;
import app.transport.encoding.TransportContextValue;

/**
 * Keeps events in SQLite until their backend has them, within StoreConfig.DEFAULT's limits:
 * events past the size limit are dropped, and those older than the clean-up age are deleted.
 */
public class SqliteEventStore implements EventStore {
    /**
     * Name and version handed to the TaskQueue by the constructor that takes a Context.
     */
    public static final String DB_NAME = "com.google.android.datatransport.events";
    public static final int SCHEMA_VERSION = 1;

    public final TaskQueue schema;
    public final Clock clock;
    /**
     * StoreConfig.DEFAULT is built as an EventStoreConfig, so this cast holds; it gives the size,
     * batch, age and per-row limits used below.
     */
    public final EventStoreConfig config = (EventStoreConfig) StoreConfig.DEFAULT;

    /**
     * The runtime's other store is not read: this one keeps its own database.
     */
    public SqliteEventStore(Context context, EventStore runtimeStore, Clock clock) {
        this(new TaskQueue(context, DB_NAME, SCHEMA_VERSION), clock);
    }

    public SqliteEventStore(TaskQueue schema, Clock clock) {
        this.schema = schema;
        this.clock = clock;
    }

    /**
     * An event and where it was stored.
     */
    public static final class StoredEvent extends PersistedEvent {
        /**
         * Row id in the events table; idsOf joins these into the SQL of recordSentEvents and
         * deleteEvents.
         */
        public final long id;
        public final TransportContext context;
        public final EventMetadata event;

        public StoredEvent(long id, TransportContext context, EventMetadata event) {
            this.id = id;
            this.context = context;
            this.event = event;
        }
    }

    @Override
    public synchronized PersistedEvent persist(TransportContext context, EventMetadata event) {
        SQLiteDatabase db = schema.getWritableDatabase();
        // Expired rows go first, so their bytes no longer count in the size check below. With the
        // 7-day age and the clock at T, every row with timestamp_ms below T - 604800000 is
        // deleted.
        db.delete("events", "timestamp_ms < ?",
                new String[]{String.valueOf(clock.getTime() - config.eventCleanUpAge)});
        EventMetadataValue value = (EventMetadataValue) event;
        byte[] payload = value.encoding.getBytes();
        // Two limits: all stored payload bytes plus this one may not pass 10 MB (10485760), and
        // one payload may not pass 80 KB (81920). A store holding 10485000 bytes refuses a
        // 1000-byte payload, since 10486000 exceeds the limit. Null tells the caller nothing was
        // stored.
        if (sizeInBytes(db) + payload.length > config.maxStorageSizeInBytes
                || payload.length > config.maxBlobByteSizePerRow) {
            return null;
        }
        // The event row and its metadata rows commit together; if any step throws, endTransaction
        // runs without setTransactionSuccessful and everything is rolled back.
        db.beginTransaction();
        try {
            ContentValues row = new ContentValues();
            // May insert a new transport_contexts row, which then belongs to this same
            // transaction.
            row.put("context_id", contextId(db, context));
            row.put("transport_name", value.transportName);
            row.put("timestamp_ms", value.eventMillis);
            row.put("uptime_ms", value.uptimeMillis);
            row.put("payload_encoding", value.encoding.getEncoding().getName());
            row.put("payload", payload);
            // A null code is stored as SQL NULL; loadEvents turns it back into null.
            row.put("code", value.code);
            long id = db.insert("events", null, row);
            // One event_metadata row per entry, linked by the id the insert just returned.
            for (Map.Entry<String, String> entry : value.metadata.entrySet()) {
                ContentValues meta = new ContentValues();
                meta.put("event_id", id);
                meta.put("name", entry.getKey());
                meta.put("value", entry.getValue());
                db.insert("event_metadata", null, meta);
            }
            db.setTransactionSuccessful();
            return new StoredEvent(id, context, event);
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public synchronized Iterable<PersistedEvent> loadEvents(TransportContext context) {
        SQLiteDatabase db = schema.getReadableDatabase();
        List<PersistedEvent> events = new ArrayList<>();
        Long contextId = findContext(db, context);
        if (contextId == null) {
            return events;
        }
        // Ordered by _id, so events come back in insertion order, at most loadBatchSize (200) per
        // call; a context with no row gives the empty list above.
        try (Cursor c = db.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms",
                        "payload_encoding", "payload", "code"}, "context_id = ?", new String[]{contextId.toString()},
                null, null, "_id", String.valueOf(config.loadBatchSize))) {
            while (c.moveToNext()) {
                EventMetadataValue.ValueBuilder builder = new EventMetadataValue.ValueBuilder();
                // One more query per event to gather its name/value pairs.
                builder.metadata = metadataOf(db, c.getLong(0));
                builder.setTransportName(c.getString(1));
                builder.setEventMillis(c.getLong(2));
                builder.setUptimeMillis(c.getLong(3));
                builder.setEncoding(new EncodedPayload(Encoding.of(c.getString(4)), c.getBlob(5)));
                // isNull is checked first because getInt would turn NULL into 0.
                builder.code = c.isNull(6) ? null : c.getInt(6);
                events.add(new StoredEvent(c.getLong(0), context, builder.build()));
            }
        }
        return events;
    }

    @Override
    public synchronized Iterable<TransportContext> getTransportContexts() {
        List<TransportContext> contexts = new ArrayList<>();
        // The join keeps only contexts that still have at least one stored event, and DISTINCT
        // folds the many events of one context into one row.
        try (Cursor c = schema.getReadableDatabase().rawQuery(
                "SELECT DISTINCT t.backend_name, t.priority, t.extras FROM transport_contexts t"
                        + " JOIN events e ON e.context_id = t._id", null)) {
            while (c.moveToNext()) {
                // Priority is stored as its ordinal and read back by index into Priority.values(),
                // so the enum's order is part of the stored format.
                contexts.add(new TransportContextValue(c.getString(0), c.getBlob(2), Priority.values()[c.getInt(1)]));
            }
        }
        return contexts;
    }

    @Override
    public synchronized long getNextRequestTime(TransportContext context) {
        SQLiteDatabase db = schema.getReadableDatabase();
        Long id = findContext(db, context);
        if (id == null) {
            // 0 both for an unknown context and for a context row with no stored time.
            return 0;
        }
        try (Cursor c = db.query("transport_contexts", new String[]{"next_request_ms"}, "_id = ?",
                new String[]{id.toString()}, null, null, null)) {
            return c.moveToNext() ? c.getLong(0) : 0;
        }
    }

    @Override
    public synchronized void setNextRequestTime(TransportContext context, long timestamp) {
        SQLiteDatabase db = schema.getWritableDatabase();
        ContentValues row = new ContentValues();
        row.put("next_request_ms", timestamp);
        // contextId creates the context row when it is missing, so a request time can be set
        // before any event of that context is stored.
        db.update("transport_contexts", row, "_id = ?", new String[]{String.valueOf(contextId(db, context))});
    }

    /**
     * The events were sent but not taken: each counts one more attempt and stays stored.
     */
    @Override
    public synchronized void recordSentEvents(Iterable<PersistedEvent> events) {
        String ids = idsOf(events);
        if (!ids.isEmpty()) {
            // Only the attempt count changes; the rows stay for a later send.
            schema.getWritableDatabase().execSQL("UPDATE events SET num_attempts = num_attempts + 1 WHERE _id IN (" + ids + ")");
        }
    }

    @Override
    public synchronized void deleteEvents(Iterable<PersistedEvent> events) {
        String ids = idsOf(events);
        if (!ids.isEmpty()) {
            schema.getWritableDatabase().delete("events", "_id IN (" + ids + ")", null);
        }
    }

    @Override
    public synchronized boolean hasPendingEvents(TransportContext context) {
        SQLiteDatabase db = schema.getReadableDatabase();
        Long id = findContext(db, context);
        if (id == null) {
            return false;
        }
        // LIMIT 1: only whether a row exists matters, not how many.
        try (Cursor c = db.rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{id.toString()})) {
            return c.moveToNext();
        }
    }

    @Override
    public synchronized int getEventCount() {
        try (Cursor c = schema.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM events", null)) {
            return c.moveToNext() ? c.getInt(0) : 0;
        }
    }

    @Override
    public void close() {
        // Closes the database helper handed in at construction; unlike the other methods this one
        // is not synchronized.
        schema.close();
    }

    /**
     * Only ids this store gave out, so the list joined into the SQL holds numbers alone.
     */
    public static String idsOf(Iterable<PersistedEvent> events) {
        StringBuilder ids = new StringBuilder();
        for (PersistedEvent event : events) {
            // Ids 3, 7 and 9 give "3,7,9". Any PersistedEvent that is not a StoredEvent makes the
            // cast throw ClassCastException, and an empty iterable gives the empty string the
            // callers check for.
            ids.append(ids.length() == 0 ? "" : ",").append(((StoredEvent) event).id);
        }
        return ids.toString();
    }

    public static long sizeInBytes(SQLiteDatabase db) {
        // COALESCE turns the NULL that SUM gives on an empty table into 0. Only payload bytes
        // count: metadata rows and other columns are left out of the limit.
        try (Cursor c = db.rawQuery("SELECT COALESCE(SUM(LENGTH(payload)), 0) FROM events", null)) {
            return c.moveToNext() ? c.getLong(0) : 0;
        }
    }

    public static Map<String, String> metadataOf(SQLiteDatabase db, long eventId) {
        Map<String, String> metadata = new HashMap<>();
        try (Cursor c = db.query("event_metadata", new String[]{"name", "value"}, "event_id = ?",
                new String[]{String.valueOf(eventId)}, null, null, null)) {
            while (c.moveToNext()) {
                metadata.put(c.getString(0), c.getString(1));
            }
        }
        return metadata;
    }

    /**
     * Rows are picked in SQL by name and priority ordinal, and extras are compared in Java with
     * Arrays.equals, which also matches two null arrays, something a bound "= ?" parameter cannot
     * express. The first match wins; null means no such context.
     */
    public static Long findContext(SQLiteDatabase db, TransportContext context) {
        TransportContextValue value = (TransportContextValue) context;
        try (Cursor c = db.query("transport_contexts", new String[]{"_id", "extras"}, "backend_name = ? AND priority = ?",
                new String[]{value.backendName, String.valueOf(value.priority.ordinal())}, null, null, null)) {
            while (c.moveToNext()) {
                if (Arrays.equals(value.extras, c.getBlob(1))) {
                    return c.getLong(0);
                }
            }
        }
        return null;
    }

    /**
     * Find or create: an existing row's id is returned, otherwise a new row is inserted and its
     * new row id returned.
     */
    public static long contextId(SQLiteDatabase db, TransportContext context) {
        Long id = findContext(db, context);
        if (id != null) {
            return id;
        }
        TransportContextValue value = (TransportContextValue) context;
        ContentValues row = new ContentValues();
        row.put("backend_name", value.backendName);
        row.put("priority", value.priority.ordinal());
        row.put("extras", value.extras);
        return db.insert("transport_contexts", null, row);
    }
}
