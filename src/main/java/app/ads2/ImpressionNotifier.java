/*
 * Forwards an SDK impression as an onSdkImpression event to an event handle from the primary
 * source, only when that source has a primary target and the settings flags allow it.
 */
package app.ads2;

import events.EventPayload;

public final class ImpressionNotifier implements AdImpressionListener {
    public final PrimarySource primarySource;
    public final SettingsFlags configSource;

    public ImpressionNotifier(PrimarySource primarySource, SettingsFlags configSource) {
        this.primarySource = primarySource;
        this.configSource = configSource;
    }

    @Override
    public final void notifySdkImpression() {
        if (this.primarySource.getPrimaryTarget() != null) {
            EventEmitter primary = this.primarySource.getPrimaryHandle();
            EventEmitter target = this.primarySource.getSecondaryHandle();
            // Prefer the primary handle, fall back to the secondary one.
            EventEmitter eventTarget = primary != null ? primary : target != null ? target : null;
            // shouldContinue is consulted even when no handle was found, and an event goes out
            // only if it returns true and a handle exists.
            if (this.configSource.shouldContinue() && eventTarget != null) {
                eventTarget.sendEvent("onSdkImpression", new EventPayload<>());
            }
        }
    }
}
