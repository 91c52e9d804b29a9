/*
 * Holds one AppConfig reference, fixed at construction, for later reads.
 */
package app.ads2;

public class ConfigHolder2 {
    public final AppConfig config;

    public ConfigHolder2(AppConfig config) {
        this.config = config;
    }
}
