/*
 * Release callback that hands the released object, together with this listener, to a
 * ResponseReleaseTask on the shared executor.
 */
package app.ads2;

public final class ResponseListener implements ReleaseCallback {

    public final Transport owner;

    public ResponseListener(Transport transport) {
        owner = transport;
    }

    @Override
    public final void release(Object o) {
        // Any object that is not a PlaybackEngine throws ClassCastException here, before anything
        // is queued.
        PlaybackEngine src = (PlaybackEngine) o;
        Executors2.executor.execute(new ResponseReleaseTask(this, src));
    }
}
