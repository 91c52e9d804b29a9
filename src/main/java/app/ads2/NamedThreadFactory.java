/*
 * Creates threads named with a fixed prefix followed by a running number.
 */
package app.ads2;

import app.util.MiscUtils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Starts at 1 and is incremented atomically, so concurrent calls still get distinct names such
     * as AdWorker(NG) #1 and #2.
     */
    public final AtomicInteger threadCount = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, MiscUtils.buildStringWithInt(25, "AdWorker(NG) #", this.threadCount.getAndIncrement()));
    }
}
