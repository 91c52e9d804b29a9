/*
 * Reads typed flag values by ID; each lookup also takes a default value of the matching type.
 */
package app.ads2;

public interface FlagProvider {
     Double getDoubleFlag(String flagId, double defaultValue);
    Boolean getBooleanFlag(String flagId, boolean defaultValue);
     Long getLongFlag(String flagId, long defaultValue);
     String getStringFlag(String flagId, String defaultValue);
}
