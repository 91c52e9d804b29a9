package app.storage.sqlite;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

import app.queue.TaskQueue;
import app.storage.EventStore;

/**
 * The event store on devices before API 21: the same store over the database helper it is given.
 */
public final class LegacySqliteEventStore extends SqliteEventStore {

    public LegacySqliteEventStore(Context context, EventStore runtimeStore, TaskQueue schema, Clock clock) {
        super(schema, clock);
    }
}
