package app.ads2;

import ads.internal.AdUtil;
import java.util.Map;
import app.runtime.ServiceLocator;
import ads.internal.AdUtil;

/**
 * The click GMSG handler.
 */
public final class ClickUrlHandler implements ParameterizedListener
{

  /**
   * Dispatches the click URL when the click is not tracked.
   */
  public final TaskDispatcher navigator;

  /**
   * Creates a {@link ClickUrlHandler}.
   *
   * @param navigator : the {@link TaskDispatcher} used to dispatch the click URL.
   */
  public ClickUrlHandler(final TaskDispatcher navigator, ClickTracker clickTracker) {
    this.navigator = navigator;
    this.clickTracker = clickTracker;
  }

  /**
   * Handles a click GMSG: the URL is either dispatched or recorded with the click tracker.
   *
   * @param activityContext : the source of the click.
   * @param map             : the click GMSG parameters.
   */
  @Override
  public final void onEvent(
          final Object activityContext,
          final Map map) {

    TaskDispatcher navigator = this.navigator;
    ClickTracker clickTracker = this.clickTracker;
    // The context must be a TaskSource, and later an ActivityContext and a SessionFactory2, or the
    // casts throw.
    TaskSource taskSource = (TaskSource) activityContext;

    final String url = (String) map.get("u");
    // A click without the u parameter is logged and dropped.
    if (url == null) {
      Preconditions.AdLogger.warn("URL missing from click GMSG.");
      return;
    }

    final String url2 = UrlBuilder.buildUrl((ActivityContext) taskSource, url);

    // Non-external tasks dispatch the URL at once; only external ones are recorded with the click
    // tracker.
    if (!taskSource.getTaskFuture().external) {
      navigator.dispatch(url2);
      return;
    }

    long timestamp = ServiceLocator.INSTANCE.prefsStore.currentTimeMillis();
    String sessionId = ((SessionFactory2) taskSource).getSession().sessionId;
    AdUtil adUtil = ServiceLocator.INSTANCE.urlNavigatorFactory;
    // Mode is 2 in test mode, otherwise 1.
    int mode = AdUtil.isTestMode(((ActivityContext) taskSource)
            .getContext()) ? 2 : 1;

    clickTracker.track(new SessionRecord(timestamp, sessionId,
            url2, mode));
  }

  public final ClickTracker clickTracker;

}
