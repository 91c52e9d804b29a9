package app.ads2;

import android.os.Bundle;

/**
 * Whether the ad's container or activity draws hardware-accelerated (null: unknown); adds it to the
 * request bundle. HardwareAccelerationChecker makes it for ViewAdProvider.
 */
public final class AccelerationResult implements BundleSignal {
    public final Boolean accelerated;

    public AccelerationResult(Boolean accelerated) {
        this.accelerated = accelerated;
    }

    @Override
    public final void accept(Bundle bundle) {
        if (accelerated != null) {
            bundle.putBoolean("hw_accelerated", accelerated);
        }
    }
}
