/*
 * Gives access to a VideoController; fetching it may throw a WrappedException.
 */
package app.ads2;

public interface VideoControllerHolder {
    VideoController getVideoController() throws WrappedException;
}
