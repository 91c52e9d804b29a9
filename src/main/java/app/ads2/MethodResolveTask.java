/*
 * Resolves a method for a MethodHolder: decodes the class and method names with the environment's
 * key, loads the class through its class loader and stores the found Method on the holder.
 */
package app.ads2;

import java.io.UnsupportedEncodingException;

public final class MethodResolveTask implements Runnable {
    public final MethodHolder task;

    public MethodResolveTask(MethodHolder h) {
        task = h;
    }

    @Override
    public final void run() {
        MethodHolder holder = this.task;
        if (holder == null) {
            throw null;
        }
        try {
            Class<?> c = holder.environment.classLoader.loadClass(holder.decode(holder.environment.key, holder.encodedClassName));
            if (c != null) {
                holder.method = c.getMethod(holder.decode(holder.environment.key, holder.encodedMethodName), holder.parameterTypes);
            }
        } catch (DecodeException | UnsupportedEncodingException | ClassNotFoundException | NoSuchMethodException | NullPointerException e) {
            // A failed lookup leaves the method unset.
        } finally {
            // Counted down in every case, so threads awaiting the latch wake even when the lookup
            // fails.
            holder.latch.countDown();
        }
    }
}
