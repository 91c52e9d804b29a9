/*
 * Runs by starting the host of the given JavascriptEngineLoader.
 */
package app.ads2;

public final class RunnableTask implements Task2 {
    public final JavascriptEngineLoader loader;

    public RunnableTask(JavascriptEngineLoader loader) {
      this.loader = loader;
    }

    @Override
    public final void run() {
      this.loader.host.start();
    }
  }
