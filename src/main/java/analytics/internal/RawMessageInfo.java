/*
 * Holds a message's default instance, structure string and object table. The constructor decodes a
 * flags int from the leading chars of the structure string, and getInt and isPresent read bits 0
 * and 1 of it.
 */
package analytics.internal;

public final class RawMessageInfo implements ConfigValue {
    public final int flags;
    public final Operand defaultInstance;
    public final String structure;
    public final Object[] objects;

    public RawMessageInfo(Operand messageLite, String str, Object[] objArr) {
        this.defaultInstance = messageLite;
        this.structure = str;
        this.objects = objArr;
        // The structure string must hold at least one char, or charAt(0) throws.
        char charAt = str.charAt(0);
        if (charAt < '\ud800') {
            this.flags = charAt;
            return;
        }
        // Flags span several chars, 13 bits each, until a char below the surrogate range
        int i = charAt & 8191;
        int i2 = 13;
        int i3 = 1;
        while (true) {
            int i4 = i3 + 1;
            char charAt2 = str.charAt(i3);
            if (charAt2 >= '\ud800') {
                i |= (charAt2 & 8191) << i2;
                i2 += 13;
                i3 = i4;
            } else {
                // Example: the chars 0xE005 then 0x0002 give 5 from the first char and 2 << 13
                // from the last, so flags is 16389.
                this.flags = i | (charAt2 << i2);
                return;
            }
        }
    }

    @Override // analytics.internal.ConfigValue
    public final Operand getMessage() {
        return this.defaultInstance;
    }

    @Override // analytics.internal.ConfigValue
    public final int getInt() {
        return (this.flags & 1) != 1 ? 2 : 1;
    }

    @Override // analytics.internal.ConfigValue
    public final boolean isPresent() {
        return (this.flags & 2) == 2;
    }
}
