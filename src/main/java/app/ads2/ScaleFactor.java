/*
 * Immutable pair of float factors that also stores the first factor rounded to thousandths;
 * DEFAULT is 1.0 for both.
 */
package app.ads2;

public final class ScaleFactor {
    public static final ScaleFactor DEFAULT = new ScaleFactor(1.0f, 1.0f);
    public final float primary;
    public final float secondary;
    public final int primaryPerMille;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ScaleFactor.class != obj.getClass()) {
            return false;
        }
        ScaleFactor scaleFactor = (ScaleFactor) obj;
        // Equality compares only the two floats, since primaryPerMille is derived from primary.
        if (this.primary == scaleFactor.primary && this.secondary == scaleFactor.secondary) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((Float.floatToRawIntBits(this.primary) + 527) * 31) + Float.floatToRawIntBits(this.secondary);
    }

    public ScaleFactor(float primary, float secondary) {
        this.primary = primary;
        this.secondary = secondary;
        // Example: primary 1.25f gives Math.round(1250.0f) = 1250, and 0.0004f gives round(0.4f) =
        // 0.
        this.primaryPerMille = Math.round(primary * 1000.0f);
    }
}
