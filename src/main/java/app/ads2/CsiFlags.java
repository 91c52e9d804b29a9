/*
 * Declares the flags for CSI reporting: a sampling ratio that defaults to 0.05, the server
 * address, and an on/off switch that defaults to off.
 */
package app.ads2;

public final class CsiFlags {
  public static Flag<Double> csiReportingRatio =
      Flag.create("gads:csi_reporting_ratio", 0.05);
  public static Flag<String> csiServerUrl =
      Flag.create("gads:sdk_csi_server", "https://csi.gstatic.com/csi");
  public static Flag<Boolean> csiEnabled =
      Flag.create("gads:enabled_sdk_csi", false);
}
