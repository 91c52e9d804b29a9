package app.ads2;

public final class SingletonHolder2 {

  public static final Registry instance = new Registry();
}
