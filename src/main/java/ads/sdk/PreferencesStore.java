package ads.sdk;

/**
 * A setting of the publisher's request configuration that AdSizeConfig is handed but does not keep.
 */
public final class PreferencesStore {
}
