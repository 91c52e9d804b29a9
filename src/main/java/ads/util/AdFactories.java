package ads.util;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import app.ads2.UserInfo;
import app.ads2.ModuleStub;
import app.ads2.Binding;
public final class AdFactories {

    public static Binding bindStore(ModuleStub module, UserInfo userInfo) {
        // The store binding: ModuleStub carries no store
        throw new UnsupportedOperationException("The store binding is not available");
    }

    /** The listener, bound to run on the executor. */
    public static <T> Set<Binding<T>> wrapExecutor(T listener, Executor executor) {
        return Collections.singleton(new Binding<>(listener, executor));
    }
}
