package device;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the device's MediaStore (authority "media"), which Robolectric leaves empty. It lists the
 * files under external storage (hidden ones aside) as MediaStore rows, rescanned at every query as the media scanner would:
 * images, audio and video by extension, with the album and artist tables grouped from the audio rows.
 * Titles, artists and albums come from an mp3's ID3v1 tag (else the file and folder names), durations
 * from the mp3 frame header or the mp4 movie header. Queries take the caller's projection, selection,
 * arguments and sort order as SQL. Each cursor carries its query's Uri as its notification Uri; a scan of a
 * path (MediaScannerConnection's "scan_file" call), an insert, update or delete notifies them, so that a kept
 * CursorLoader loads again, as on a device. The start and the tests register it; the app itself never names it.
 */
public class MediaStoreProvider extends ContentProvider {
    private static final int IMAGE = 1, AUDIO = 2, VIDEO = 3;
    private SQLiteDatabase db;
    private final Map<String, Long> ids = new ConcurrentHashMap<>();
    /** The Uris that cursors were made for and notify on. */
    private final Set<Uri> queried = ConcurrentHashMap.newKeySet();

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT,"
                + " _size INTEGER, date_added INTEGER, date_modified INTEGER, mime_type TEXT, media_type INTEGER,"
                + " bucket_id INTEGER, bucket_display_name TEXT, duration INTEGER, artist TEXT, album TEXT,"
                + " album_id INTEGER, artist_id INTEGER, is_music INTEGER, width INTEGER, height INTEGER, resolution TEXT)");
        db.execSQL("CREATE VIEW images AS SELECT * FROM files WHERE media_type = 1");
        db.execSQL("CREATE VIEW audio AS SELECT * FROM files WHERE media_type = 2");
        db.execSQL("CREATE VIEW video AS SELECT * FROM files WHERE media_type = 3");
        db.execSQL("CREATE VIEW albums AS SELECT album_id AS _id, album_id, album, artist, COUNT(*) AS numsongs,"
                + " COUNT(*) AS number_of_songs, NULL AS album_art FROM audio GROUP BY album_id");
        db.execSQL("CREATE VIEW artists AS SELECT artist_id AS _id, artist, COUNT(DISTINCT album_id) AS number_of_albums,"
                + " COUNT(*) AS number_of_tracks FROM audio GROUP BY artist_id");
        return true;
    }

    /** content://media/external/{images,audio,video}/media[/id], .../audio/albums, .../audio/artists, .../file */
    private static String table(Uri uri) {
        String p = uri.getPath() == null ? "" : uri.getPath();
        if (p.contains("/audio/albums")) return "albums";
        if (p.contains("/audio/artists")) return "artists";
        if (p.contains("/images/")) return "images";
        if (p.contains("/audio/")) return "audio";
        if (p.contains("/video/")) return "video";
        return "files";
    }

    private static String withId(Uri uri, String selection) {
        String last = uri.getLastPathSegment();
        if (last == null || !last.matches("\\d+")) return selection;
        String id = "_id = " + Long.parseLong(last);
        return selection == null || selection.isEmpty() ? id : id + " AND (" + selection + ")";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        scan();
        Cursor c = db.query(table(uri), projection, withId(uri, selection), args, null, null, sortOrder);
        c.setNotificationUri(getContext().getContentResolver(), uri);
        queried.add(uri);
        return c;
    }

    /** Deleting a row deletes its file, as MediaStore does. */
    @Override
    public int delete(Uri uri, String selection, String[] args) {
        scan();
        int n = 0;
        try (Cursor c = db.query(table(uri), new String[]{"_data"}, withId(uri, selection), args, null, null, null)) {
            while (c.moveToNext()) {
                if (new File(c.getString(0)).delete()) n++;
            }
        }
        scan();
        if (n > 0) changed();
        return n;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        changed();
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        changed();
        return 0;
    }

    /** A scan of one path (MediaScannerConnection): reads the files anew, tells the cursors, returns the path's row. */
    @Override
    public Bundle call(String method, String path, Bundle extras) {
        if (!"scan_file".equals(method)) return null;
        scan();
        changed();
        Bundle out = new Bundle();
        Long id = ids.get(path);
        if (id != null && new File(path).exists()) {
            out.putParcelable(Intent.EXTRA_STREAM, MediaStore.Files.getContentUri("external", id));
        }
        return out;
    }

    /** Tells every cursor made so far that the rows changed (a kept CursorLoader then queries again). */
    private void changed() {
        getContext().getContentResolver().notifyChange(queried, null, 0);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    private void scan() {
        db.beginTransaction();
        try {
            db.delete("files", null, null);
            walk(Environment.getExternalStorageDirectory());
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private void walk(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.getName().startsWith(".")) continue;   // hidden files and folders are not scanned
            if (f.isDirectory()) walk(f);
            else add(f);
        }
    }

    private void add(File f) {
        String name = f.getName();
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
        int type;
        String mime;
        switch (ext) {
            case "jpg": case "jpeg": type = IMAGE; mime = "image/jpeg"; break;
            case "png": type = IMAGE; mime = "image/png"; break;
            case "gif": type = IMAGE; mime = "image/gif"; break;
            case "webp": type = IMAGE; mime = "image/webp"; break;
            case "mp3": type = AUDIO; mime = "audio/mpeg"; break;
            case "wav": type = AUDIO; mime = "audio/x-wav"; break;
            case "m4a": type = AUDIO; mime = "audio/mp4"; break;
            case "ogg": type = AUDIO; mime = "audio/ogg"; break;
            case "mp4": type = VIDEO; mime = "video/mp4"; break;
            case "3gp": type = VIDEO; mime = "video/3gpp"; break;
            case "mkv": type = VIDEO; mime = "video/x-matroska"; break;
            case "webm": type = VIDEO; mime = "video/webm"; break;
            default: return;
        }
        String path = f.getAbsolutePath();
        Long id = ids.get(path);
        if (id == null) {
            id = (long) ids.size() + 1;
            ids.put(path, id);
        }
        String folder = f.getParentFile() == null ? "" : f.getParentFile().getName();
        String title = ext.isEmpty() ? name : name.substring(0, name.length() - ext.length() - 1);
        String artist = "<unknown>", album = folder;
        long duration = durationOf(f);
        if ("mp3".equals(ext)) {
            String[] tag = id3v1(f);
            if (tag != null) {
                if (!tag[0].isEmpty()) title = tag[0];
                if (!tag[1].isEmpty()) artist = tag[1];
                if (!tag[2].isEmpty()) album = tag[2];
            }
        }
        ContentValues v = new ContentValues();
        v.put("_id", id);
        v.put("_data", path);
        v.put("_display_name", name);
        v.put("title", title);
        v.put("_size", f.length());
        v.put("date_added", f.lastModified() / 1000);
        v.put("date_modified", f.lastModified() / 1000);
        v.put("mime_type", mime);
        v.put("media_type", type);
        v.put("bucket_id", f.getParent() == null ? 0 : f.getParent().toLowerCase(Locale.ROOT).hashCode());
        v.put("bucket_display_name", folder);
        v.put("duration", duration);
        v.put("artist", artist);
        v.put("album", album);
        v.put("album_id", (long) Math.abs(album.hashCode()));
        v.put("artist_id", (long) Math.abs(artist.hashCode()));
        v.put("is_music", type == AUDIO ? 1 : 0);
        db.insert("files", null, v);
    }

    /** Milliseconds of an mp3 or ISO media file (mp4, m4a, 3gp) read from its headers; 0 when unknown. */
    public static long durationOf(File f) {
        String name = f.getName().toLowerCase(Locale.ROOT);
        if (name.endsWith(".mp3")) return mp3Duration(f);
        if (name.endsWith(".mp4") || name.endsWith(".m4a") || name.endsWith(".3gp")) return mp4Duration(f);
        return 0;
    }

    /** Title, artist and album of an ID3v1 tag (the file's last 128 bytes), or null. */
    private static String[] id3v1(File f) {
        try (RandomAccessFile r = new RandomAccessFile(f, "r")) {
            if (r.length() < 128) return null;
            byte[] b = new byte[128];
            r.seek(r.length() - 128);
            r.readFully(b);
            if (b[0] != 'T' || b[1] != 'A' || b[2] != 'G') return null;
            return new String[]{field(b, 3), field(b, 33), field(b, 63)};
        } catch (Exception e) {
            return null;
        }
    }

    private static String field(byte[] b, int off) {
        int end = off;
        while (end < off + 30 && b[end] != 0) end++;
        return new String(b, off, end - off, StandardCharsets.ISO_8859_1).trim();
    }

    private static final int[] MP3_KBPS = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 0};

    /** Milliseconds of an MPEG-1 layer III file at the bit rate of its first frame (after any ID3v2 tag). */
    private static long mp3Duration(File f) {
        try (RandomAccessFile r = new RandomAccessFile(f, "r")) {
            long pos = 0;
            byte[] h = new byte[10];
            r.readFully(h);
            if (h[0] == 'I' && h[1] == 'D' && h[2] == '3') {
                pos = 10 + ((h[6] & 0x7f) << 21 | (h[7] & 0x7f) << 14 | (h[8] & 0x7f) << 7 | (h[9] & 0x7f));
            }
            for (; pos + 4 <= r.length(); pos++) {
                r.seek(pos);
                int b1 = r.read(), b2 = r.read(), b3 = r.read();
                if (b1 == 0xff && (b2 & 0xfe) == 0xfa) {
                    int kbps = MP3_KBPS[b3 >> 4];
                    if (kbps > 0) return (r.length() - pos) * 8 / kbps;
                }
            }
        } catch (Exception ignored) {
        }
        return 0;
    }

    /** Milliseconds from the mvhd box of an ISO media file (mp4, m4a, 3gp). */
    private static long mp4Duration(File f) {
        try (RandomAccessFile r = new RandomAccessFile(f, "r")) {
            return mp4Box(r, 0, r.length());
        } catch (Exception e) {
            return 0;
        }
    }

    private static long mp4Box(RandomAccessFile r, long start, long end) throws java.io.IOException {
        for (long pos = start; pos + 8 <= end; ) {
            r.seek(pos);
            long size = r.readInt() & 0xffffffffL;
            int kind = r.readInt();
            if (size < 8) return 0;
            if (kind == 0x6d6f6f76) return mp4Box(r, pos + 8, pos + size);           // moov
            if (kind == 0x6d766864) {                                                 // mvhd
                int version = r.read();
                r.skipBytes(3);
                if (version == 1) {
                    r.skipBytes(16);
                    long scale = r.readInt() & 0xffffffffL;
                    return scale == 0 ? 0 : r.readLong() * 1000 / scale;
                }
                r.skipBytes(8);
                long scale = r.readInt() & 0xffffffffL;
                return scale == 0 ? 0 : (r.readInt() & 0xffffffffL) * 1000 / scale;
            }
            pos += size;
        }
        return 0;
    }
}
