/*
 * Provider that fetches an ErrorSource and wraps it in a new ListenerHolder2 on every get() call,
 * caching nothing between calls.
 */
package app.ads2;

import app.ads2.Preconditions.ErrorSource;

public final class ErrorReporterProvider implements Provider3 {

    public final Provider4<ErrorSource> errorSourceProvider;

    public ErrorReporterProvider(Provider4<ErrorSource> errorSourceProvider) {
        this.errorSourceProvider = errorSourceProvider;
    }

    @Override
    public final Object get() {
        ErrorSource errorSource = errorSourceProvider.get();
        return new ListenerHolder2(errorSource);
    }
}
