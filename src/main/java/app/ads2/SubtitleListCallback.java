package app.ads2;

public abstract class SubtitleListCallback {

  public abstract void onSubtitlesLoaded(ModuleHolder arg0);
}
