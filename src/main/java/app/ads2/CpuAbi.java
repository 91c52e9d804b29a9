/*
 * Enumerates CPU architectures, each carrying a fixed number that differs from its ordinal; for
 * example, ARM64 is ordinal 3 but number 5.
 */
package app.ads2;

public enum CpuAbi implements NumberedValue {
    UNSUPPORTED(0),
    ARM7(2),
    X86(4),
    ARM64(5),
    X86_64(6),
    UNKNOWN(999);
    public final int number;

    CpuAbi(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        int number = getNumber();
        // Prints the class name, the identity hash in hex, the number and the name, for example
        // number=5 name=ARM64.
        return "<" + getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this)) + " number=" + number + " name=" + name() + '>';
    }
}
