/*
 * Holds a lookup table sized to the number of HashAlgorithm values, in which slots 1, 3 and 4 hold
 * switch case numbers 1, 2 and 3 and every other slot stays 0.
 */
package app.ads2;

public final class HashAlgorithmSwitchMap {
    public static final int[] $SwitchMap$n5$HashAlgorithm = new int[HashAlgorithm.values().length];

    static {
        // Each entry is set in its own try block, so a constant that is missing raises
        // NoSuchFieldError on access and leaves only its own slot at 0.
        try {
            HashAlgorithm algorithm = HashAlgorithm.SHA1;
            $SwitchMap$n5$HashAlgorithm[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            HashAlgorithm algorithm = HashAlgorithm.SHA256;
            $SwitchMap$n5$HashAlgorithm[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            HashAlgorithm algorithm = HashAlgorithm.SHA512;
            $SwitchMap$n5$HashAlgorithm[4] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
