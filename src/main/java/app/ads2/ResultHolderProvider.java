package app.ads2;

import android.content.Context;
import java.util.concurrent.Executor;

public final class ResultHolderProvider {
    public final ResultHolder4 resultHolder4;
    public final Executor executor;
    public final Context context;

    public ResultHolderProvider(ResultHolder4 resultHolder4, Executor executor, Context context) {
        this.resultHolder4 = resultHolder4;
        this.executor = executor;
        this.context = context;
    }
}
