package app.ads2;

/**
 * Priority levels, from lowest to highest.
 */
public enum Priority {

    /**
     * Declared lowest to highest, so ordinal() and compareTo follow the priority order.
     */
    LOW,

    NORMAL,

    HIGH,

    IMMEDIATE

}
