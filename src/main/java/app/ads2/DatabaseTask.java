/*
 * Given an SQLiteDatabase, creates the table named at construction through DatabaseHelper and
 * returns null.
 */
package app.ads2;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseTask implements ThrowingFunction {
   public final DatabaseHelper helper;
   public final String tableName;

   public DatabaseTask(DatabaseHelper helper, String tableName) {
      this.helper = helper;
      this.tableName = tableName;
   }

   @Override
   public final Object apply(Object database) {
      String tableName = this.tableName;
      // The input must be an SQLiteDatabase, or the cast throws ClassCastException before any
      // table is created.
      DatabaseHelper.createTable((SQLiteDatabase)database, tableName);
      return null;
   }
}
