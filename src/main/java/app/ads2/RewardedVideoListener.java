package app.ads2;

public abstract class RewardedVideoListener {

  public abstract void onError(int arg0);
}
