/*
 * Process-wide singleton that eagerly builds every ads collaborator when the class loads. Callers
 * reach the parts through INSTANCE fields, and getSettings reads the settings from it.
 */
package app.ads2;

import java.util.Random;
import java.util.WeakHashMap;

public final class AdsConfig
{
  /**
   * This field is not final, so reassigning it changes what every later getSettings call returns.
   */
  public static AdsConfig INSTANCE = new AdsConfig();
  public final DeviceInfoProvider infoProvider;
  public final AdLoaderFactory signalCollector;
  public final ExperimentIdCollector constants;
  public final FloatSettings floatSettings;
  public final Settings3 settings;
  public final String token;
  public final SdkVersionInfo config;
  public final Random random;
  public final WeakHashMap<Object, String> cache;
  
  public AdsConfig() {
      infoProvider = new DeviceInfoProvider();
      signalCollector = new AdLoaderFactory(
              new SignalSourceA(),
              new AdLoaderBuilderCreatorProxy2(),
              new SettingManagerCreator(),
              new SignalSourceD(),
              new SignalSourceE(),
              new ReportingSource(),
              new OverlayCreatorLoader(),
              new SignalSourceH());
      constants = new ExperimentIdCollector();
      floatSettings = new FloatSettings();
      settings = new Settings3();
      // The token is created once for each instance, so it stays fixed for the instance's
      // lifetime.
      token = DeviceInfoProvider.createToken();
      config = new SdkVersionInfo(0,203404000,true);
      random = new Random();
      // Weak keys do not keep their objects alive, so entries vanish after their keys are garbage
      // collected.
      cache = new WeakHashMap<>();
  }
  
  public static Settings3 getSettings()
  {
    return INSTANCE.settings;
  }
}
