/*
 * Keeps the user's favorite audio tracks in a local SQLite table and rebuilds them as AudioItem
 * lists. toggleFavorite and isFavorite both look rows up by file path, so the path acts as the key
 * even though the table's own key is the autoincrement _id. getFavorites reads the rows in one of
 * six orders chosen by the stored sorting setting. While it reads, it deletes any row whose file
 * is gone from disk, so each listing also prunes the table. onCreate defines the schema, and
 * onUpgrade drops and rebuilds it whenever the version passed to the constructor changes.
 */
package app.favorite;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.ralmevia.videoplayermy.MainApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.model.AudioItem;

/**
 * Every method opens the database through getWritableDatabase, so the first call on any of them
 * creates the table or upgrades it.
 */
public class FavoriteDatabase extends SQLiteOpenHelper {

    /**
     * Returns the new state: false when the track was a favorite and has now been removed, true
     * when it was not and an insert was attempted.
     */
    public boolean toggleFavorite(AudioItem audioItem) {
        if (isFavorite(audioItem.path)) {
            // Deletes every row with this path, not only the first, so a path stored twice is
            // fully cleared.
            getWritableDatabase().delete("FavoritePlay", "path = ? ", new String[]{audioItem.path});
            return false;
        }

        // Any failure while building or inserting the row is logged rather than thrown, so the
        // caller still gets true even if nothing was written.
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("favoriteId", Integer.valueOf(audioItem.favoriteId));
            contentValues.put("album_id", Integer.valueOf(audioItem.albumId));
            contentValues.put("artist", audioItem.artist);
            contentValues.put("title", audioItem.title);
            contentValues.put("display_name", audioItem.displayName);
            contentValues.put("duration", audioItem.duration);
            contentValues.put("path", audioItem.path);
            // Stored as text through string concatenation, so a numeric progress of 42 becomes the
            // string "42".
            contentValues.put("audioProgress", audioItem.audioProgress + "");
            contentValues.put("audioProgressSec", audioItem.audioProgressSec + "");
            // File.lastModified returns 0 when the file is missing or cannot be read, so such a
            // track is stored with date 0 and sorts as the oldest in the date orders.
            contentValues.put("modifiedDate", Long.valueOf(new File(audioItem.path).lastModified()));
            try {
                // A failed insert is only printed. It does not roll back anything or change the
                // return value.
                getWritableDatabase().insert("FavoritePlay", null, contentValues);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            Log.e("XML:", e2.toString());
        }
        return true;
    }

