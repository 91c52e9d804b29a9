/*
 * Builds a lookup table, sized to the number of CpuAbi constants, that gives switch case numbers 1
 * to 4 for the ARM7, X86, ARM64 and X86_64 ABIs.
 */
package app.ads2;

public final class AbiMapping {
    // Case numbers used when switching over CpuAbi values.
    public static final int[] ABI_SWITCH_MAP = new int[CpuAbi.values().length];

    static {
        // Each block touches its constant first, so a NoSuchFieldError for an absent constant
        // skips that slot and leaves it 0.
        try {
            CpuAbi abi = CpuAbi.ARM7;
            ABI_SWITCH_MAP[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CpuAbi abi = CpuAbi.X86;
            ABI_SWITCH_MAP[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CpuAbi abi = CpuAbi.ARM64;
            ABI_SWITCH_MAP[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CpuAbi abi = CpuAbi.X86_64;
            ABI_SWITCH_MAP[4] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
