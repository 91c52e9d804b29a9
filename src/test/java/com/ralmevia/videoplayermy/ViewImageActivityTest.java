/*
 * Opens the picture viewer on the Camera folder with red.jpg as the tapped picture, then checks
 * paging, sharing and deleting. The pager must page only that folder's two pictures, and the name
 * label must follow the page shown. Share must send a FileProvider content Uri for the picture on
 * screen. Delete, once confirmed in the dialog, must remove the file, and the pager must then
 * shrink to one page.
 */
package com.ralmevia.videoplayermy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.emoji.Pictures;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewImageActivityTest {

    @Test
    public void viewerPagesTheTappedFolderSharesAndDeletesThePictureShown() throws Exception {
        ViewImageActivity viewer = (ViewImageActivity) Pictures.viewer(Pictures.galleryTab(), "Camera", "red.jpg");
        ViewPager pager = viewer.imagePager;
        TextView name = viewer.imageNameView;
        // the folder's own pictures only, not those of DCIM/Camera/old
        Pictures.idleUntil(() -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("red", name.getText().toString());
        // 1 - current picks the other of the two pages whichever came first: from 0 it goes to 1,
        // from 1 to 0, so the label must then read "blue".
        pager.setCurrentItem(1 - pager.getCurrentItem());
        assertEquals("blue", name.getText().toString());

        File blue = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/blue.jpg");
        viewer.findViewById(R.id.lv_bottom_share).performClick();
        Intent share = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority is the app's FileProvider, so the picture is handed out as a content Uri
        // whose path ends in the file's storage path.
        assertEquals("com.ralmevia.videoplayermy.fileProvider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("DCIM/Camera/blue.jpg"));

        viewer.findViewById(R.id.lv_bottom_delete).performClick();
        // The confirm dialog appears only after main-looper work, so wait for it before tapping
        // its delete button.
        Pictures.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete).performClick();
        assertFalse(blue.exists());
        // The file is gone at once, but the pager reloads later, hence the wait before checking a
        // count of one.
        Pictures.idleUntil(() -> pager.getAdapter().getCount() == 1);
        assertEquals(1, pager.getAdapter().getCount());
    }
}
