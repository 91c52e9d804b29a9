package app.ads2;

/** Gives the video controller of a loaded ad (from its mediation adapter). */
public interface VideoControllerProvider {
    VideoController getVideoController() throws WrappedException;
}
