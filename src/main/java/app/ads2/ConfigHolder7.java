/*
 * Holds a replaceable reference to an abstract, memberless Settings2 value.
 */
package app.ads2;

public class ConfigHolder7 {
   public Settings2 settings;

   public ConfigHolder7(Settings2 settings) {
      this.settings = settings;
   }

   public abstract static class Settings2 {
   }
}
