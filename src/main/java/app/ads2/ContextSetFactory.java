/*
 * Builds a new ContextSet on each get call by pulling a source, a set of entries and an error
 * source from three providers and passing them to the constructor in that order.
 */
package app.ads2;

import app.ads2.Preconditions.ErrorSource;

import java.util.Set;

public final class ContextSetFactory implements Provider3 {
    public final Provider4<ContextSource> sourceProvider;
    public final Provider4<Set<ContextEntry>> entriesProvider;
    public final Provider4<ErrorSource> errorSourceProvider;

    public ContextSetFactory(Provider4<ContextSource> sourceProvider, Provider4<Set<ContextEntry>> entriesProvider, Provider4<ErrorSource> errorSourceProvider) {
        this.sourceProvider = sourceProvider;
        this.entriesProvider = entriesProvider;
        this.errorSourceProvider = errorSourceProvider;
    }

    @Override
    public final Object get() {
        ContextSource source = this.sourceProvider.get();
        Set<ContextEntry> set = this.entriesProvider.get();
        ErrorSource errorSource = this.errorSourceProvider.get();
        return new ContextSet(source, set, errorSource);
    }
}
