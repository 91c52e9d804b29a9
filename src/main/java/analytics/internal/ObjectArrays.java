package analytics.internal;

public final class ObjectArrays {

    /**
     * The empty immutable map.
     */
    public static final ImmutableMap<Object, Object> EMPTY = new RegularImmutableMap<>(new Object[0], 0);
}
