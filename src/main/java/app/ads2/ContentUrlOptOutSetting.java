package app.ads2;

import ads.internal.AdServiceHandle;
import settings.UserPreferences;

public final class ContentUrlOptOutSetting implements SettingHandler {
    public UserPreferences userPreferences;
    public AdServiceHandle adServiceHandle;

    public ContentUrlOptOutSetting(UserPreferences userPreferences) {
        this.userPreferences = userPreferences;
    }

    public ContentUrlOptOutSetting(AdServiceHandle adServiceHandle) {
        this.adServiceHandle = adServiceHandle;
    }
}
