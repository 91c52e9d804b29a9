package app.ads2;

/**
 * The entry metadata of a map field (its key and value types), as MapSchema.typedEntries and hash
 * receive it. No caller reads a member of it.
 */
public final class MapKeyType {
}
