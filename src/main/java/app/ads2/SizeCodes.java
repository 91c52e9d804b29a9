package app.ads2;

/** The padding size codes of an AdConfig ("oldest" 1, the default 2, 3); sizeIndex is the code minus one. */
public final class SizeCodes {
    private SizeCodes() {}

    public static int[] values() {
        return new int[] {1, 2, 3};
    }
}
