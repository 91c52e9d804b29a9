package app.ads2;

import java.util.Map;

/**
 * Runs a {@link ShowRunnable} on the owner's executor when the owner accepts the event data.
 */
public final class UrlParamListener implements ParameterizedListener<Object> {
    public final UrlParamOwner owner;

    public UrlParamListener(UrlParamOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(Object object, Map<String, String> data) {

        if (!UrlParamOwner.shouldLoad(owner, data)) {
            return;
        }

        owner.executor.execute(new ShowRunnable(this));
    }
}
