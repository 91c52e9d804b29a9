/*
 * Construction takes several key arrays but reads only the number of composite keys.
 */
package app.ads2;

public final class CompositeKeyHolder {

    public CompositeKeyHolder(int[] ids, CompositeKey[] numbers, int[] indices, int[][][] info, CompositeKey impl) {
        int count = numbers.length;
    }
}
