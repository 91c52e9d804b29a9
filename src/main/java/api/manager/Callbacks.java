/*
 * Empty interface with no members in this package.
 */
package api.manager;

public interface Callbacks {
}
