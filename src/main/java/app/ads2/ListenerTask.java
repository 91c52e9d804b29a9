/*
 * Holds a single immutable string given at construction.
 */
package app.ads2;

public class ListenerTask {
  public final String string;

  public ListenerTask(String string) {
    this.string = string;
  }
}
