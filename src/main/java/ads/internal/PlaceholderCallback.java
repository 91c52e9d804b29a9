/*
 * TwoStepCallback whose start and stop steps both do nothing.
 */
package ads.internal;

import app.ads2.TwoStepCallback;

public final class PlaceholderCallback implements TwoStepCallback {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {

    }
}
