package app.ads2;

import java.util.Set;

/**
 * Provides a {@link ResultSet} built from a set of bindings.
 */
public final class ResultSetProvider implements Provider3 {

    @Override
    public final Object get() {
        // Fetches the set again and wraps it in a new ResultSet on every call.
        return new ResultSet(this.setProvider.get());
    }

    public final Provider4<Set<Binding<ResultItem>>> setProvider;

    public ResultSetProvider(Provider4<Set<Binding<ResultItem>>> setProvider) {
        this.setProvider = setProvider;
    }
}
