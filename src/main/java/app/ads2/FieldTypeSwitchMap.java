/*
 * Lookup table from ProtoFieldType constants to fixed case numbers 1 through 18. A switch can then
 * branch on table[type.ordinal()] and keep its case numbers even if the enum's ordinals are
 * reordered. The table is filled once, when the class is initialized, and is read-only in practice
 * afterwards.
 */
package app.ads2;

public final class FieldTypeSwitchMap {
    /**
     * Indexed by ordinal. Each slot holds that constant's case number, or 0 for any constant not
     * listed below.
     */
    public static final int[] $SwitchMap$app$ads2$FieldTypes;

    static {
        // Sized from the enum as loaded at run time, so every ordinal has a slot, including
        // constants added later; those keep the value 0.
        int[] map = new int[ProtoFieldType.values().length];
        $SwitchMap$app$ads2$FieldTypes = map;
        // Each assignment is wrapped on its own so that a constant missing from the enum at run
        // time throws NoSuchFieldError only for that entry. The remaining entries are still filled
        // and class initialization still succeeds.
        try {
            // For example, DOUBLE maps to 1 and ENUM maps to 18. A switch reading
            // table[ProtoFieldType.ENUM.ordinal()] selects case 18 whatever ENUM's ordinal is.
            map[ProtoFieldType.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$ads2$FieldTypes[ProtoFieldType.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$ads2$FieldTypes[ProtoFieldType.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$ads2$FieldTypes[ProtoFieldType.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$ads2$FieldTypes[ProtoFieldType.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$ads2$FieldTypes[ProtoFieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$ads2$FieldTypes[ProtoFieldType.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$ads2$FieldTypes[ProtoFieldType.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$ads2$FieldTypes[ProtoFieldType.BYTES.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$ads2$FieldTypes[ProtoFieldType.UINT32.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$ads2$FieldTypes[ProtoFieldType.SFIXED32.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$ads2$FieldTypes[ProtoFieldType.SFIXED64.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$ads2$FieldTypes[ProtoFieldType.SINT32.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$ads2$FieldTypes[ProtoFieldType.SINT64.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$ads2$FieldTypes[ProtoFieldType.STRING.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$ads2$FieldTypes[ProtoFieldType.GROUP.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$ads2$FieldTypes[ProtoFieldType.MESSAGE.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$ads2$FieldTypes[ProtoFieldType.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
