package analytics.internal;

import java.util.Map;

public final class LazyEntry<K> implements Map.Entry<K, Object> {
    public Map.Entry<K, LazyField> entry;

    public LazyEntry(Map.Entry entry, LazyFieldMarker lazyFieldMarker) {
        this.entry = entry;
    }

    @Override
    public final Object setValue(Object obj) {
        if (obj instanceof MessageLite3) {
            LazyFieldBase value = this.entry.getValue();
            MessageLite3 messageLite3 = (MessageLite3) obj;
            MessageLite3 messageLite32 = value.value;
            value.entry = null;
            value.value = messageLite3;
            return messageLite32;
        }
        throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
    }

    @Override
    public final K getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        LazyField field = this.entry.getValue();
        if (field != null) {
            if (field.value == null) {
                LazyField.checkInitialized();
            }
            return field.value;
        }
        return null;
    }
}
