package app.ads2;

/** Which signal config a cache holds: its id, its checksum and when it expires (seconds since the epoch). */
public final class ConfigData {
  public final String configId;
  public final String checksum;
  public final long expiryTime;

  public ConfigData(String configId, String checksum, long expiryTime) {
    this.configId = configId;
    this.checksum = checksum;
    this.expiryTime = expiryTime;
  }
}
