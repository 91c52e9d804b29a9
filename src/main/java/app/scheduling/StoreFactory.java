/*
 * Provides an event store chosen by platform level. On SDK 21 or higher it builds a
 * SqliteEventStore from the context, the EventStore and the Clock. Below that it builds a
 * LegacySqliteEventStore that also takes the TaskQueue. Each get call pulls all four providers and
 * creates a new store.
 */
package app.scheduling;

import android.content.Context;
import android.os.Build;

import app.holder.Provider2;
import javax.inject.Provider;
import app.media2.ImagePickerUtils;
import app.queue.TaskQueue;
import app.storage.EventStore;
import com.google.android.datatransport.runtime.time.Clock;
import app.storage.sqlite.LegacySqliteEventStore;
import app.storage.sqlite.SqliteEventStore;

public final class StoreFactory implements Provider2 {
    public final Provider<Context> context;
    public final Provider<EventStore> clock;
    public final Provider<Clock> eventStore;
    public final Provider<TaskQueue> databaseHelper;

    public StoreFactory(Provider<Context> provider, Provider<EventStore> provider2, Provider<Clock> provider3, Provider<TaskQueue> provider4) {
        this.context = provider;
        this.clock = provider2;
        this.eventStore = provider3;
        this.databaseHelper = provider4;
    }

    @Override
    public Object get() {
        Context contextValue = this.context.get();
        EventStore clockValue = this.clock.get();
        Clock eventStoreValue = this.eventStore.get();
        // All four values are fetched before the version check, so the TaskQueue provider runs
        // even when the SqliteEventStore branch ignores its value.
        TaskQueue databaseHelperValue = this.databaseHelper.get();
        Object store = Build.VERSION.SDK_INT >= 21 ? new SqliteEventStore(contextValue, clockValue, eventStoreValue) : new LegacySqliteEventStore(contextValue, clockValue, databaseHelperValue, eventStoreValue);
        ImagePickerUtils.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
        return store;
    }

}
