/*
 * Declares error logging, with a variant that carries a sampling weight.
 */
package app.ads2;

public interface IErrorLogger {
    void logError(Throwable error, String message);

    void logErrorWithWeight(Throwable error, String message, float samplingWeight);
}
