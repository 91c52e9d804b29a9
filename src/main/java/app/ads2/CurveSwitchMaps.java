/*
 * Static tables that map the constants of EllipticCurveType and PointFormatType to small case
 * numbers, one slot per constant position. Each entry is filled in its own try block. A missing
 * constant's NoSuchFieldError is swallowed, so the other entries are still filled and the missing
 * slot stays 0.
 */
package app.ads2;

// Lookup tables used by switch statements over CurveType and PointFormatType.
public final class CurveSwitchMaps {
    public static final int[] $SwitchMap$app$ads2$CurveType = new int[EllipticCurveType.values().length];
    public static final int[] $SwitchMap$app$ads2$PointFormatType;

    static {
        try {
            EllipticCurveType curve = EllipticCurveType.NIST_P256;
            $SwitchMap$app$ads2$CurveType[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EllipticCurveType curve = EllipticCurveType.NIST_P384;
            $SwitchMap$app$ads2$CurveType[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EllipticCurveType curve = EllipticCurveType.NIST_P521;
            $SwitchMap$app$ads2$CurveType[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ads2$PointFormatType = new int[PointFormatType.values().length];
        try {
            PointFormatType format = PointFormatType.UNCOMPRESSED;
            $SwitchMap$app$ads2$PointFormatType[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PointFormatType format = PointFormatType.DO_NOT_USE_CRUNCHY_UNCOMPRESSED;
            // Slot 2 gets case 2 and slot 1 gets case 3, so the case numbers follow the order of
            // these blocks, not the slot order.
            $SwitchMap$app$ads2$PointFormatType[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PointFormatType format = PointFormatType.COMPRESSED;
            $SwitchMap$app$ads2$PointFormatType[1] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
