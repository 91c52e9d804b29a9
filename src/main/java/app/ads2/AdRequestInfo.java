/*
 * Holds the targeting values for one ad request and returns them through the Mediation.Targeting
 * getters. The constructor copies most arguments straight into final fields, then sorts the
 * optional string list in one pass. Entries of the form custom:name:value become boolean entries
 * in customFlags. Every entry that does not start with custom: goes unchanged into
 * customTargeting.
 */
package app.ads2;

import android.location.Location;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AdRequestInfo implements Mediation.Targeting {

     public final Date date;

     public final int gender;

     public final Set<String> keywords;

     public final Location location;

     public final boolean testDevice;

     public final int tagForChildDirected;

     public final ParcelableConfig requestAgent;

     public final boolean manualImpressions;

     public final List<String> customTargeting;

     public final Map<String, Boolean> customFlags;

     /**
      * A null list leaves both customTargeting and customFlags empty, though they are still
      * created, so neither field is ever null.
      */
     public AdRequestInfo(Date date2, int gender2, Set<String> set, Location location2, boolean z, int i, ParcelableConfig parcelableConfig, List<String> list, boolean z2, int i2, String str) {
          this.date = date2;
          this.gender = gender2;
          this.keywords = set;
          this.location = location2;
          this.testDevice = z;
          this.tagForChildDirected = i;
          this.requestAgent = parcelableConfig;
          this.manualImpressions = z2;
          this.customTargeting = new ArrayList<>();
          this.customFlags = new HashMap<>();
          if (list != null) {
               for (String next : list) {
                    if (next.startsWith("custom:")) {
                         // The limit of 3 keeps any later colons inside the value part. For
                         // example, custom:autoplay:true gives name autoplay and value true.
                         // custom:a:b:c gives value b:c, which is then dropped. custom:x has only
                         // two parts and is skipped.
                         String[] split = next.split(":", 3);
                         if (split.length != 3) {
                              continue;
                         } else if ("true".equals(split[2])) {
                              this.customFlags.put(split[1], true);
                         } else if ("false".equals(split[2])) {
                              this.customFlags.put(split[1], false);
                         }
                    } else {
                         this.customTargeting.add(next);
                    }
               }
          }
     }

     @Override
     @Deprecated
     public final int getGender() {
          return this.gender;
     }

     @Override
     public final Location getLocation() {
          return this.location;
     }

     @Override
     @Deprecated
     public final Date getBirthday() {
          return this.date;
     }

     @Override
     @Deprecated
     public final boolean isManualImpressionsEnabled() {
          return this.manualImpressions;
     }

     @Override
     public final boolean isTestDevice() {
          return this.testDevice;
     }

     @Override
     public final Set<String> getKeywords() {
          return this.keywords;
     }

     @Override
     public final int getTagForChildDirected() {
          return this.tagForChildDirected;
     }
}
