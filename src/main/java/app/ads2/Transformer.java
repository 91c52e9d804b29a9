/*
 * Single-method function interface that maps a D value to an R.
 */
package app.ads2;

public interface Transformer<D, R> {
    R apply( D value);
}
