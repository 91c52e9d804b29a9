/*
 * Fills two static lookup tables that map enum constants to small case numbers, one slot per
 * constant, so a switch can branch on the table value. Slots that are never written stay 0. Both
 * tables are built once in the static initializer, FIELD_TYPE_CASES first and JAVA_TYPE_CASES
 * second.
 */
package app.ads2;

/**
 * Case tables for switches over {@link ProtoFieldType} and {@link ProtoJavaType}, indexed by ordinal.
 */
public final class ProtoTypeSwitchMaps {
    /**
     * Sized to the number of ProtoFieldType constants. The writes below reach index 17, so the
     * enum needs at least 18 constants, or class initialization fails with
     * ArrayIndexOutOfBoundsException, which the catches do not cover.
     */
    public static final int[] FIELD_TYPE_CASES = new int[ProtoFieldType.values().length];
    public static final int[] JAVA_TYPE_CASES;

    static {
        try {
            // Reading the constant into an unused local is what raises NoSuchFieldError when the
            // constant is absent at run time; the catch then leaves that slot at 0 and moves on to
            // the next one.
            ProtoFieldType type = ProtoFieldType.DOUBLE;
            FIELD_TYPE_CASES[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ProtoFieldType type = ProtoFieldType.FLOAT;
            FIELD_TYPE_CASES[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ProtoFieldType type = ProtoFieldType.INT64;
            FIELD_TYPE_CASES[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ProtoFieldType type = ProtoFieldType.UINT64;
            FIELD_TYPE_CASES[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ProtoFieldType type = ProtoFieldType.INT32;
            FIELD_TYPE_CASES[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ProtoFieldType type = ProtoFieldType.FIXED64;
            FIELD_TYPE_CASES[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ProtoFieldType type = ProtoFieldType.FIXED32;
            FIELD_TYPE_CASES[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ProtoFieldType type = ProtoFieldType.BOOL;
            FIELD_TYPE_CASES[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ProtoFieldType type = ProtoFieldType.GROUP;
            // Slot indexes are fixed rather than taken from ordinal(), and they are not in listing
            // order. GROUP goes to slot 9, while STRING, written later, goes to slot 8 with case
            // 11, so each index must match the constant's real ordinal.
            FIELD_TYPE_CASES[9] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ProtoFieldType type = ProtoFieldType.MESSAGE;
            FIELD_TYPE_CASES[10] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ProtoFieldType type = ProtoFieldType.STRING;
            FIELD_TYPE_CASES[8] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ProtoFieldType type = ProtoFieldType.BYTES;
            FIELD_TYPE_CASES[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ProtoFieldType type = ProtoFieldType.UINT32;
            FIELD_TYPE_CASES[12] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ProtoFieldType type = ProtoFieldType.SFIXED32;
            FIELD_TYPE_CASES[14] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            ProtoFieldType type = ProtoFieldType.SFIXED64;
            FIELD_TYPE_CASES[15] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            ProtoFieldType type = ProtoFieldType.SINT32;
            FIELD_TYPE_CASES[16] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            ProtoFieldType type = ProtoFieldType.SINT64;
            FIELD_TYPE_CASES[17] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            ProtoFieldType type = ProtoFieldType.ENUM;
            // ENUM is written last but lands in slot 13 with case 18, so case numbers follow the
            // order of the writes, not the order of the slots.
            FIELD_TYPE_CASES[13] = 18;
        } catch (NoSuchFieldError e) {}
        // Assigned here because a static blank final must be set exactly once in the static
        // initializer. The writes up to slot 8 need at least 9 ProtoJavaType constants.
        JAVA_TYPE_CASES = new int[ProtoJavaType.values().length];
        try {
            ProtoJavaType type = ProtoJavaType.INT;
            JAVA_TYPE_CASES[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ProtoJavaType type = ProtoJavaType.LONG;
            JAVA_TYPE_CASES[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ProtoJavaType type = ProtoJavaType.FLOAT;
            JAVA_TYPE_CASES[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ProtoJavaType type = ProtoJavaType.DOUBLE;
            JAVA_TYPE_CASES[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ProtoJavaType type = ProtoJavaType.BOOLEAN;
            JAVA_TYPE_CASES[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ProtoJavaType type = ProtoJavaType.STRING;
            JAVA_TYPE_CASES[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ProtoJavaType type = ProtoJavaType.BYTE_STRING;
            JAVA_TYPE_CASES[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ProtoJavaType type = ProtoJavaType.ENUM;
            JAVA_TYPE_CASES[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ProtoJavaType type = ProtoJavaType.MESSAGE;
            JAVA_TYPE_CASES[8] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
