package analytics.internal;

/**
 * Reads a config value as presence, a message, or an int.
 */
public interface ConfigValue {
  public boolean isPresent();
  public MessageLite3 getMessage();
  public int getInt();
}
