package app.ads2;

import android.content.Context;
import java.util.concurrent.Executor;

public final class FutureValue<T> {
    public Object configSource;
    public Context appContext;
    public Executor executor;
    public AdClient adClient;
    public Context context;

    public FutureValue(Object configSource, Context appContext, Executor executor) {
        this.configSource = configSource;
        this.appContext = appContext;
        this.executor = executor;
    }

    public FutureValue(AdClient adClient, Context context) {
        this.adClient = adClient;
        this.context = context;
    }
}
