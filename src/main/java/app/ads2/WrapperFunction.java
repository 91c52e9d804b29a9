/*
 * Stateless converter that wraps a Payload in a WrappedResult whose second argument is null. A
 * null input throws NullPointerException, and other input types throw ClassCastException.
 */
package app.ads2;

import java.util.Objects;

public final class WrapperFunction implements Converter3 {
    public static final Converter3 INSTANCE = new WrapperFunction();

    @Override
    public final Object apply(Object obj) {
        return new WrappedResult(Objects.requireNonNull((signals.Source.Payload) obj), null);
    }
}
