/*
 * Empty interface with no methods, usable only as a type.
 */
package app.account.internal;

public interface Marker {

}
