/*
 * Holds one payload with an event code and a sample rate, and sends them through a loaded clearcut
 * logger on flush.
 */
package app.ads2;

import android.os.RemoteException;

import app.ads2.Preconditions.AdLogger;

public final class ClearcutLogEvent  {
    public int eventCode;
    public final ClearcutLoggerLoader logger;
    public final byte[] payload;
    public int sampleRate;

    public ClearcutLogEvent(ClearcutLoggerLoader clientHandler, byte[] payload, EventBuilder listener) {

        super();

        this.logger = clientHandler;
        this.payload = payload;
    }

    public final synchronized void flush() {
        try {
            // Does nothing when the logger is not loaded; flush can be called again later.
            if (this.logger.loaded) {
                this.logger.clearcutLogger.newEvent(this.payload);
                this.logger.clearcutLogger.setSampleRate(this.sampleRate);
                this.logger.clearcutLogger.setEventCode(this.eventCode);
                this.logger.clearcutLogger.setAnnotation(null);
                this.logger.clearcutLogger.log();
            }
        } catch (RemoteException e) {
            AdLogger.logError("Clearcut log failed", e);
        }
    }
}
