/*
 * Exception that keeps the full error detail object alongside its code and message.
 */
package app.ads2;

public final class ConfigWrapper extends AdException3 {
    public final AdError2 config;

    public ConfigWrapper(AdErrorCode errorCode, AdError2 errorDetail) {
        super(errorCode, errorDetail.message);
        this.config = errorDetail;
    }
}
