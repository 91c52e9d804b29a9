/*
 * Holds an AtomicBoolean that starts false, plus a static instance slot that is not assigned here.
 */
package app.ads2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingletonFlag {
    public AtomicBoolean initialized;
    public static SingletonFlag instance;

    public SingletonFlag() {
        this.initialized = new AtomicBoolean(false);
    }
}
