/*
 * An empty class that declares no fields or methods beyond the default constructor.
 */
package app.ads2;

public class SdkConfigRunner {

}
