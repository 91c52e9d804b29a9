/*
 * Gives Map.Entry its standard equality, hash and text forms. The key is read from MapEntryView's
 * key field and the value from the subclass's getValue.
 */
package analytics.internal;

import app.ads2.Preconditions;
import app.util.MiscUtils;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class AbstractEntry<K, V> implements Map.Entry<K, V> {
    public boolean equals(@NullableDecl Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        return Preconditions.equal(((MapEntryView) this).key, entry.getKey()) && Preconditions.equal(getValue(), entry.getValue());
    }

    public int hashCode() {
        Object k = ((MapEntryView) this).key;
        V value = getValue();
        // A null key or value hashes as 0, and the two hashes are XORed, which is the hash the
        // Map.Entry contract defines.
        return (k == null ? 0 : k.hashCode()) ^ (value != null ? value.hashCode() : 0);
    }

    public String toString() {
        String valueOf = String.valueOf(((MapEntryView) this).key);
        String valueOf2 = String.valueOf(getValue());
        // The length hint counts both parts plus one for the '=' sign, so key "a" with value "10"
        // gives 4.
        return MiscUtils.buildStrStrStr(valueOf2.length() + valueOf.length() + 1, valueOf, "=", valueOf2);
    }

    @Override
    public abstract V getValue();
}
