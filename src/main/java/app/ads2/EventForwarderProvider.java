/*
 * Provider that builds a new EventForwarder around the tracker from the injected provider on each
 * get call.
 */
package app.ads2;

public final class EventForwarderProvider implements Provider3 {
    public final Provider4<AdExposureTracker> trackerProvider;

    @Override
    public final Object get() {
        return new EventForwarder(this.trackerProvider.get());
    }

    public EventForwarderProvider(Provider4<AdExposureTracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }
}
