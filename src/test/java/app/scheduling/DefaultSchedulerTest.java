/*
 * Tests DefaultScheduler with a direct executor and a RequestRunner that executes at once, so
 * schedule has finished all its work, and called back, by the time it returns. Only a backend
 * registered under the context's name gets its event stored in a real SqliteEventStore, along with
 * one worker-schedule call with attempt 1. The unknown backend instead gets an
 * IllegalArgumentException and stores nothing.
 */
package app.scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EncodedPayload;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.request.RequestRunner;
import app.storage.PersistedEvent;
import app.storage.sqlite.SqliteEventStore;
import app.transport.backend.BackendRegistry;
import app.transport.encoding.EventMetadata;
import app.transport.encoding.EventMetadataValue;
import app.transport.encoding.TransportContext;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DefaultSchedulerTest {

    @Test
    public void storesEventsOnlyForRegisteredBackendsAndTellsTheCallback() {
        // The clock passed in always reads 1000 ms.
        SqliteEventStore store = new SqliteEventStore(RuntimeEnvironment.getApplication(), null, () -> 1000L);
        BackendRegistry backends = new BackendRegistry();
        // The identity decorator stores the event unchanged, so the payload and metadata can be
        // read back as built.
        backends.register("cct", event -> event);
        List<String> attempts = new ArrayList<>();
        // The work-scheduler lambda records each attempt number as text, so the list shows how
        // often, and with which attempt, the scheduler asked for upload work.
        DefaultScheduler scheduler = new DefaultScheduler(Runnable::run, backends,
                (context, attempt) -> attempts.add(attempt + ""), store, new RequestRunner() {
                    // Each request is executed immediately on the calling thread.
                    @Override
                    public <T> T runRequest(Request2<T> request) {
                        return request.execute();
                    }
                });
        List<Exception> outcomes = new ArrayList<>();

        TransportContext known = TransportContext.builder().setBackendName("cct").setPriority(Priority.HIGHEST).build();
        TransportContext unknown = TransportContext.builder().setBackendName("missing").build();
        scheduler.schedule(known, event("first"), outcomes::add);
        scheduler.schedule(unknown, event("second"), outcomes::add);

        // A null outcome means the event was stored without error.
        assertNull(outcomes.get(0));
        assertTrue(outcomes.get(1) instanceof IllegalArgumentException);
        assertEquals(List.of("1"), attempts);
        assertEquals(1, store.getEventCount());
        List<PersistedEvent> loaded = new ArrayList<>();
        // Loading is keyed by transport context. The stored entry is cast to reach the decorated
        // event that was kept.
        store.loadEvents(known).forEach(loaded::add);
        EventMetadataValue stored = (EventMetadataValue) ((SqliteEventStore.StoredEvent) loaded.get(0)).event;
        assertEquals("first", new String(stored.encoding.getBytes(), StandardCharsets.UTF_8));
        assertEquals("v", stored.metadata.get("k"));
        // Deleting the loaded events empties the store again.
        store.deleteEvents(loaded);
        assertEquals(0, store.getEventCount());
    }

    /**
     * The builder's metadata map is assigned first, so that add has a map to put k=v into.
     */
    private static EventMetadata event(String payload) {
        EventMetadataValue.ValueBuilder builder = new EventMetadataValue.ValueBuilder();
        builder.metadata = new HashMap<>();
        builder.setTransportName("t");
        builder.setEventMillis(1000);
        builder.setUptimeMillis(5);
        builder.setEncoding(new EncodedPayload(Encoding.of("proto"), payload.getBytes(StandardCharsets.UTF_8)));
        return builder.add("k", "v").build();
    }
}
