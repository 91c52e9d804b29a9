package app.ads2;

import android.location.Location;

import java.util.Date;
import java.util.Set;

/**
 * Mediation settings of an ad config. Targeting is the request's targeting as a mediation adapter reads it
 * (AdRequestInfo implements it).
 */
public interface Mediation {

    interface Targeting {
        @Deprecated
        int getGender();

        Location getLocation();

        @Deprecated
        Date getBirthday();

        @Deprecated
        boolean isManualImpressionsEnabled();

        boolean isTestDevice();

        Set<String> getKeywords();

        int getTagForChildDirected();
    }
}
