/*
 * Tables that map enum constant positions to small case numbers for switch statements over
 * JavaType and CollectionType. Each slot is filled inside its own try block, so a NoSuchFieldError
 * for a missing constant only leaves that slot at 0, which matches no case.
 */
package analytics.internal;

public final class SwitchMaps2 {
    public static final int[] $SwitchMap$analytics$internal$JavaType = new int[JavaType.values().length];
    public static final int[] $SwitchMap$analytics$internal$CollectionType;

    static {
        try {
            JavaType javaType = JavaType.BYTE_STRING;
            // The slot is the fixed index 7, not BYTE_STRING.ordinal(), so it pairs with that
            // constant only while the constant sits at position 7; the other slots follow the same
            // rule.
            $SwitchMap$analytics$internal$JavaType[7] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            JavaType javaType = JavaType.MESSAGE;
            $SwitchMap$analytics$internal$JavaType[9] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            JavaType javaType = JavaType.STRING;
            $SwitchMap$analytics$internal$JavaType[6] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$analytics$internal$CollectionType = new int[CollectionType.values().length];
        try {
            CollectionType collectionType = CollectionType.MAP;
            $SwitchMap$analytics$internal$CollectionType[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            CollectionType collectionType = CollectionType.VECTOR;
            $SwitchMap$analytics$internal$CollectionType[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            CollectionType collectionType = CollectionType.SCALAR;
            $SwitchMap$analytics$internal$CollectionType[0] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
