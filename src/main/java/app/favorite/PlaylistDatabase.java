/*
 * Stores playlist entries for audio files in an SQLite database managed by SQLiteOpenHelper.
 * Callers add, list, count and remove rows of the PlaylistAudios table by playlist id and file
 * path. The PlayLists table is created here, but no method in this class reads or writes it.
 * Listing a playlist also deletes rows whose file no longer exists on disk, so a count taken
 * before a listing can be higher than one taken after. Each method reaches the database through
 * getWritableDatabase, which runs onCreate or onUpgrade first when needed.
 */
package app.favorite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;

import app.model.AudioItem;

public class PlaylistDatabase extends SQLiteOpenHelper {

    /**
     * The file named by FAVOURIVE_DATABASE is opened or created only when a database is first
     * requested, not here.
     */
    public PlaylistDatabase(Context context) {
        super(context, MISC.FAVOURIVE_DATABASE, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        try {
            // PlaylistAudios refers to PlayLists only through the plain playlistId column, with no
            // foreign key, and no method here updates playlistaudiocount.
            sqLiteDatabase.execSQL("CREATE TABLE "+MISC.TABLE_PLAYLISTS+" (_id INTEGER PRIMARY KEY AUTOINCREMENT,playlistname TEXT NOT NULL,playlistaudiocount INTEGER);");
            sqLiteDatabase.execSQL("CREATE TABLE "+MISC.TABLE_PLAYLISTS_AUDIOS+" (_id INTEGER PRIMARY KEY AUTOINCREMENT,playlistId INTEGER NOT NULL,audioId INTEGER NOT NULL,album_id INTEGER NOT NULL,artist TEXT NOT NULL,title TEXT NOT NULL,display_name TEXT NOT NULL,duration TEXT NOT NULL,path TEXT NOT NULL,audioProgress TEXT NOT NULL,audioProgressSec INTEGER NOT NULL);");
        } catch (SQLException e) {
            // The failure is only printed, so the helper still records the version as created and
            // does not run onCreate again on the next open.
            e.printStackTrace();
        }
    }

    /**
     * Any upgrade drops both tables and rebuilds them empty, so every stored playlist entry is
     * lost when DATABASE_VERSION rises.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        try {
            // drop old table
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + MISC.TABLE_PLAYLISTS);
            sqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + MISC.TABLE_PLAYLISTS_AUDIOS);


            // recreate the tables
            onCreate(sqLiteDatabase);

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns the playlist's entries in the order the query yields them, and deletes rows for
     * missing files along the way. It always returns a list, never null; on a failure the list
     * holds whatever was collected before it, possibly nothing.
     */
    public ArrayList<AudioItem> getPlaylistAudios(int playlistId) {
        ArrayList<AudioItem> audioArrayList = new ArrayList<>();
        Cursor cursor = null;
        try {
            // The id is quoted, but it still matches the INTEGER playlistId column because SQLite
            // applies the column's numeric affinity to the text literal.
            String selectQuery = "Select * from " + MISC.TABLE_PLAYLISTS_AUDIOS + " where playlistId = '" + playlistId + "'";
            cursor = getWritableDatabase().rawQuery(selectQuery, null);
            if (cursor != null) {
                if (cursor.getCount() >= 1) {
                    try {
                        while (cursor.moveToNext()) {

                            try {
                                String path = cursor.getString(cursor.getColumnIndex("path"));
                                File f = new File(path);

                                if (!f.exists()) {
                                    // The delete matches on path alone, so a missing file is
                                    // removed from every playlist that holds it, not only this
                                    // one; the row is also left out of the result.
                                    getWritableDatabase().delete(MISC.TABLE_PLAYLISTS_AUDIOS, "path=?", new String[]{path});
                                } else {
                                    long audioId = cursor.getLong(cursor.getColumnIndex("audioId"));
                                    long album_id = cursor.getLong(cursor.getColumnIndex("album_id"));
                                    String artist = cursor.getString(cursor.getColumnIndex("artist"));
                                    String title = cursor.getString(cursor.getColumnIndex("title"));
                                    String display_name = cursor.getString(cursor.getColumnIndex("display_name"));
                                    String duration = cursor.getString(cursor.getColumnIndex("duration"));

                                    // The duration is stored in ms, as the item holds it. A
                                    // non-numeric
                                    // value throws here; the catch below skips just that row and
                                    // leaves it in the table.
                                    AudioItem audioModel = new AudioItem((int)audioId, (int)album_id, artist, title, path, display_name, Long.parseLong(duration) + "");

                                    audioArrayList.add(audioModel);
                                }
                            } catch (Exception e) {
                                System.out.println("Database Error ==>>> " + e.getMessage());
                                e.printStackTrace();
                            }

                        }
                    }catch (Exception e){
                        System.out.println("Database Error ==>>> " + e.getMessage());
                        e.printStackTrace();
                    }
                }
                cursor.close();
            }

        } catch (Exception e) {
            System.out.println("Database Error ==>>> "+e.getMessage());
            if (cursor != null)
                cursor.close();
            e.printStackTrace();
        }



        return audioArrayList;
    }

    /**
     * Counts by fetching all matching rows and reading the cursor size; an empty playlist or any
     * error gives 0. Rows for deleted files still count until getPlaylistAudios prunes them.
     */
    public int getPlaylistAudioCount(int playlistId) {
        int audioCount=0;
        Cursor cursor = null;
        try {
            String selectQuery = "Select * from " + MISC.TABLE_PLAYLISTS_AUDIOS + " where playlistId = '" + playlistId + "'";
            cursor = getWritableDatabase().rawQuery(selectQuery, null);
            if (cursor != null && cursor.getCount() >= 1) {
                audioCount = cursor.getCount();
            }
            if (cursor != null)
                cursor.close();
        } catch (Exception e) {
            System.out.println("Database Error ==>>> "+e.getMessage());
            if (cursor != null)
                cursor.close();
            e.printStackTrace();
        }

        return audioCount;
    }

    /**
     * Inserts the item unless a row with the same playlistId and path exists, so adding a file
     * twice keeps one entry, while one file may sit in several playlists. If the duplicate check
     * itself fails, the flag stays false and the insert is still tried.
     */
    public void addAudioToPlaylist(AudioItem audioModel, int playlistId) {
        String path = audioModel.path;
        Cursor cursor = null;
        boolean tableAlreadyExists = false;
        try {
            String selectQuery = "Select * from " + MISC.TABLE_PLAYLISTS_AUDIOS + " where playlistId = '" + playlistId + "' AND path = ?;";
            cursor = getWritableDatabase().rawQuery(selectQuery, new String[]{path});
            if (cursor != null) {
                if (cursor.getCount() >= 1) {
                    tableAlreadyExists = true;
                }
                cursor.close();
            }
        } catch (Exception e) {
            System.out.println("Database Error ==>>> "+e.getMessage());
            if (cursor != null)
                cursor.close();
            e.printStackTrace();
        }

        if (!tableAlreadyExists) {
            try {
                ContentValues cv = new ContentValues();
                cv.put("playlistId", playlistId);
                // The casts box the id fields so ContentValues.put(String, Integer) is chosen.
                cv.put("audioId", (Integer) audioModel.audioId);
                cv.put("album_id", (Integer)audioModel.albumId);
                cv.put("artist", audioModel.artist);
                cv.put("title", audioModel.title);
                cv.put("display_name", audioModel.displayName);
                cv.put("duration", audioModel.duration);
                cv.put("path", audioModel.path);
                cv.put("audioProgress", audioModel.audioProgress+"");
                // The value is put as text; the column's INTEGER affinity stores numeric text as
                // an integer.
                cv.put("audioProgressSec", audioModel.audioProgressSec+"");
                try {
                    // insert reports most SQL failures by returning -1 rather than throwing, and
                    // this method returns nothing to its caller either way.
                    getWritableDatabase().insert(MISC.TABLE_PLAYLISTS_AUDIOS, null, cv);
                }catch (Exception e){
                    System.out.println("Database Error ==>>> " + e.getMessage());
                    e.printStackTrace();
                }

            } catch (Exception e) {
                System.out.println("Database Error ==>>> "+e.getMessage());
                Log.e("XML:", e.toString());
            }

        }
    }

    /**
     * Returns true when at least one row for this playlist and path was deleted, false when none
     * matched. Exceptions from opening the database or deleting are not caught here, unlike the
     * other methods.
     */
    public boolean removeAudioFromPlaylist(int playlistId,String path){
        SQLiteDatabase db = getWritableDatabase();
        return db.delete(MISC.TABLE_PLAYLISTS_AUDIOS,
                PlaylistDatabase.MISC.COL_3 + " ='" + (playlistId) + "' AND "
                        + PlaylistDatabase.MISC.COL_9 + " =?",
                new String[]{path}) > 0;
    }


    /**
     * SQLiteOpenHelper compares this with the version stored in the file on open and calls
     * onUpgrade when it is higher.
     */
    private static final int DATABASE_VERSION = 2;
    /**
     * Names shared by the SQL above. COL_3 and COL_9 are used only in removeAudioFromPlaylist; the
     * other methods spell playlistId and path out.
     */
    private interface MISC {
        //playlist table
        String TABLE_PLAYLISTS="PlayLists";//id=col1;name=col2
        String TABLE_PLAYLISTS_AUDIOS="PlaylistAudios";//id=col1;col2=playlistId;col3=audioId;col4=album_id;col5=artist;col6=title;col7=display_name;col8=duration;col9=path;col10=audioProgress;col11=audioProgressSec
        //columns used in where clauses
        String COL_3="playlistId";
        String COL_9="path";
        //dbdata
        String FAVOURIVE_DATABASE="VideoPlayerDB1";
    }


}
