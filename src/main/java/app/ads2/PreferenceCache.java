package app.ads2;
import util.TimeSource;

public final class PreferenceCache {
    public final TimeSource timeSourceForPreferences;
    public final ClientSignals clientSignalsForPreferences;
    public final RequestContext requestContext;

    public PreferenceCache(TimeSource timeSourceForPreferences, ClientSignals clientSignalsForPreferences, RequestContext requestContext) {
        this.timeSourceForPreferences = timeSourceForPreferences;
        this.clientSignalsForPreferences = clientSignalsForPreferences;
        this.requestContext = requestContext;
    }
}
