/*
 * Unchecked exception whose message gives the index of an unpaired surrogate and a second int.
 */
package app.ads2;

import app.util.MiscUtils;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int i, int i2) {
        super(MiscUtils.buildStrIntStrInt(54, "Unpaired surrogate at index ", i, "", i2));
    }
}
