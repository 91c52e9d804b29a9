package app.ads2;

import java.util.Set;

public final class UserSettingsProvider implements Provider3 {
    public final Provider4<Set<String>> setProvider;

    public UserSettingsProvider(Provider4<Set<String>> setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        // The user settings: its type is not declared (raw field)
        throw new UnsupportedOperationException("The user settings is not available");
    }
}
