package equalizer;

/** The settings in use: what the equalizer screen changes and the player's effects get. */
public class EqualizerConfig {
    public int bassBoost;
    public int preset = -1;
    public int virtualizer;
    public int[] bandLevels;
}
