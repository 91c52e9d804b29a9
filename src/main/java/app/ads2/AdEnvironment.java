/*
 * Exposes a parent environment, a KeyedValue of settings and an executor.
 */
package app.ads2;

import java.util.concurrent.Executor;

public interface AdEnvironment {
    AdEnvironment getParent();

    KeyedValue getSettings();

    Executor getExecutor();
}
