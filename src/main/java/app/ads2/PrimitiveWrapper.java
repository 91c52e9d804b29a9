package app.ads2;

import java.security.GeneralSecurityException;

/** Makes one primitive of class P out of a keyset's primitives (its primary does the work). */
public interface PrimitiveWrapper<P> {
  Class<P> getPrimitiveClass();

  P getPrimitive(PrimitiveSet<P> primitives) throws GeneralSecurityException;
}
