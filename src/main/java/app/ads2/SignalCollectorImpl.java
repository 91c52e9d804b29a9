/*
 * A concrete class with no members beyond the default constructor Java supplies.
 */
package app.ads2;

public class SignalCollectorImpl {

}
