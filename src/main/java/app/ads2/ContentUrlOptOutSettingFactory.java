package app.ads2;

import settings.UserPreferences;

public final class ContentUrlOptOutSettingFactory implements Provider3 {
    public final Provider4<UserPreferences> userPreferences;

    public ContentUrlOptOutSettingFactory(Provider4<UserPreferences> userPreferences) {
        this.userPreferences = userPreferences;
    }

    @Override
    public final Object get() {
        return new ContentUrlOptOutSetting(userPreferences.get());
    }
}
