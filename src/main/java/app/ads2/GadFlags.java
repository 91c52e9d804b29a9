/*
 * Declares three boolean flags, each looked up by its string key and each defaulting to false.
 */
package app.ads2;

public final class GadFlags {
     public static Flag<Boolean> forceDynamiteLoading = Flag.create("gad:force_dynamite_loading_enabled", false);
     public static Flag<Boolean> uriQueryRewriteEnabled = Flag.create("gads:uri_query_to_map_rewrite:enabled", false);
     public static Flag<Boolean> writeCsiToFile = Flag.create("gads:sdk_csi_write_to_file", false);
}
