/*
 * Pairs a ParcelableAdRequest with an int position, both held in final fields.
 */
package app.ads2;

public final class ValueWithIndex {
    public final ParcelableAdRequest key;
    public final int position;

    public ValueWithIndex(ParcelableAdRequest pardata, int i) {
        this.key = pardata;
        this.position = i;
    }
}
