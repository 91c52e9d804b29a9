/*
 * Opens and creates the event store's SQLite schema. Transport contexts own events and events own
 * metadata, linked by foreign keys with cascading deletes. Any version change, up or down, drops
 * all three tables and rebuilds them empty.
 */
package app.queue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The event store's database: transport contexts, their events and each event's metadata.
 */
public final class TaskQueue extends SQLiteOpenHelper {

    public TaskQueue(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        // SQLite leaves foreign keys off per connection, and the cascades below need them on.
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, extras BLOB, next_request_ms INTEGER NOT NULL DEFAULT 0)");
        // Deleting a transport context also deletes its events, and through them their metadata.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL,"
                + " transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL,"
                + " payload_encoding TEXT NOT NULL, payload BLOB NOT NULL, code INTEGER,"
                + " num_attempts INTEGER NOT NULL DEFAULT 0,"
                + " FOREIGN KEY (context_id) REFERENCES transport_contexts(_id) ON DELETE CASCADE)");
        db.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL,"
                + " name TEXT NOT NULL, value TEXT NOT NULL,"
                + " FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE)");
    }

    /**
     * Stored events are only a queue: a schema change starts it afresh.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Children are dropped before their parents so no foreign key is left pointing at a
        // dropped table.
        db.execSQL("DROP TABLE IF EXISTS event_metadata");
        db.execSQL("DROP TABLE IF EXISTS events");
        db.execSQL("DROP TABLE IF EXISTS transport_contexts");
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A downgrade resets the store the same way, instead of failing as the helper does by
        // default.
        onUpgrade(db, oldVersion, newVersion);
    }
}
