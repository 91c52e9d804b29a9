/*
 * Declares one boolean flag under a fixed key whose default value is false.
 */
package app.ads2;

public final class AdFlags2 {

    public static Flag<Boolean> separateUrlGenerationEnabled =
            Flag.create("gads:separate_url_generation:enabled", false);

}
