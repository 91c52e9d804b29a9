/*
 * Declares a public class with no fields, constructors or methods.
 */
package app.ads2;

public class Defaults5Factory {

}
