package analytics.internal;

/**
 * A ProtoList meant for long elements, adding no members of its own.
 */
public interface LongList extends ProtoList {
}
