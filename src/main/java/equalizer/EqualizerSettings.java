package equalizer;

/**
 * The equalizer settings as kept in the default prefs under "equalizer" (JSON). Strengths run
 * from 0 to 1000, band levels are in millibels, and preset -1 means the band levels are the user's
 * own.
 */
public class EqualizerSettings {
    public int bassBoost;
    public int preset = -1;
    public int virtualizer;
    public int[] bandLevels;
}
