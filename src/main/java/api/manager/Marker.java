/*
 * Empty public class with no fields or methods.
 */
package api.manager;

public class Marker {

}
