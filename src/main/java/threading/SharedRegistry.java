/*
 * Publishes one shared Guard made with a null Token; volatile makes a replacement visible to all
 * threads.
 */
package threading;

public final class SharedRegistry {

    public static volatile Guard shared = new Guard(null);
}
