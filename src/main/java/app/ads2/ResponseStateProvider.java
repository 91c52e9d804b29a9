package app.ads2;

import app.util.AdUtil;

public final class ResponseStateProvider implements Provider4 {
    @Override
    public final Object get() {
        TaskHandler handler = new TaskHandler(RequestEventType.REQUEST_WILL_PROCESS_RESPONSE,
                RequestEventType.REQUEST_DID_PROCESS_RESPONSE, RequestEventType.REQUEST_FAILED_TO_PROCESS_RESPONSE);
        AdUtil.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
        return handler;
    }
}
