package app.ads2;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakListener<T> implements ParameterizedListener<Object> {
    public final WeakReference<T> valueRef;
    public final NativeJavascriptExecutor owner;
    public final String key;
    public final ParameterizedListener<T> delegate;

    public WeakListener(
            NativeJavascriptExecutor owner,
            WeakReference valueRef,
            String key,
            ParameterizedListener delegate,
            DestroyingCallback destroyingCallback) {
        this.owner = owner;
        this.valueRef = valueRef;
        this.key = key;
        this.delegate = delegate;
    }

    @Override
    public void onEvent(Object event, Map<String, String> parameters) {
        T value = valueRef.get();
        if (value == null) {
            // The referenced object is gone, so hand this listener back to the owner.
            owner.unregisterListener(key, this);
        } else {
            // Otherwise, forward the call directly to the delegate.
            delegate.onEvent(value, parameters);
        }
    }
}