    /**
     * True when at least one row has exactly this path. Both an empty result and any exception
     * give false.
     */
    public boolean isFavorite(String path) {
        Cursor cursor = null;
        try {
            // The path goes in as a bound argument, so quotes or other SQL characters in file
            // names are matched literally.
            cursor = getWritableDatabase().rawQuery("Select * from FavoritePlay where path = ?", new String[]{path});
            // A null cursor and a zero row count are treated alike. The cursor is closed on every
            // return path.
            if (cursor == null || cursor.getCount() < 1) {
                if (cursor != null) {
                    cursor.close();
                }
                return false;
            }
            cursor.close();
            return true;
        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
            }
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Opens the database file "VideoPlayerDB" at schema version 2. Changing this number makes
     * SQLiteOpenHelper call onUpgrade on the next open, which wipes the table.
     */
    public FavoriteDatabase(Context context) {
        super(context, "VideoPlayerDB", null, 2);
    }

    /**
     * Builds a fresh list on each call, and every branch returns it even when it is empty. A row
     * is skipped when its file no longer exists or when reading it throws. Rows of the first kind
     * are also deleted from the table.
     */
    public java.util.ArrayList<AudioItem> getFavorites(Activity activity) {
        java.util.ArrayList<AudioItem> arrayList = new java.util.ArrayList();
        Comparator comparator;

        // Setting 0 and 1 sort by title in SQL, 2 and 3 by file date in memory, 4 by insertion
        // order with the newest first, and any other value by insertion order with the oldest
        // first.
        switch (MainApplication.getSortingOrder(activity)) {
            case 0:
                Cursor rawQuery = null;
                try {
                    // Title descending, so a title starting with "Z" comes before one starting
                    // with "A", using SQLite's default binary collation, which is case-sensitive.
                    rawQuery = getWritableDatabase().rawQuery("Select * from FavoritePlay ORDER BY title DESC", null);
                    // Returning here still runs the finally block, so the cursor is closed.
                    if (rawQuery == null || rawQuery.getCount() < 1) {
                        return arrayList;
                    }
                    while (rawQuery.moveToNext()) {
                        try {
                            // The path is read first because it decides whether the row is built
                            // or pruned.
                            String string = rawQuery.getString(rawQuery.getColumnIndex("path"));
                            if (new File(string).exists()) {
                                // The duration is stored in ms, as the item holds it. A non-numeric
                                // duration throws here, and only that row is skipped.
                                arrayList.add(new AudioItem((int) rawQuery.getLong(rawQuery.getColumnIndex("favoriteId")), (int) rawQuery.getLong(rawQuery.getColumnIndex("album_id")), rawQuery.getString(rawQuery.getColumnIndex("artist")), rawQuery.getString(rawQuery.getColumnIndex("title")), string, rawQuery.getString(rawQuery.getColumnIndex("display_name")), "" + Long.parseLong(rawQuery.getString(rawQuery.getColumnIndex("duration"))), rawQuery.getLong(rawQuery.getColumnIndex("modifiedDate"))));
                            } else {
                                // Removes the stale favorite from the table, so it will not appear
                                // in later listings or in isFavorite.
                                deleteByPath(string);
                            }
                        } catch (Exception e) {
                            // This per-row catch lets one bad row, such as a duration that is not
                            // a number, be skipped while the loop goes on with the next row.
                            e.printStackTrace();
                        }
                    }
                } catch (NumberFormatException e2) {
                    e2.printStackTrace();
                } catch (Exception e3) {
                    e3.printStackTrace();
                } finally {
                    if (rawQuery != null) {
                        rawQuery.close();
                    }
                }
                return arrayList;
            case 1:
                Cursor rawQuery2 = null;
                try {
                    // Same row handling as case 0, with titles in ascending order.
                    rawQuery2 = getWritableDatabase().rawQuery("Select * from FavoritePlay ORDER BY title ASC", null);
                    if (rawQuery2 == null || rawQuery2.getCount() < 1) {
                        return arrayList;
                    }
                    while (rawQuery2.moveToNext()) {
                        try {
                            String string2 = rawQuery2.getString(rawQuery2.getColumnIndex("path"));
                            if (new File(string2).exists()) {
                                arrayList.add(new AudioItem((int) rawQuery2.getLong(rawQuery2.getColumnIndex("favoriteId")), (int) rawQuery2.getLong(rawQuery2.getColumnIndex("album_id")), rawQuery2.getString(rawQuery2.getColumnIndex("artist")), rawQuery2.getString(rawQuery2.getColumnIndex("title")), string2, rawQuery2.getString(rawQuery2.getColumnIndex("display_name")), "" + Long.parseLong(rawQuery2.getString(rawQuery2.getColumnIndex("duration"))), rawQuery2.getLong(rawQuery2.getColumnIndex("modifiedDate"))));
                            } else {
                                deleteByPath(string2);
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                } catch (NumberFormatException e22) {
                    e22.printStackTrace();
                    return arrayList;
                } catch (Exception e32) {
                    e32.printStackTrace();
                    return arrayList;
                } finally {
                    if (rawQuery2 != null) {
                        rawQuery2.close();
                    }
                }
                return arrayList;
            case 2:
                Cursor rawQuery3 = null;
                try {
                    // No ORDER BY here, because the list is sorted by modifiedDate after the
                    // cursor is closed.
                    rawQuery3 = getWritableDatabase().rawQuery("Select * from FavoritePlay", null);
                    if (rawQuery3 == null || rawQuery3.getCount() < 1) {
                        return arrayList;
                    }
                    while (rawQuery3.moveToNext()) {
                        try {
                            String string3 = rawQuery3.getString(rawQuery3.getColumnIndex("path"));
                            if (new File(string3).exists()) {
                                arrayList.add(new AudioItem((int) rawQuery3.getLong(rawQuery3.getColumnIndex("favoriteId")), (int) rawQuery3.getLong(rawQuery3.getColumnIndex("album_id")), rawQuery3.getString(rawQuery3.getColumnIndex("artist")), rawQuery3.getString(rawQuery3.getColumnIndex("title")), string3, rawQuery3.getString(rawQuery3.getColumnIndex("display_name")), "" + Long.parseLong(rawQuery3.getString(rawQuery3.getColumnIndex("duration"))), rawQuery3.getLong(rawQuery3.getColumnIndex("modifiedDate"))));
                            } else {
                                deleteByPath(string3);
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                } catch (NumberFormatException e222) {
                    e222.printStackTrace();
                } catch (Exception e322) {
                    e322.printStackTrace();
                } finally {
                    if (rawQuery3 != null) {
                        rawQuery3.close();
                    }
                }
                // newest modification date first
                comparator = new Comparator() {
                    @Override
                    public int compare(Object obj, Object obj2) {
                        long j = ((AudioItem) obj2).modifiedDate;
                        long j2 = ((AudioItem) obj).modifiedDate;
                        return j < j2 ? -1 : j == j2 ? 0 : 1;
                    }
                };
                // Collections.sort is stable, so items with equal dates keep the order in which
                // the query returned them.
                Collections.sort(arrayList, comparator);
                return arrayList;
            case 3:
                Cursor rawQuery4 = null;
                try {
                    // Same unordered query as case 2, sorted in memory below, this time ascending.
                    rawQuery4 = getWritableDatabase().rawQuery("Select * from FavoritePlay", null);
                    if (rawQuery4 == null || rawQuery4.getCount() < 1) {
                        return arrayList;
                    }
                    while (rawQuery4.moveToNext()) {
                        try {
                            String string4 = rawQuery4.getString(rawQuery4.getColumnIndex("path"));
                            if (new File(string4).exists()) {
                                arrayList.add(new AudioItem((int) rawQuery4.getLong(rawQuery4.getColumnIndex("favoriteId")), (int) rawQuery4.getLong(rawQuery4.getColumnIndex("album_id")), rawQuery4.getString(rawQuery4.getColumnIndex("artist")), rawQuery4.getString(rawQuery4.getColumnIndex("title")), string4, rawQuery4.getString(rawQuery4.getColumnIndex("display_name")), "" + Long.parseLong(rawQuery4.getString(rawQuery4.getColumnIndex("duration"))), rawQuery4.getLong(rawQuery4.getColumnIndex("modifiedDate"))));
                            } else {
                                deleteByPath(string4);
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                } catch (NumberFormatException e2222) {
                    e2222.printStackTrace();
                } catch (Exception e3222) {
                    e3222.printStackTrace();
                } finally {
                    if (rawQuery4 != null) {
                        rawQuery4.close();
                    }
                }
                // oldest modification date first
                comparator = new Comparator() {
                    @Override
                    public int compare(Object obj, Object obj2) {
                        // Plain ascending comparison. With dates 100 and 200, compare(100-item,
                        // 200-item) returns -1, so the 100 item goes first.
                        long j = ((AudioItem) obj).modifiedDate;
                        long j2 = ((AudioItem) obj2).modifiedDate;
                        return j < j2 ? -1 : j == j2 ? 0 : 1;
                    }
                };
                Collections.sort(arrayList, comparator);
                return arrayList;
            case 4:
                Cursor rawQuery5 = null;
                try {
                    // _id is AUTOINCREMENT, so a larger _id means the favorite was added later.
                    // Descending order lists the most recently added favorites first.
                    rawQuery5 = getWritableDatabase().rawQuery("Select * from FavoritePlay ORDER BY _id DESC", null);
                    if (rawQuery5 == null || rawQuery5.getCount() < 1) {
                        return arrayList;
                    }
                    while (rawQuery5.moveToNext()) {
                        try {
                            String string5 = rawQuery5.getString(rawQuery5.getColumnIndex("path"));
                            if (new File(string5).exists()) {
                                arrayList.add(new AudioItem((int) rawQuery5.getLong(rawQuery5.getColumnIndex("favoriteId")), (int) rawQuery5.getLong(rawQuery5.getColumnIndex("album_id")), rawQuery5.getString(rawQuery5.getColumnIndex("artist")), rawQuery5.getString(rawQuery5.getColumnIndex("title")), string5, rawQuery5.getString(rawQuery5.getColumnIndex("display_name")), "" + Long.parseLong(rawQuery5.getString(rawQuery5.getColumnIndex("duration"))), rawQuery5.getLong(rawQuery5.getColumnIndex("modifiedDate"))));
                            } else {
                                deleteByPath(string5);
                            }
                        } catch (Exception e4) {
                            e4.printStackTrace();
                        }
                    }
                } catch (NumberFormatException e22222) {
                    e22222.printStackTrace();
                } catch (Exception e32222) {
                    e32222.printStackTrace();
                } finally {
                    if (rawQuery5 != null) {
                        rawQuery5.close();
                    }
                }
                return arrayList;
            default:
                Cursor rawQuery6 = null;
                try {
                    // Reached for any setting other than 0 to 4. It lists favorites in the order
                    // they were added, oldest first.
                    rawQuery6 = getWritableDatabase().rawQuery("Select * from FavoritePlay ORDER BY _id ASC", null);
                    if (rawQuery6 == null || rawQuery6.getCount() < 1) {
                        return arrayList;
                    }
                    while (rawQuery6.moveToNext()) {
                        try {
                            String string6 = rawQuery6.getString(rawQuery6.getColumnIndex("path"));
                            if (new File(string6).exists()) {
                                arrayList.add(new AudioItem((int) rawQuery6.getLong(rawQuery6.getColumnIndex("favoriteId")), (int) rawQuery6.getLong(rawQuery6.getColumnIndex("album_id")), rawQuery6.getString(rawQuery6.getColumnIndex("artist")), rawQuery6.getString(rawQuery6.getColumnIndex("title")), string6, rawQuery6.getString(rawQuery6.getColumnIndex("display_name")), "" + Long.parseLong(rawQuery6.getString(rawQuery6.getColumnIndex("duration"))), rawQuery6.getLong(rawQuery6.getColumnIndex("modifiedDate"))));
                            } else {
                                deleteByPath(string6);
                            }
                        } catch (Exception e42) {
                            e42.printStackTrace();
                        }
                    }
                } catch (NumberFormatException e222222) {
                    e222222.printStackTrace();
                    return arrayList;
                } catch (Exception e322222) {
                    e322222.printStackTrace();
                    return arrayList;
                } finally {
                    if (rawQuery6 != null) {
                        rawQuery6.close();
                    }
                }
                return arrayList;
        }
    }

    /**
     * Returns true when at least one row was removed and false when the path was not stored. It
     * does not catch database exceptions, unlike the other methods.
     */
    public boolean deleteByPath(String path) {
        int delete = getWritableDatabase().delete("FavoritePlay", "path = ?", new String[]{path});
        return delete > 0;
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        try {
            // Every data column is NOT NULL, so an insert that leaves any of them out or null is
            // rejected. In toggleFavorite that rejection is caught and only printed.
            sQLiteDatabase.execSQL("CREATE TABLE FavoritePlay (_id INTEGER PRIMARY KEY AUTOINCREMENT,favoriteId INTEGER NOT NULL,album_id INTEGER NOT NULL,artist TEXT NOT NULL,title TEXT NOT NULL,display_name TEXT NOT NULL,duration TEXT NOT NULL,path TEXT NOT NULL,audioProgress TEXT NOT NULL,audioProgressSec INTEGER NOT NULL,modifiedDate INTEGER NOT NULL );");
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        try {
            // Dropping the table removes every stored favorite. onCreate then recreates the table
            // empty.
            sQLiteDatabase.execSQL("DROP TABLE IF EXISTS FavoritePlay");
            onCreate(sQLiteDatabase);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
