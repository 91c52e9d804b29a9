/*
 * A key that carries no data: every EmptyKey equals every other and all share one hash, so any
 * instance, INSTANCE included, acts as the same map key.
 */
package app.ads2;

public final class EmptyKey {
    public final int hashSeed;
    public static final EmptyKey INSTANCE = new EmptyKey();

    public EmptyKey() {
        hashSeed = 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        EmptyKey that = (EmptyKey) obj;
        return true;
    }

    @Override
    public int hashCode() {
        return hashSeed;
    }
}
