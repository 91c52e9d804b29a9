package app.ads2;

import android.content.Context;

public final class ModuleContextFactory implements Provider3 {
    public final ModuleStub mainRuntime;
    public final Provider4<Context> clientContextForModule;

    public ModuleContextFactory(ModuleStub mainRuntime, Provider4<Context> clientContextForModule) {
        this.mainRuntime = mainRuntime;
        this.clientContextForModule = clientContextForModule;
    }

    @Override
    public final Object get() {
        // The module carries no context of its own: the client context stands.
        return clientContextForModule.get();
    }
}
