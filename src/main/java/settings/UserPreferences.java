package settings;

public final class UserPreferences {
    public UserPreferences() {
    }
}
