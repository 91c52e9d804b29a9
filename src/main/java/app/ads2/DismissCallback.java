package app.ads2;

/**
 * An implementation of {@link ImpressionListener} that closes the overlay controller of an
 * {@link AdWebView}, if it has one.
 */
public final class DismissCallback implements ImpressionListener {

  public final AdWebView container;

  public DismissCallback(final AdWebView container) {
    this.container = container;
  }

  @Override
  public void onFinish() {
    if (container.getOverlayController() != null) {
      container.getOverlayController().close();
    }
  }
}
