package app.ads2;

import java.util.Set;

public final class CompletionSourceFactory implements Provider3 {
    public final Provider4<Set<Binding<CompletionListener>>> cookieSet;

    public CompletionSourceFactory(Provider4<Set<Binding<CompletionListener>>> cookieSet) {
        this.cookieSet = cookieSet;
    }

    @Override
    public final Object get() {
        return new CompletionSource(cookieSet.get());
    }
}
