/*
 * Builds report URLs by appending query parameters to a server URL read once at construction, and
 * decides once per instance whether it is sampled; send always logs the URL, but only sampled
 * instances hand it to the executor as a task.
 */
package app.ads2;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Builds CSI beacon URLs from query parameters and, when this instance is
 * sampled, hands them to the executor for reporting.
 */
public abstract class BeaconSender {
  public final String baseUrl;
  public final Executor executor;
  public final Map<String,String> queryParams = new HashMap<String,String>();
  public final boolean sampled;
  public final EventBus callback;

  public BeaconSender(Executor executor, EventBus callback) {
    baseUrl = CsiFlags.csiServerUrl.get();
    this.executor = executor;
    this.callback = callback;
    boolean samplingEnabled = AdsConfig.INSTANCE.settings.get(
        FlagKeys.SAMPLING_ENABLED);
    // With sampling enabled the stored flag value decides; otherwise a uniform draw in [0,1) is
    // compared to the reporting ratio, so a ratio of 0.1 samples about one instance in ten.
    sampled =
        samplingEnabled
            ? AdsConfig.INSTANCE.settings.get(FlagKeys.SAMPLING_VALUE)
            : AdsConfig.INSTANCE.random.nextFloat()
                <= CsiFlags.csiReportingRatio.get().doubleValue();
  }

  public final void send(Map<String,String> queryParams) {
    String url = buildUrl(queryParams);
    if (sampled) {
      executor.execute(new StringEventTask(this, url));
    }
    Preconditions.AdLogger.debug(url);
  }

  public final String buildUrl(Map<String,String> queryParams) {
    Uri.Builder csiUrlBuilder = Uri.parse(baseUrl).buildUpon();
    for (Map.Entry<String,String> entry : queryParams.entrySet()) {
      csiUrlBuilder.appendQueryParameter(entry.getKey(), entry.getValue());
    }
    return csiUrlBuilder.build().toString();
  }
}
