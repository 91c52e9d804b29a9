/*
 * Holds a map of extensions keyed by an object and a number. It offers three shared registries: an
 * empty one, a lazily set default and a lazily loaded generated one. Both lazy fields use volatile
 * double-checked locking on the class, so later reads skip the lock.
 */
package app.ads2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The no-argument constructor gives a mutable HashMap. The boolean constructor gives an immutable
 * empty map and ignores its argument.
 */
public class ExtensionRegistry {
    /** An empty {@code ExtensionRegistry}. */
    public static final ExtensionRegistry EMPTY_REGISTRY = new ExtensionRegistry(true);

    public final Map<ObjectIntPair, Object> extensionsByNumber;

    public static volatile ExtensionRegistry generatedInstance;

    public static volatile ExtensionRegistry liteInstance;

    /**
     * On first use this sets liteInstance to EMPTY_REGISTRY under the class lock. The second null
     * check inside the lock stops two threads from both assigning it.
     */
    public static ExtensionRegistry getInstance() {
        ExtensionRegistry local = liteInstance;
        if (local == null) {
            synchronized (ExtensionRegistry.class) {
                local = liteInstance;
                if (local == null){
                    liteInstance = local = EMPTY_REGISTRY;
                }
            }
        }
        return local;
    }

    /**
     * Returns the registry produced by {@link RegistryLoader}, cached after the first call.
     */
    public static ExtensionRegistry getGeneratedRegistry() {
        ExtensionRegistry local = generatedInstance;
        if (local != null) {
            return local;
        }
        synchronized (ExtensionRegistry.class) {
            local = generatedInstance;
            if (local != null) {
                return local;
            }

            // If RegistryLoader.load returns null, generatedInstance stays null and the next call
            // loads again.
            return generatedInstance = RegistryLoader.load(ExtensionRegistry.class);
        }
    }
    /** The registry without extensions. */
    public static ExtensionRegistry getEmptyRegistry() {
        return EMPTY_REGISTRY;
    }

    public ExtensionRegistry() {
        this.extensionsByNumber = new HashMap<>();
    }
    /** Construct an empty registry. */
    public ExtensionRegistry(boolean unused) {
        this.extensionsByNumber = Collections.emptyMap();
    }

    /** Key pairing an object with a number. */
    public static final class ObjectIntPair {
        public final Object object;
        public final int number;

        public ObjectIntPair(final Object object, final int number) {
            this.object = object;
            this.number = number;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof ObjectIntPair)) {
                return false;
            }
            final ObjectIntPair other = (ObjectIntPair) obj;
            // Equality compares the object by identity, not equals, plus the number, so two equal
            // but distinct objects give different keys.
            return object == other.object && number == other.number;
        }

        @Override
        public int hashCode() {
            // The identity hash is multiplied by 65535 and the number is added. For example, an
            // identity hash of 2 with number 3 gives 131073. Overflow wraps silently.
            return System.identityHashCode(object) * ((1 << 16) - 1) + number;
        }
    }
}
