package app.ads2;

import java.util.Set;

public final class UserSettingsProvider implements Provider3 {
    public final Provider4<Set<String>> setProvider;

    public UserSettingsProvider(Provider4<Set<String>> setProvider) {
        this.setProvider = setProvider;
    }

    @Override
    public final Object get() {
        return null; // TODO
    }
}
