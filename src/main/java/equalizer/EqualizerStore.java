package equalizer;

/**
 * The equalizer state of the running app. initialized: the settings were read from the prefs;
 * applied: the player's effects follow config.
 */
public class EqualizerStore {
    public static boolean initialized;
    public static boolean applied;
    public static int bassBoost;
    public static int preset = -1;
    public static int virtualizer;
    public static int[] bandLevels;
    public static EqualizerConfig config;
}
