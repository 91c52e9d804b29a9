/*
 * Tests FavoriteDatabase and PlaylistDatabase with an activity as their context. Each song is
 * backed by a real temporary mp3 file, so deleting that file shows how reads treat songs whose
 * file has gone.
 */
package app.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.model.AudioItem;

/** The rows the Favorite and Playlists tabs rest on: toggling, durations kept as given, songs whose file is gone dropped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FavoriteDatabaseTest {
    /**
     * The activity is built but never created or started; it serves only as a Context.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();

    /**
     * The name is only a prefix for the temporary file. The ids, the artist and the duration
     * string are fixed for every song, so results are compared by path.
     */
    private static AudioItem song(String name) throws Exception {
        File f = Files.createTempFile(name, ".mp3").toFile();
        return new AudioItem(7, 3, "Ann", name, f.getPath(), f.getName(), "215000");
    }

    @Test
    public void aFavouriteTogglesAndGoesWithItsFile() throws Exception {
        FavoriteDatabase favorites = new FavoriteDatabase(activity);
        AudioItem kept = song("kept"), gone = song("gone");
        // toggleFavorite returns the new state: true when added, false when removed. gone is
        // toggled three times and so ends as a favorite.
        assertTrue(favorites.toggleFavorite(kept));
        assertTrue(favorites.toggleFavorite(gone));
        assertFalse(favorites.toggleFavorite(gone));
        assertTrue(favorites.toggleFavorite(gone));
        // The file is deleted after gone was made a favorite, so the read below finds only kept,
        // and isFavorite also reports false for gone.
        new File(gone.path).delete();

        ArrayList<AudioItem> read = favorites.getFavorites(activity);
        assertEquals(1, read.size());
        assertEquals(kept.path, read.get(0).path);
        assertEquals("215000", read.get(0).duration);
        assertFalse(favorites.isFavorite(gone.path));
    }

    @Test
    public void aPlaylistHoldsEachSongOnce() throws Exception {
        PlaylistDatabase playlists = new PlaylistDatabase(activity);
        AudioItem one = song("one"), two = song("two");
        // The second add of the same song to playlist 1 is ignored, which gives a count of 2
        // rather than 3. Playlist 2 holds its own row for two, unaffected by the removal from
        // playlist 1.
        playlists.addAudioToPlaylist(one, 1);
        playlists.addAudioToPlaylist(one, 1);
        playlists.addAudioToPlaylist(two, 1);
        playlists.addAudioToPlaylist(two, 2);
        assertEquals(2, playlists.getPlaylistAudioCount(1));
        assertTrue(playlists.removeAudioFromPlaylist(1, one.path));

        ArrayList<AudioItem> read = playlists.getPlaylistAudios(1);
        assertEquals(1, read.size());
        assertEquals(two.path, read.get(0).path);
        assertEquals("215000", read.get(0).duration);
        assertEquals(1, playlists.getPlaylistAudioCount(2));
    }
}
