package app.ads2;

import java.util.concurrent.Executor;

public final class PermissionsProvider {
    public final Executor executor;

    public PermissionsProvider(Executor executor) {
        this.executor = executor;
    }
}
