/*
 * Carries out the folder popup menu choices for the folder at the opener's position. Delete and
 * rename open dialogs whose callbacks do the file work. Share sends all of the folder's item files
 * in one SEND_MULTIPLE intent, and info passes all item paths to a file info dialog. Only share
 * and info reach the clearSelections call at the end, since the other cases return before it.
 */
package app.emoji;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.core.content.FileProvider;

import com.ralmevia.videoplayermy.R;

import app.ui.TimeUtils;

import java.io.File;
import java.util.ArrayList;

import app.dialog2.DeleteConfirmDialog;
import app.dialog2.FileInfoDialog2;
import app.dialog2.RenameDialog2;

public class GalleryMenuItemListener
        implements PopupMenu.OnMenuItemClickListener
{
    public final FolderMenuOpenListener openListener;

    public GalleryMenuItemListener(FolderMenuOpenListener openListener)
    {
        this.openListener = openListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item)
    {
        switch (item.getItemId())
        {
            default:
                return true;
            case R.id.menu_delete:
                DeleteConfirmDialog deleteDialog = new DeleteConfirmDialog(new DeleteConfirmCallback(this));
                Bundle delete_bundle = new Bundle();
                delete_bundle.putInt("type", 1);
                deleteDialog.setArguments(delete_bundle);
                // Not cancelable, so the dialog stays up until one of the callback's buttons
                // dismisses it.
                deleteDialog.setCancelable(false);
                deleteDialog.show(this.openListener.adapter.fragment.getFragmentManager(), "");
                return true;
            case R.id.menu_rename:
                RenameDialog2 renameDialog = new RenameDialog2(new RenameDialogCallbackImpl(this));
                Bundle rename_bundle = new Bundle();
                // The rename box is filled in beforehand with the folder's directory name passed
                // through TimeUtils.stripExtension.
                rename_bundle.putString("filename", TimeUtils.stripExtension(new File(this.openListener.adapter.fragment.folders.get(this.openListener.position).path).getName()));
                renameDialog.setArguments(rename_bundle);
                renameDialog.show(this.openListener.adapter.fragment.getFragmentManager(), "");
                return true;
            case R.id.menu_share:
                Intent share_intent = new Intent();
                share_intent.setAction("android.intent.action.SEND_MULTIPLE");
                share_intent.putExtra("android.intent.extra.SUBJECT", "Here are some files.");
                share_intent.setType("image/*");
                ArrayList<Uri> files = new ArrayList<>();
                for (int i = 0; i < this.openListener.adapter.fragment.folders.get(this.openListener.position).items.size(); i++) {
                    try
                    {
                        File file = new File(this.openListener.adapter.fragment.folders.get(this.openListener.position).items.get(i).path);
                        if (Build.VERSION.SDK_INT < 24) {
                            files.add(Uri.fromFile(file));
                        } else {
                            files.add(FileProvider.getUriForFile(this.openListener.adapter.fragment.getActivity(), "com.ralmevia.videoplayermy.fileProvider", file));
                        }
                    }
                    catch (Exception e)
                    {
                        // A file that cannot become a Uri is skipped, and the others are still
                        // shared.
                        e.printStackTrace();
                    }
                }
                share_intent.putParcelableArrayListExtra("android.intent.extra.STREAM", files);
                this.openListener.adapter.fragment.startActivity(share_intent);
                // break leads to the clearSelections call below.
                break;

            case R.id.menu_info:
                ArrayList<String> images = new ArrayList<>();
                for (int i = 0; i < this.openListener.adapter.fragment.folders.get(this.openListener.position).items.size(); i++) {
                    images.add(this.openListener.adapter.fragment.folders.get(this.openListener.position).items.get(i).path);
                }
                FileInfoDialog2 fileInfoDialog = new FileInfoDialog2(images);
                Bundle bundle = new Bundle();
                bundle.putInt("id", 0);
                fileInfoDialog.setArguments(bundle);
                fileInfoDialog.show(this.openListener.adapter.fragment.getFragmentManager(), "");

        }
        // Reached only from share and info.
        this.openListener.adapter.fragment.clearSelections();
        return true;
    }
}
