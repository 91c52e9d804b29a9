/*
 * Wraps a single ListeningExecutor in a final field set at construction.
 */
package app.ads2;

public class ExecutorComponent {
  public final ListeningExecutor executorSource;

  public ExecutorComponent(ListeningExecutor executorSource) {
    this.executorSource = executorSource;
  }
}
