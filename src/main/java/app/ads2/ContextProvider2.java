package app.ads2;

import android.content.Context;

public final class ContextProvider2 implements Provider2 {
    public final ValueSource<Context> contextSource;

    public ContextProvider2(ValueSource<Context> valueSource) {
        this.contextSource = valueSource;
    }

    @Override
    public final Object get() {
        Context context = this.contextSource.get();
        return new ContextHolder(context);
    }
}
