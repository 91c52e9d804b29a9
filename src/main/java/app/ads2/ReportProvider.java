/*
 * Provider whose get builds a new TaskHandler for the will-render, did-render and failed-to-render
 * request events on every call.
 */
package app.ads2;

import app.ads2.Preconditions;

public final class ReportProvider implements Provider3 {
    @Override
    public final Object get() {
        TaskHandler taskHandler = new TaskHandler(RequestEvent.REQUEST_WILL_RENDER, RequestEvent.REQUEST_DID_RENDER, RequestEvent.REQUEST_FAILED_TO_RENDER);

        Preconditions.checkNotNull(taskHandler, "Cannot return null from a non-@Nullable @Provides method");

        return (TaskHandler) taskHandler;
    }
}
