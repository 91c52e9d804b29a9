/*
 * Holds a string and two TaskKey stages, set once and never changed.
 */
package app.ads2;

public class TaskChain {
  public final TaskKey arg2;
  public final TaskKey arg1;
  public final String arg0;

  public TaskChain(String arg0, TaskKey arg1, TaskKey arg2) {
    this.arg0 = arg0;
    this.arg1 = arg1;
    this.arg2 = arg2;
  }
}
