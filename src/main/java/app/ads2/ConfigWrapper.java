package app.ads2;

public final class ConfigWrapper extends AdException3 {
    public final AdError2 config;

    public ConfigWrapper(ErrorCode errorCode, AdError2 errorDetail) {
        // The message comes from the detail's details, so a null errorDetail fails before config
        // is stored.
        super(errorCode, errorDetail.details);
        this.config = errorDetail;
    }
}
