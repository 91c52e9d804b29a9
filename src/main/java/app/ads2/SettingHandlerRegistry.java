package app.ads2;

public final class SettingHandlerRegistry {
    public final CompactMap settingHandlers;

    public SettingHandlerRegistry(CompactMap settingHandlers) {
        this.settingHandlers = settingHandlers;
    }
}
