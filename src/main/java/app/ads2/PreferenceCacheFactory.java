package app.ads2;
import util.TimeSource;

public final class PreferenceCacheFactory implements Provider3 {
    public final Provider4<TimeSource> timeSourceForPreferences;
    public final Provider4<ClientSignals> clientSignalsForPreferences;
    public final Provider4<RequestContext> requestContextProvider;

    public PreferenceCacheFactory(Provider4<TimeSource> timeSourceForPreferences, Provider4<ClientSignals> clientSignalsForPreferences, Provider4<RequestContext> requestContextProvider) {
        this.timeSourceForPreferences = timeSourceForPreferences;
        this.clientSignalsForPreferences = clientSignalsForPreferences;
        this.requestContextProvider = requestContextProvider;
    }

    @Override
    public final Object get() {
        return new PreferenceCache(timeSourceForPreferences.get(), clientSignalsForPreferences.get(), requestContextProvider.get());
    }
}
