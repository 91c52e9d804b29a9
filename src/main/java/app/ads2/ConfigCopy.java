/*
 * Copies only the count from the template; the token is not read.
 */
package app.ads2;

public final class ConfigCopy {
  public int count;
  public ConfigCopy(ConfigTemplate base, ConfigToken that) {
    count = base.count;
  }
}
