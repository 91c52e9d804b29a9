/*
 * Gives each thread its own SecureRandom, created lazily on that thread's first get call.
 */
package app.ads2;

import java.security.SecureRandom;

public final class SecureRandomThreadLocal extends ThreadLocal {
    public SecureRandomThreadLocal() {
    }

    @Override
    public final Object initialValue() {
        SecureRandom secureRandom = new SecureRandom();
        // Draws and discards one value so the generator seeds itself at creation rather than at
        // its first real use.
        secureRandom.nextLong();
        return secureRandom;
    }
}
