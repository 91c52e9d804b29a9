package app.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmevia.videoplayermy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoGalleryFragmentTest {

    @Test
    public void galleryTabListsPictureFoldersThenThePicturesOfOne() throws Exception {
        VideoGalleryFragment gallery = Pictures.galleryTab();
        RecyclerView folders = gallery.folderRecycler;
        // the count leaves out the ad slot that follows a folder's second picture
        assertEquals("2 Photos", count(Pictures.row(folders, "Camera")));
        assertEquals("1 Photos", count(Pictures.row(folders, "old")));
        assertEquals("1 Photos", count(Pictures.row(folders, "Screens")));

        Pictures.row(folders, "Camera").performClick();
        RecyclerView pictures = gallery.videoRecycler;
        Pictures.idleUntil(() -> Pictures.row(pictures, "red.jpg") != null);
        assertEquals(View.VISIBLE, pictures.getVisibility());
        assertEquals(View.GONE, folders.getVisibility());
        assertEquals(View.VISIBLE, Pictures.row(pictures, "blue.jpg").getVisibility());
        assertNull(Pictures.row(pictures, "grey.jpg"));
    }

    private static String count(View row) {
        return ((TextView) row.findViewById(R.id.tv_videocount)).getText().toString();
    }
}
