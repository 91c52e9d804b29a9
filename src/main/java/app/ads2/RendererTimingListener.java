/*
 * Times renderer work from logger events tagged RENDERER, only while the RENDERER_TIMING flag is
 * set. A warn event stores the current time as a start stamp in the interval field; a later info
 * or error event stores now minus that stamp as the deadline value.
 */
package app.ads2;

import app.runtime.ServiceLocator;

/**
 * Listens to logger events for when the renderer starts and ends to gather
 * client-side rendering metrics.
 */
public final class RendererTimingListener implements AdLogger {
  public final SyncCounters timer;

  public RendererTimingListener(SyncCounters timer) {
    this.timer = timer;
  }

  @Override
  public void debug(TaskKey tag, String message) {
  }

  @Override
  public void info(TaskKey tag, String message) {
    // A zero stamp means no warn has been seen yet, so nothing is recorded; e.g. stamp 1000 and
    // now 1250 store 250.
    if (AdsConfig.INSTANCE.settings.get(FlagKeys.RENDERER_TIMING)
        && tag == TaskKey.RENDERER && timer.getIntervalMillis() != 0) {
      timer.setDeadlineMillis(ServiceLocator.INSTANCE.prefsStore.currentTimeMillis()
          - timer.getIntervalMillis());
    }
  }

  @Override
  public void warn(TaskKey tag, String message) {
    if (AdsConfig.INSTANCE.settings.get(FlagKeys.RENDERER_TIMING) && tag == TaskKey.RENDERER) {
      // The stamp is never cleared, so later info or error events keep measuring from this same
      // start.
      timer.setIntervalMillis(ServiceLocator.INSTANCE.prefsStore.currentTimeMillis());
    }
  }

  @Override
  public void error(TaskKey tag, String message, Throwable throwable) {
    if (AdsConfig.INSTANCE.settings.get(FlagKeys.RENDERER_TIMING)
        && tag == TaskKey.RENDERER && timer.getIntervalMillis() != 0) {
      timer.setDeadlineMillis(ServiceLocator.INSTANCE.prefsStore.currentTimeMillis()
          - timer.getIntervalMillis());
    }
  }
}
