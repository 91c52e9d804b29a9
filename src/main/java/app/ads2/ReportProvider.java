package app.ads2;

import app.util.Preconditions;

public final class ReportProvider implements Provider4 {
    @Override
    public final Object get() {
        TaskHandler taskHandler = new TaskHandler(RequestEvent.REQUEST_WILL_RENDER, RequestEvent.REQUEST_DID_RENDER, RequestEvent.REQUEST_FAILED_TO_RENDER);

        Preconditions.checkNonNull(taskHandler, "Cannot return null from a non-@Nullable @Provides method");

        return (TaskHandler) taskHandler;
    }
}
