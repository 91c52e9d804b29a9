/*
 * Shows each file dialog on a bare AppCompatActivity through its support fragment manager, idling
 * the main looper so the dialog is created. Each dialog is then driven through its views.
 * Device.setUp provides a storage folder on the local disk, and write() puts files of a set size
 * into it for the browser and info dialogs to read. The rotation tests recreate the activity and
 * check that the restored dialogs can still be used and closed, or close themselves, leaving no
 * fragments.
 */
package app.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.ralmevia.videoplayermy.R;
import com.ralmevia.videoplayermy.start.Device;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The file dialogs of the selection bar and the row menus, on real files of the device's storage. */
@RunWith(RobolectricTestRunner.class)
public class FileDialogsTest {
    private AppCompatActivity host;
    private File storage;

    @Before
    public void setUp() throws Exception {
        // Files created under the returned folder are what the dialogs list and measure.
        storage = Device.setUp(null);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * show() only schedules the fragment transaction; idling the main looper runs it, so
     * getDialog() returns the created dialog.
     */
    private Dialog show(DialogFragment fragment, Bundle args) {
        fragment.setArguments(args);
        fragment.show(host.getSupportFragmentManager(), "");
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.getDialog();
    }

    /**
     * The dialogs read their mode from the int argument "type".
     */
    private static Bundle type(int type) {
        Bundle b = new Bundle();
        b.putInt("type", type);
        return b;
    }

    private static File write(File file, int bytes) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file holds the given number of zero bytes, so its length is exactly that count.
            out.write(new byte[bytes]);
        }
        return file;
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void folderPickerListsFoldersCreatesOneAndReportsTheShownFolder() throws Exception {
        new File(storage, "Movies/Kids").mkdirs();
        // A file beside the folder shows that the picker lists folders only.
        write(new File(storage, "clip.mp4"), 10);
        String[] picked = new String[2];
        FileBrowserDialog browser = new FileBrowserDialog((dialog, path, t) -> {
            picked[0] = path;
            picked[1] = String.valueOf(t);
        });
        // Type 1 gives the title "Move to".
        Dialog d = show(browser, type(1));
        assertEquals("Move to", text(d, R.id.tv_title));
        assertEquals(1, browser.dirs.size());               // folders only, not clip.mp4
        assertEquals("Movies", browser.dirs.get(0).name);

        // Opening a nested folder fills the header with one entry per level, starting from root.
        browser.openDirectory(new File(storage, "Movies/Kids").getPath());
        assertEquals(Arrays.asList("root", "Movies", "Kids"), names(browser.headerPaths));
        assertEquals(View.VISIBLE, d.findViewById(R.id.tv_pressok).getVisibility());
        browser.openDirectory(new File(storage, "nothing").getPath());  // not a folder: stays
        assertEquals(new File(storage, "Movies/Kids").getPath(), browser.currentPath);

        d.findViewById(R.id.iv_newfolder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The new-folder dialog is the second fragment in the same manager, after the browser.
        NewFolderDialog newFolder = (NewFolderDialog) browser.getParentFragmentManager().getFragments().get(1);
        assertFalse(newFolder.okButton.isEnabled());         // no name yet
        newFolder.nameInput.setText("Summer");
        // Creating Summer makes the folder on disk and refreshes the list, where it is now the
        // first entry.
        newFolder.okButton.performClick();
        assertTrue(new File(storage, "Movies/Kids/Summer").isDirectory());
        assertEquals("Summer", browser.dirs.get(0).name);

        // OK reports the shown folder and the dialog's type, 1, to the listener.
        d.findViewById(R.id.tv_ok).performClick();
        assertEquals(new File(storage, "Movies/Kids").getPath(), picked[0]);
        assertEquals("1", picked[1]);
    }

    private static ArrayList<String> names(ArrayList<FileBrowserDialog.DirectoryEntry> entries) {
        ArrayList<String> out = new ArrayList<>();
        for (FileBrowserDialog.DirectoryEntry e : entries) out.add(e.name);
        return out;
    }

    @Test
    public void infoShowsOneFileOrASelectionWithTheSizeInTheRightUnit() throws Exception {
        // b is 2,000 bytes, about 1.95 KB, and is shown as 1KB, so the size is rounded down to
        // whole units.
        File a = write(new File(storage, "DCIM/a.jpg"), 3_000_000);
        File b = write(new File(storage, "DCIM/b.jpg"), 2_000);
        Dialog one = show(new FileInfoDialog(b.getPath()), null);   // the row menus give no arguments
        assertEquals("b.jpg", text(one, R.id.tv_name));
        assertEquals(b.getPath(), text(one, R.id.tv_path));
        assertEquals("1KB", text(one, R.id.tv_size));

        // The two files hold 3,002,000 bytes, or 2931 KB, and 2931 divided by 1024 is about 2.86,
        // shown as 2MB.
        Dialog many = show(new FileInfoDialog2(new ArrayList<>(Arrays.asList(a.getPath(), b.getPath()))), null);
        // With several files selected, the name field shows the folder that holds them, DCIM.
        assertEquals("DCIM", text(many, R.id.tv_name));
        assertEquals("2", text(many, R.id.tv_count));
        assertEquals("2MB", text(many, R.id.tv_size));      // 2931 KB is over 1024 KB
    }

    @Test
    public void renameStartsFromTheNameAndRefusesAnEmptyOne() {
        String[] renamed = new String[1];
        Bundle args = new Bundle();
        args.putString("filename", "holiday");
        // The listener receives the typed name when rename is pressed.
        RenameDialog2 rename = new RenameDialog2((v, dialog, name) -> renamed[0] = name);
        Dialog d = show(rename, args);
        EditText input = d.findViewById(R.id.editText);
        assertEquals("holiday", input.getText().toString());
        // An empty name disables the rename button.
        input.setText("");
        assertFalse(d.findViewById(R.id.btn_rename).isEnabled());
        input.setText("summer");
        d.findViewById(R.id.btn_rename).performClick();
        assertEquals("summer", renamed[0]);
        // Rename closes its own dialog after reporting, unlike delete.
        assertFalse(d.isShowing());
    }

    @Test
    public void deleteAsksForTheMediaTypeAndLeavesClosingToTheListener() {
        boolean[] confirmed = new boolean[1];
        // Type 2 selects the Music wording of the title.
        Dialog d = show(new DeleteConfirmDialog(new DeleteConfirmDialog.DeleteListener() {
            public void cancelDelete(View view, Dialog dialog) {
            }

            public void confirmDelete(View view, Dialog dialog) {
                confirmed[0] = true;
            }
        }), type(2));
        assertEquals("Delete this Music?", text(d, R.id.tv_title));
        d.findViewById(R.id.btn_delete).performClick();
        assertTrue(confirmed[0]);
        // Confirming only calls the listener, and the dialog stays up until the listener closes
        // it.
        assertTrue(d.isShowing());
    }

    @Test
    public void theFolderPickerAndItsNewFolderDialogComeBackAfterARotationAndClose() {
        // The controller is kept so the activity can be recreated as on rotation, and host points
        // at its activity so show() uses it.
        ActivityController<AppCompatActivity> rotated = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host = rotated.get();
        Dialog d = show(new FileBrowserDialog((dialog, path, t) -> {
        }), type(0));
        d.findViewById(R.id.iv_newfolder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate replaces the activity and restores its fragments into the new one, so the
        // dialogs must be looked up again through the new manager.
        rotated.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        NewFolderDialog newFolder = (NewFolderDialog) rotated.get().getSupportFragmentManager().getFragments().get(1);
        newFolder.nameInput.setText("Summer");
        newFolder.okButton.performClick();
        ((FileBrowserDialog) rotated.get().getSupportFragmentManager().getFragments().get(0)).okText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rotated.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void aDeleteDialogComesBackAfterARotationAndCloses() {
        ActivityController<AppCompatActivity> rotated = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host = rotated.get();
        show(new DeleteConfirmDialog(new DeleteConfirmDialog.DeleteListener() {
            public void cancelDelete(View view, Dialog dialog) {
            }

            public void confirmDelete(View view, Dialog dialog) {
            }
        }), type(1));
        rotated.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        ((DeleteConfirmDialog) rotated.get().getSupportFragmentManager().getFragments().get(0)).deleteButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rotated.get().getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void theExitInfoAndRecentQueueDialogsCloseWhenTheyComeBackAfterARotation() throws Exception {
        ActivityController<AppCompatActivity> rotated = Robolectric.buildActivity(AppCompatActivity.class).setup();
        host = rotated.get();
        show(new ExitDialog(new ExitDialog.ExitListener() {
        }), null);
        show(new FileInfoDialog2(new ArrayList<>(Arrays.asList(write(new File(storage, "DCIM/a.jpg"), 10).getPath()))), null);
        show(new RecentQueueDialog(new RecentQueueDialog.DialogHost() {
        }), null);
        // All three dialogs were shown before the recreate, and none of them remains as a fragment
        // afterwards.
        rotated.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rotated.get().getSupportFragmentManager().getFragments().isEmpty());
    }
}
