/*
 * Shared consumer that calls release on each Observer; any other object fails with a
 * ClassCastException.
 */
package app.ads2;

public final class ResourceReleaser implements Consumer {
    public static final Consumer INSTANCE = new ResourceReleaser();

    @Override
    public final void accept(Object obj) {
        ((Observer) obj).release();
    }
}
