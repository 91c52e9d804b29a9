package app.ads2;

import settings.UserPreferences;

public final class ContentVerticalOptOutSetting {
    public final UserPreferences userPreferences;

    public ContentVerticalOptOutSetting(UserPreferences userPreferences) {
        this.userPreferences = userPreferences;
    }
}
