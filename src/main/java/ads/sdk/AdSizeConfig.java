/*
 * Holds an ad's width, height, unit id and test-device list, plus one shared fixed list of content
 * ratings.
 */
package ads.sdk;

import java.util.Arrays;
import java.util.List;

public class AdSizeConfig {
    /**
     * Arrays.asList gives a fixed-size list, so add or remove on it throws.
     */
    public static final List<String> CONTENT_RATINGS = Arrays.asList(new String[]{"MA", "T", "PG", "G"});
    public final int adWidth;
    public final int adHeight;
    public final String adUnitId;
    public final List<String> testDevices;

    public AdSizeConfig(int adWidth, int adHeight, String adUnitID, List testDVevices,
                        PreferencesStore preferencesStore) {
        this.adWidth = adWidth;
        this.adHeight = adHeight;
        this.adUnitId = adUnitID;
        // The caller's list reference is stored, so later changes to that list show through this
        // field.
        this.testDevices = testDVevices;
    }
}
