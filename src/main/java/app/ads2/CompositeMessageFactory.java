/*
 * Chains adapter registries: both methods walk the array in order, and lookupAdapter asks the
 * first registry that reports the class to supply its adapter.
 */
package app.ads2;

public final class CompositeMessageFactory implements ClassAdapterRegistry {
    public ClassAdapterRegistry[] factories;

    public CompositeMessageFactory(ClassAdapterRegistry... registries) {
        this.factories = registries;
    }

    @Override
    public final AdSettings lookupAdapter(Class<?> cls) {
        // Order matters: when two registries accept a class, the earlier one in the array wins.
        for (ClassAdapterRegistry factory : this.factories) {
            if (factory.hasAdapter(cls)) {
                return factory.lookupAdapter(cls);
            }
        }
        String name = cls.getName();
        // Reached with an empty array or when no registry accepts the class; the message names the
        // class, and an empty class name leaves just the prefix.
        throw new UnsupportedOperationException(name.length() != 0 ? "No factory is available for message type: ".concat(name) : new String("No factory is available for message type: "));
    }

    @Override
    public final boolean hasAdapter(Class<?> cls) {
        ClassAdapterRegistry[] factories = this.factories;
        for (ClassAdapterRegistry factory : factories) {
            if (factory.hasAdapter(cls)) {
                return true;
            }
        }
        return false;
    }
}
