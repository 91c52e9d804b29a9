/*
 * Holds a media content callback; the getter and setter synchronize on the holder, so a value set
 * on one thread is seen by readers using the getter on another.
 */
package app.ads2;

public final class ResponseHolder {
    public MediaContentInterface callback;

    public ResponseHolder(VideoContentWrapper videoContentWrapper) {
        this.callback = videoContentWrapper;
    }

    public final synchronized MediaContentInterface getCallback() {
        return this.callback;
    }

    public final synchronized void setCallback(MediaContentInterface mediaContentInterface) {
        this.callback = mediaContentInterface;
    }
}
