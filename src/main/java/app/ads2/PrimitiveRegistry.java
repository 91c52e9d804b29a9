/*
 * Primitive wrapper that reports Primitive as its primitive type and turns a primitive set into a
 * PrimitiveWrapper.
 */
package app.ads2;

import java.security.GeneralSecurityException;
import java.util.logging.Logger;

public class PrimitiveRegistry implements app.ads2.PrimitiveWrapper {
    static {
        Logger.getLogger(PrimitiveRegistry.class.getName());
    }

    @Override
    public final Class<Primitive> getPrimitiveClass() {
        return Primitive.class;
    }

    @Override
    public final Object getPrimitive(PrimitiveSet primitiveSet) throws GeneralSecurityException {
        // A new wrapper is created on each call.
        return new PrimitiveWrapper(primitiveSet);
    }

    public static final class PrimitiveWrapper implements Primitive {
        public PrimitiveWrapper(PrimitiveSet<Primitive> primitives) {
        }
    }
}
