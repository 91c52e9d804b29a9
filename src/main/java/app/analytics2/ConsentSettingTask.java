/*
 * Runnable that applies the consent carried by a SessionInfo through the owning gateway's
 * UploadController. The storage upgrade always runs. The rest runs only when the session feature
 * flag and the Intervals.N check both pass: it stores the consent parsed from the description,
 * then resets app data when it matches the prior state.
 */
package app.analytics2;

import app.ads2.Preconditions;
import analytics.internal.FeatureFlags;

public final class ConsentSettingTask implements Runnable {
    public final RemoteGateway owner;
    public final SessionInfo request;

    public ConsentSettingTask(RemoteGateway remoteGateway, SessionInfo sessionInfo) {
        this.owner = remoteGateway;
        this.request = sessionInfo;
    }

    @Override
    public final void run() {
        // Runs before the feature-flag check, so the upgrade happens even when run() returns
        // early.
        this.owner.uploadController.upgradeStorageVersion();
        UploadController uploadController = this.owner.uploadController;
        SessionInfo sessionInfo = this.request;
        if (!FeatureFlags.isSessionFeatureOn()) {
            return;
        }
        if (uploadController.component.eventUtils.isEnabled(Intervals.N)) {
            uploadController.getEventUtils().start();
            uploadController.checkInitialized();
            Preconditions.checkNotNull(sessionInfo.sessionId);
            TaskKey fromDescription = TaskKey.fromDescription(sessionInfo.description);
            // Read before setConsentSetting, so the comparison below sees the state from before
            // this call.
            TaskKey consentState = uploadController.getConsentState(sessionInfo.sessionId);
            uploadController.getLogger().logger.log("Setting consent, package, consent", sessionInfo.sessionId, fromDescription);
            uploadController.setConsentSetting(sessionInfo.sessionId, fromDescription);
            if (fromDescription.matches(consentState)) {
                uploadController.resetAppData(sessionInfo);
            }
        }
    }
}
