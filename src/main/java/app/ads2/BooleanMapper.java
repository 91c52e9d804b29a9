/*
 * Converter that casts its input to Boolean and wraps it in a BooleanResult.
 */
package app.ads2;

public final class BooleanMapper implements Converter3 {
    public BooleanMapper(ArCoreInstallLoader arCoreInstallLoader) {
    }

    @Override
    public final Object convert(Object input) {
        return new BooleanResult((Boolean) input);
    }
}
