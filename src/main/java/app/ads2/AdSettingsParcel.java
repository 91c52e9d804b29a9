package app.ads2;

public class AdSettingsParcel {
  public final int extraValue;
  public final int value;
  public static Object CREATOR;

  public AdSettingsParcel(int value, int extraValue) {
    this.value = value;
    this.extraValue = extraValue;
  }
}
