/*
 * Opens an album or an artist by querying the external audio media store for rows whose album or
 * artist id matches. Each row becomes an AudioItem, and the list goes to the one static listener.
 * A single shared instance comes from getInstance. Callers install the listener before calling
 * open. If no listener is set, the loaded songs are dropped.
 */
package app.audio;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;

import app.model.AudioItem;

/**
 * Opens one album or artist: reads its songs from the media store and hands them to the listener
 * that the opening tab installed.
 */
public class IntFlag {
    /**
     * Any type other than Album filters on the artist id column.
     */
    public enum BrowseType {Album, Artis}

    public interface Listener {
        void onSongsLoaded(ArrayList<AudioItem> songs);
    }

    /**
     * It is static and shared, so whichever tab set it last receives the result.
     */
    public static Listener listener;
    private static final IntFlag instance = new IntFlag();

    public static IntFlag getInstance() {
        return instance;
    }

    /** id is the album or artist id; sortOrder may be empty for the media store's order. */
    public void open(Activity activity, long id, BrowseType type, String sortOrder) {
        String column = type == BrowseType.Album ? MediaStore.Audio.Media.ALBUM_ID : MediaStore.Audio.Media.ARTIST_ID;
        ArrayList<AudioItem> songs = new ArrayList<>();
        // The id goes in as a selection argument; an empty sortOrder becomes null, so the media
        // store uses its own order.
        Cursor cursor = activity.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
                column + " = ?", new String[]{String.valueOf(id)}, sortOrder.isEmpty() ? null : sortOrder);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // The ids are narrowed from long to int, and the duration is kept as a string.
                songs.add(new AudioItem((int) cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)),
                        (int) cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID)),
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)),
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)),
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)),
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)),
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION))));
            }
            cursor.close();
        }
        // The songs are delivered even when the list is empty or the query returned no cursor.
        if (listener != null) {
            listener.onSongsLoaded(songs);
        }
    }
}
