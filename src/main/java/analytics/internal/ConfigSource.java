package analytics.internal;

/**
 * Flag values by name.
 */
public interface ConfigSource {
    Object getValue(String name);
}
