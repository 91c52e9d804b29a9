/*
 * Pairs an AdConfiguration with a JSONObject; both are final and fixed at construction.
 */
package app.ads2;

import org.json.JSONObject;

public class JsonAdConfig {
  public final JSONObject json;
  public final AdConfiguration configuration;

  public JsonAdConfig(AdConfiguration configuration, JSONObject json) {
    this.configuration = configuration;
    this.json = json;
  }
}
