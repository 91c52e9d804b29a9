/*
 * Builds a table once at class load, sized to the MethodToInvoke enum count. Ordinals 3, 4, 2, 5,
 * 6, 0 and 1 get cases 1 through 7 in that order, and all other slots stay 0.
 */
package app.ads2;

// Maps operation ordinals to the cases of a switch.
public final class OrdinalLookup {
    public static final int[] operationCases = new int[ClientInfoHolder.MethodToInvoke.values().length];

    static {
        // Each store sits in its own try block, so a NoSuchFieldError in one leaves the others in
        // place.
        try {
            operationCases[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            operationCases[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            operationCases[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            operationCases[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            operationCases[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            operationCases[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            operationCases[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
