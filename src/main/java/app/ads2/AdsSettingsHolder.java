/*
 * Keeps one lazily created shared holder, whose settings start as an AdSizeConfig built from -1,
 * -1, nulls and an empty list.
 */
package app.ads2;

import java.util.ArrayList;

import javax.annotation.concurrent.GuardedBy;

import ads.sdk.AdSizeConfig;

public class AdsSettingsHolder {

  @GuardedBy("InternalMobileAds.class")
  public static AdsSettingsHolder instance;

  public AdSizeConfig settings;

  public AdsSettingsHolder() {
      this.settings = new AdSizeConfig(-1, -1, null, new ArrayList(), null);

      new ArrayList();
  }

  public static AdsSettingsHolder getInstance() {
      // Locking the class makes concurrent first calls agree on a single instance.
      synchronized (AdsSettingsHolder.class) {
          if (instance == null) {
              instance = new AdsSettingsHolder();
          }
          return instance;
      }
  }
}
