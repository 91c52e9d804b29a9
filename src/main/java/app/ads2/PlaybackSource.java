/*
 * Abstract base that holds one AdEventListener, set through its public field.
 */
package app.ads2;

public abstract class PlaybackSource {
  public AdEventListener listener;
}
