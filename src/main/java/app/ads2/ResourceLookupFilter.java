/*
 * Predicate that accepts a resource id only when EventProto.Type.forNumber maps it to a type;
 * INSTANCE is one shared stateless instance.
 */
package app.ads2;

public final class ResourceLookupFilter implements IntPredicate {
    public static final IntPredicate INSTANCE = new ResourceLookupFilter();

    @Override
    public final boolean isPresent(int resourceId) {
        Object result = EventProto.Type.forNumber(resourceId);
        return result != null;
    }
}
