package app.util;

public final class Growth {

    /**
     * A grown capacity: size * numerator / denominator + extra (for example 10 * 3 / 2 + 1 = 16).
     */
    public static int scaleInt(int size, int numerator, int denominator, int extra) {
        return size * numerator / denominator + extra;
    }
}
