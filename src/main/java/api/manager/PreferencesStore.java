package api.manager;

/**
 * Told by the sign-in coordinator how signing in ended (see ApiManager.ConnectionListener).
 */
public interface PreferencesStore {
}
