package app.callback;

import events.BaseMultiWindowHelper;
import events.TaskQueue;

public final class EmptyCallback implements BaseMultiWindowHelper {
    /**
     * One shared instance is enough, since the class holds no state to vary.
     */
    public static final BaseMultiWindowHelper instance = new EmptyCallback();

    // Never handles an event: every call ends in a NullPointerException.
    @Override
    public final void onEvent(TaskQueue event) {
        if (event != null) throw null;
        else throw null;
    }

}
