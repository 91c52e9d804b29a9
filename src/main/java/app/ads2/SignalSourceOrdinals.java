/*
 * Fixed lookup table from SignalSource slots to small case numbers. It sets slot 4 to 1 and slot 3
 * to 2, and every other slot stays 0.
 */
package app.ads2;

public final class SignalSourceOrdinals {
    public static final int[] $SwitchMap$app$ads2$SignalSource = new int[SignalSource.values().length];

    static {
        // Each entry has its own catch, so a missing enum constant leaves only that slot at 0 and
        // does not stop class loading.
        try {
            SignalSource source = SignalSource.ENUM_SIGNAL_SOURCE_CALLER_PROVIDED;
            $SwitchMap$app$ads2$SignalSource[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SignalSource source = SignalSource.ENUM_SIGNAL_SOURCE_GASS;
            $SwitchMap$app$ads2$SignalSource[3] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
