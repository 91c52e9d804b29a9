/*
 * Carries out the choice made in a photo row's popup menu. Copy and move open a FileBrowserDialog,
 * delete opens a DeleteConfirmDialog, and rename opens a RenameDialog2. Each of these gets a
 * callback that wraps this listener, and they return straight away. Info and share act on the
 * row's path immediately and then fall through to clearSelections on the fragment.
 */
package app.emoji;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.core.content.FileProvider;

import com.ralmevia.videoplayermy.R;

import app.dialog2.DeleteConfirmDialog;
import app.dialog2.FileBrowserDialog;
import app.dialog2.FileInfoDialog;
import app.dialog2.RenameDialog2;
import app.ui.TimeUtils;

import java.io.File;

/**
 * Handles the overflow menu of one photo row. Every action reads the row through
 * itemListener.position, so it acts on the index captured when that row's click listener was
 * created.
 */
public class FileMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    /**
     * Provides the adapter, with its videos list and owning fragment, and the row position that
     * every branch reads.
     */
    public final FileItemClickListener itemListener;

    public FileMenuItemClickListener(FileItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        // Every branch ends with true, which marks the menu click as handled. The branches differ
        // only in whether they reach clearSelections.
        switch (item.getItemId()) {
            case R.id.menu_copy:

                try {
                    // The callback holds this listener so that it can later find the chosen row
                    // through itemListener.
                    final FileBrowserDialog fileBrowser = new FileBrowserDialog(new MoveFileCallback(this));
                    Bundle bundle = new Bundle();
                    // FileBrowserDialog reads the "type" argument. Copy passes 0 here and move
                    // passes 1 below.
                    bundle.putInt("type", 0);
                    fileBrowser.setArguments(bundle);
                    // Not cancelable, so a back press or an outside touch does not dismiss the
                    // dialog; the user has to finish in the dialog itself.
                    fileBrowser.setCancelable(false);
                    fileBrowser.show(itemListener.queue.fragment.getFragmentManager(), "");
                } catch (Exception e) {
                    // Any exception while building or showing the dialog is printed and swallowed,
                    // so nothing appears and the selection is left as it was.
                    e.printStackTrace();
                }
                return true;
            case R.id.menu_delete:

                try {
                    // The delete callback gets this listener too, so it can reach the same row and
                    // adapter once the user confirms.
                    final DeleteConfirmDialog dialog = new DeleteConfirmDialog(new VideoDeleteCallback(this));
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    dialog.setArguments(bundle);
                    dialog.setCancelable(false);
                    dialog.show(itemListener.queue.fragment.getFragmentManager(), "");

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            case R.id.menu_info:

                try {
                    // The info dialog gets only the row's file path.
                    new FileInfoDialog(itemListener.queue.videos.get(itemListener.position).path).show(itemListener.queue.fragment.getFragmentManager(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // break rather than return, so that selections are cleared after the info dialog
                // is shown.
                break;
            case R.id.menu_move:

                try {
                    final FileBrowserDialog dialog = new FileBrowserDialog(new MoveFolderCallback(this));
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    dialog.setArguments(bundle);
                    dialog.setCancelable(false);
                    dialog.show(itemListener.queue.fragment.getFragmentManager(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;

            case R.id.menu_rename:
                try {
                    RenameDialog2 nameDialog = new RenameDialog2(new VideoRenameCallback(this));
                    Bundle bundle = new Bundle();
                    // The rename dialog is seeded with the file's name, e.g. "holiday.jpg" from
                    // "/x/holiday.jpg", after TimeUtils.stripExtension has been applied to it.
                    bundle.putString("filename",
                            TimeUtils.stripExtension(new File(itemListener.queue.videos.get(itemListener.position).path).getName()));
                    nameDialog.setArguments(bundle);
                    nameDialog.show(itemListener.queue.fragment.getFragmentManager(), "");
                } catch (Exception e) {
                   e.printStackTrace();
                }
                return true;
            case R.id.menu_share:
                File file2share = new File(itemListener.queue.videos.get(itemListener.position).path);
                int sdk = android.os.Build.VERSION.SDK_INT;
                try {
                    if (sdk < 24) {
                        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file2share));
                        itemListener.queue.fragment.startActivity(Intent.createChooser(shareIntent, "Share Photo using"));
                    } else {
                        // The authority string must match the FileProvider declared in the
                        // manifest; otherwise getUriForFile throws IllegalArgumentException.
                        Uri uri = FileProvider.getUriForFile(itemListener.queue.fragment.getActivity(),
                                "com.ralmevia.videoplayermy.fileProvider", file2share);

                        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        // Gives the receiving app temporary read access to the content Uri, which
                        // it could not open without this flag.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        itemListener.queue.fragment.startActivity(Intent.createChooser(shareIntent, "Share Photo using"));
                    }
                } catch (android.content.ActivityNotFoundException ex) {
                   // Only ActivityNotFoundException is caught here, i.e. when no app can handle
                   // the send intent. Selections are still cleared afterwards.
                   ex.printStackTrace();
                }

                break;
            default:
                // Unknown item ids are marked as handled and nothing is done.
                return true;
        }

        // Reached only from the info and share branches.
        itemListener.queue.fragment.clearSelections();
        return true;
    }
}
