package app.ads2;

import app.subtitle.callback.StringPairListener;

/** Hands one app event (its name and info) to each app event listener of an AppEventDispatcher. */
public final class AppEventPayload implements ThrowingListener<StringPairListener> {
    public final String name;
    public final String info;

    public AppEventPayload(String name, String info) {
        this.name = name;
        this.info = info;
    }

    @Override
    public final void invoke(StringPairListener listener) {
        listener.onResult(name, info);
    }
}
