/*
 * Every method throws NoSuchMethodError, so any caller that reaches these settings fails at once.
 */
package app.ads2;

public final class UnsupportedAdSettings implements AdSettings {

    @Override
    public PayloadMessage getPayload() {
        throw new NoSuchMethodError();
    }

    @Override
    public boolean isMuted() {
        throw new NoSuchMethodError();
    }

    @Override
    public int getDuration() {
        throw new NoSuchMethodError();
    }
}
