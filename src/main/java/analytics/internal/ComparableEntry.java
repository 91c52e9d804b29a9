/*
 * A key-value entry for a SortedArrayMap that orders itself by its Comparable key and follows the
 * Map.Entry rules for equality and hashing, so it compares equal to any other Map.Entry with the
 * same key and value. Only the value can change, and each change first goes through the owner
 * map's mutability check.
 */
package analytics.internal;

import java.util.Map;

import app.ads2.SortedArrayMap;
import app.util.MiscUtils;

public final class ComparableEntry implements
	Comparable, Map.Entry {

	public final Comparable key;
	public Object value;
	public final SortedArrayMap owner;

	public ComparableEntry(SortedArrayMap owner, Comparable key, Object value) {
		this.owner = owner;
		this.key = key;
		this.value = value;
	}

	public ComparableEntry(SortedArrayMap owner, Map.Entry entry) {
		this(owner, (Comparable) entry.getKey(), entry.getValue());
	}

	@Override
	public int compareTo(Object object) {
		// Throws ClassCastException for anything that is not a ComparableEntry, and
		// NullPointerException if this key is null.
		ComparableEntry entry = (ComparableEntry) object;
		return key.compareTo(entry.key);
	}

	@Override
	public boolean equals(Object obj) {
		boolean same = true;
		// An entry always equals itself; otherwise the key and the value must both match, with
		// null matching only null.
		if (obj != this) {
			if (obj instanceof Map.Entry) {
				Map.Entry entry = (Map.Entry) obj;
				if ((key == null ? entry
						.getKey() == null : key.equals(entry
						.getKey()))
						&& (value == null ? entry.getValue() == null
								: value.equals(entry.getValue()))) {
					return true;
				}
			}
			same = false;
		}
		return same;
	}

	@Override
	public Object getKey() {
		return this.key;
	}

	@Override
	public Object getValue() {
		return this.value;
	}

	@Override
	public int hashCode() {
		int keyHash;
		int valueHash = 0;
		if (key == null) {
			keyHash = 0;
		} else {
			keyHash = key.hashCode();
		}
		if (value != null) {
			valueHash = value.hashCode();
		}
		// XOR of the key and value hashes, with null counting as 0, as the Map.Entry contract
		// requires.
		return keyHash ^ valueHash;
	}

	@Override
	public Object setValue(Object newValue) {
		// The owner's check runs before the old value is read or replaced.
		SortedArrayMap.ensureMutable(this.owner);
		Object oldValue = this.value;
		this.value = newValue;
		return oldValue;
	}

	@Override
	public String toString() {
		String keyText = String.valueOf(this.key);
		String valueText = String.valueOf(this.value);
		// The capacity is the key length plus 1 for "=" plus the value length, so key "a" and
		// value "bc" give 4 and "a=bc".
		return MiscUtils.buildStrStrStr((keyText.length() +
				1) + valueText.length(), keyText, "=", valueText);
	}
}
