/*
 * Callback for an attempt to obtain the offline signal database. On success it runs the wrapped
 * task against the SQLiteDatabase. If the lookup fails, or the task throws an Exception, it only
 * writes a debug log line, so such errors do not propagate from either method.
 */
package app.ads2;

import android.database.sqlite.SQLiteDatabase;

import app.ads2.Preconditions.AdLogger;

public final class DatabaseCallback implements ResultCallback {
  public final ThrowingFunction task;
  
  public DatabaseCallback(ThrowingFunction task) {
    this.task = task;
  }

  @Override
  public final void onSuccess(final Object result) {
    // The result must be a SQLiteDatabase; any other type raises ClassCastException outside the
    // try block.
    SQLiteDatabase database = (SQLiteDatabase) result;
    try {
      task.apply(database);
    } catch (Exception e) {
      // String.valueOf turns a null message into "null", so the short log text is used only for a
      // message that is actually empty.
      String message = String.valueOf(e.getMessage());
      String logString;
      if (message.length() != 0) {
        logString = "Error executing function on offline signal database: ".concat(message);
      } else {
        logString = new String("Error executing function on offline signal database: ");
      }
      AdLogger.debug(logString);
    }
  }

  @Override
  public final void onFailure(final Throwable throwable) {
    String message = String.valueOf(throwable.getMessage());
    String logString;
    if (message.length() != 0) {
      logString = "Failed to get offline signal database: ".concat(message);
    } else {
      logString = new String("Failed to get offline signal database: ");
    }
    AdLogger.debug(logString);
  }
}
