/*
 * Keeps a context, storage, EventBus and crypto object in final fields set once by the
 * constructor, with no behaviour of its own.
 */
package app.ads2;

import android.content.Context;

public class EventStore {
  public final EventCrypto crypto;
  public final EventBus clock;
  public final EventStorage storage;
  public final Context context;

  public EventStore(Context context, EventStorage storage, EventBus clock, EventCrypto crypto) {
    this.context = context;
    this.storage = storage;
    this.clock = clock;
    this.crypto = crypto;
  }
}
