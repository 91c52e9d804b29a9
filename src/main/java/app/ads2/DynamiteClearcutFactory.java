package app.ads2;

import android.os.IBinder;

/**
 * Stand-in (not rebuilt): the Clearcut logger lives in Play services' ads module and its binder
 * interface is not in the first commit. The module is never there in this build (loading it
 * throws first), and a logger made here drops its events.
 */
public final class DynamiteClearcutFactory {

    private DynamiteClearcutFactory() {
    }

    public static ClearcutLogger create(IBinder binder) {
        return new ClearcutLogger() {
            @Override
            public void init(ObjectWrapper context, String logSource) {
            }

            @Override
            public void initForStream(ObjectWrapper context, String streamIdentifier, String logSource) {
            }

            @Override
            public void newEvent(byte[] payload) {
            }

            @Override
            public void setSampleRate(int sampleRate) {
            }

            @Override
            public void setEventCode(int eventCode) {
            }

            @Override
            public void setAnnotation(int[] annotation) {
            }

            @Override
            public void log() {
            }
        };
    }
}
