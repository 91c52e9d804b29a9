package app.ui;

public enum  ByteUnit {
    /** One byte, byte. */
    B(1L),
    /** 1,024 bytes, kibibyte, 2<sup>10</sup>. */
    KB(B.bytes*1024),
    /** 1,048,576 bytes, mebibyte, 2<sup>20</sup>. */
    MB(KB.bytes*1024),
    /** 1,073,741,824 bytes, gibibyte, 2<sup>30</sup>. */
    GB(MB.bytes*1024),
    /** 1,099,511,627,776 bytes, tebibyte, 2<sup>40</sup>. */
    TB(GB.bytes*1024);

    /**
     * Each unit is 1024 times the one before, so TB is 2^40 and fits easily in a long.
     */
    public long bytes;

    ByteUnit(long bytes) {
        this.bytes = bytes;
    }
}
