/*
 * Holds one shared SharedComponent, created when this class is first initialized.
 */
package app.ads2;

public final class ConstantsHolder4 {
    public static final SharedComponent Instance = new SharedComponent();
}
