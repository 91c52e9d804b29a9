/*
 * Four-level logging tagged by task key; only error takes a cause.
 */
package app.ads2;

public interface AdLogger {

  void debug(TaskKey key, String message);

  void info(TaskKey key, String message);

  void warn(TaskKey key, String message);

  void error(TaskKey key, String message, Throwable cause);


}
