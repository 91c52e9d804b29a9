package app.callback;

import app.model.ModuleInfo;

/**
 * A call failed because the service lacks a feature it needs.
 */
public final class FeatureResult extends UnsupportedOperationException {
    public final ModuleInfo feature;

    public FeatureResult(ModuleInfo feature) {
        super("Missing " + feature);
        this.feature = feature;
    }
}
