package app.ads2;

public abstract class AdManagerBase {

  public abstract void destroy();

  public abstract ObjectWrapper getAdLoaderHelper(String arg0);

  public abstract void pause(ObjectWrapper arg0);

  public abstract void resume(ObjectWrapper arg0);

  public abstract void sendRequest(String arg0, ObjectWrapper arg1);

  public abstract void setAppEventListener(MediaContentInterface arg0);

  public abstract void setDimensions(ObjectWrapper arg0, int arg1);

  public abstract void setManualImpressionsEnabled(ObjectWrapper arg0);

  public abstract void showInterstitial(ObjectWrapper arg0);
}
