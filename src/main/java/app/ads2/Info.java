package app.ads2;

public class Info {
  public final String extraText;
  public final int number;
  public final boolean flag;
  public final String text;
  public static Object CREATOR;

  public Info(String text, boolean flag, int number, String extraText) {
    this.text = text;
    this.flag = flag;
    this.number = number;
    this.extraText = extraText;
  }
}
