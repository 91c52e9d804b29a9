package ads.util;

import app.ads2.UserInfo;
import app.ads2.ModuleStub;
import app.ads2.Binding;
public final class AdFactories {

    public static Binding bindStore(ModuleStub module, UserInfo userInfo) {
        // The store binding: ModuleStub carries no store
        throw new UnsupportedOperationException("The store binding is not available");
    }
}
