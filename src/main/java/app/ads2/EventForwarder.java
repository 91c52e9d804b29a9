package app.ads2;

/** Forwards the visibility of each event to the {@link AdExposureTracker}. */
public final class EventForwarder implements CallbackRegistrar {
  public final AdExposureTracker delegate;

  public EventForwarder(AdExposureTracker adViewExposureManager) {
    this.delegate = adViewExposureManager;
  }

  @Override
  public void registerCallback(VisibilityEvent event) {
    // Passes each event's visible flag straight through; nothing is kept between events.
    delegate.setExposed(event.visible);
  }
}
