package components;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * A component factory that always gives the same value.
 */
public final class ValueFactory implements ComponentFactory<Object> {
    public final Object value;

    public ValueFactory(Object value) {
        this.value = value;
    }

    @Override
    public Object create(ComponentContainer container) {
        return value;
    }
}
