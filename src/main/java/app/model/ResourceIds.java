/*
 * Holds one fixed resource id, assigned once when the class loads.
 */
package app.model;

public final class ResourceIds {
  public static final int common_google_play_services_unknown_issue;

  static {
    common_google_play_services_unknown_issue = 2131820610;
  }
}
