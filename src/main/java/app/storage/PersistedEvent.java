package app.storage;

import com.google.auto.value.AutoValue;

/**
 Persisted Event.
 **/
@AutoValue
public abstract class PersistedEvent {
}
