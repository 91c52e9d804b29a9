/*
 * AdHolder subclass whose tag field is always null.
 */
package app.ads2;

public final class EmptyAdTag extends AdHolder {
    public final String tag = null;
}
