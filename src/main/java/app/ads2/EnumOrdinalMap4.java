/*
 * A lookup table from MethodToInvoke ordinals to the case numbers 1 to 7. Each slot is filled in
 * its own try block. Any slot left unfilled reads 0.
 */
package app.ads2;

public final class EnumOrdinalMap4 {
   /**
    * The array is sized to the enum's constant count, so there is one slot per ordinal.
    */
   public static final int[] ordinalMap = new int[ClientInfoHolder.MethodToInvoke.values().length];

   static {
      try {
         ordinalMap[3] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinalMap[4] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinalMap[2] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ordinalMap[5] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         ordinalMap[6] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         ordinalMap[0] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         ordinalMap[1] = 7;
      } catch (NoSuchFieldError e) {}
   }
}
