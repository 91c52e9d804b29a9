package analytics.internal;

/**
 * The Java type a message field holds.
 */
public enum JavaType {
    VOID, INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE
}
