/*
 * Provider that builds a new TaskHandler on each get() for the will-process, did-process and
 * failed-to-process response events, and checks that it is not null.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class ResponseStateProvider implements Provider3 {
    @Override
    public final Object get() {
        TaskHandler handler = new TaskHandler(RequestEvent.REQUEST_WILL_PROCESS_RESPONSE,
                RequestEvent.REQUEST_DID_PROCESS_RESPONSE, RequestEvent.REQUEST_FAILED_TO_PROCESS_RESPONSE);
        AdLogger.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
        return handler;
    }
}
