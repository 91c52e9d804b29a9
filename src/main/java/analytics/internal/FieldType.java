/*
 * Lists four kinds of message field. The constructor's boolean, true only for the two vector
 * kinds, is not stored.
 */
package analytics.internal;

public enum FieldType {
    SCALAR(false),
    VECTOR(true),
    PACKED_VECTOR(true),
    MAP(false);

    FieldType(boolean z) {
    }
}
