package app.ads2;

import settings.UserPreferences;

public final class UserPreferencesFactory implements Provider3 {
    public final LinkEvent clientInfo;
    public final Provider4<ClientState> clientState;

    public UserPreferencesFactory(LinkEvent clientInfo, Provider4<ClientState> clientState) {
        this.clientInfo = clientInfo;
        this.clientState = clientState;
    }

    @Override
    public final Object get() {
        return new UserPreferences();
    }

    public static UserPreferences provide(ClientState clientState) {
        // The user preferences: ClientState carries none
        throw new UnsupportedOperationException("The user preferences is not available");
    }
}
