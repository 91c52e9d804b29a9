/*
 * Delivers the stored LinkEvent by casting the listener to ResultListener2 and calling
 * onAdRequest; a listener of any other type fails the cast.
 */
package app.ads2;

public final class SetFieldConsumer implements ThrowingListener {
    public final LinkEvent config;

    public SetFieldConsumer(LinkEvent config) {
        this.config = config;
    }

    @Override
    public void invoke(Object listener) {
        LinkEvent config = this.config;
        ((ResultListener2) listener).onAdRequest(config);
    }
}
