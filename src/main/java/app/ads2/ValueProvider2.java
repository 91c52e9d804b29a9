/*
 * Provides the request context's session info, read on each get rather than captured at
 * construction.
 */
package app.ads2;

public final class ValueProvider2 implements Provider3 {
    public final RequestContext requestContext;

    @Override
    public final Object get() {
        return this.requestContext.sessionInfo;
    }

    public ValueProvider2(RequestContext requestContext) {
        this.requestContext = requestContext;
    }
}
