package app.ads2;

import java.util.Set;

public final class CompletionSource {
    public final Set<Binding<CompletionListener>> cookieSet;

    public CompletionSource(Set<Binding<CompletionListener>> cookieSet) {
        this.cookieSet = cookieSet;
    }
}
