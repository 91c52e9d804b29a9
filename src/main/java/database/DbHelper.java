package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's own database: the RecentQueue table of videos played lately (path and duration in
 * milliseconds, as text), listed newest _id first by RecentQueueDialog.
 */
public class DbHelper extends SQLiteOpenHelper {

    public DbHelper(Context context) {
        super(context, "RecentQueueDB", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE RecentQueue (_id INTEGER PRIMARY KEY AUTOINCREMENT, path TEXT NOT NULL, duration TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS RecentQueue");
        onCreate(db);
    }

    /** Removes every queue entry of this file; true when one was there. */
    public boolean deleteByPath(String path) {
        return getWritableDatabase().delete("RecentQueue", "path = ?", new String[]{path}) > 0;
    }
}
