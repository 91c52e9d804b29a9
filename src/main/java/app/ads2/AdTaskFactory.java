/*
 * Abstract factory that exposes the interstitial ad loader and builds tasks from adapter requests.
 */
package app.ads2;

public abstract class AdTaskFactory {
  public abstract AdLoader<InterstitialAdInstance> getQueue();

  public abstract BaseComponent createTask(
      ServiceBinder servicePool, AdapterRequest requestConfig);
}
