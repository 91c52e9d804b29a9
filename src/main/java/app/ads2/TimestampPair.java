/*
 * Holds a start time and an end time, stored as a map keyed 0 and 1, loaded from JSON and written
 * back by toMap.
 */
package app.ads2;

import java.util.HashMap;

public final class TimestampPair extends SerializableMap<Integer, Long> {
    public TimestampPair(String json) {
        loadFromJson(json);
    }

    public long startTime = -1L;
    public long endTime = -1L;

    public final void loadFromJson(String json) {
        HashMap<Integer, Long> map = parseMap(json);
        // Field initializers run before the constructor body, so a null parse leaves both times at
        // -1. A map that lacks key 0 or 1 makes the unboxing throw NullPointerException.
        if (map != null) {
            startTime = map.get(0);
            endTime = map.get(1);
        }
    }

    @Override
    public final HashMap<Integer, Long> toMap() {
        HashMap<Integer, Long> map = new HashMap<>();
        map.put(0, startTime);
        map.put(1, endTime);
        return map;
    }
}
