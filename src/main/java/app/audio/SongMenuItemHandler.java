/*
 * Acts on the item picked from a song's popup menu, reaching the fragment and its songs list
 * through the click listener's adapter and the position captured at bind time. Delete opens a
 * confirmation dialog wired to a DeleteConfirmListener. Information, play, ringtone and share each
 * work on the song at that position. Every branch, unknown ids included, returns true, so the
 * click always counts as handled.
 */
package app.audio;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;

import androidx.core.content.FileProvider;

import app.dialog2.DeleteConfirmDialog;
import app.dialog2.FileInfoDialog;
import app.model.AudioItem;
import app.util.MiscUtils;

import com.ralmevia.videoplayermy.MusicMainActivity;
import com.ralmevia.videoplayermy.R;

import androidx.appcompat.widget.PopupMenu;

import java.io.File;

public class SongMenuItemHandler implements PopupMenu.OnMenuItemClickListener {
    public final SongMenuClickListener clickListener;

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_delete:
                // The listener gets this handler, which is the route DeleteRefreshRunnable later
                // walks back to the adapter. Type 2 goes to the dialog, where the fragment's
                // multi-select delete passes 0, and setCancelable(false) stops back presses from
                // dismissing it.
                DeleteConfirmDialog mDeleteConfirm = new DeleteConfirmDialog(new DeleteConfirmListener(this));
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                mDeleteConfirm.setArguments(bundle);
                mDeleteConfirm.setCancelable(false);
                mDeleteConfirm.show(clickListener.adapter.fragment.getFragmentManager(), "");

                return true;

            case R.id.menu_information:
                // Shows the info dialog for this single song's path.
                new FileInfoDialog(clickListener.adapter.fragment.songs.get(clickListener.position).path)
                        .show(clickListener.adapter.fragment.getFragmentManager(), "");
                return true;

            case R.id.menu_play:
                // Uses the same rule as tapping a row. When isInQueue reports the song and the
                // controller is paused, playItem is called; otherwise playList gets the fragment's
                // whole songs list with this song. The activity's now-playing info is then
                // updated.
                AudioItem audioItem = clickListener.adapter.fragment.songs.get(clickListener.position);
                if (audioItem != null) {
                    if (PlaybackController.getInstance().isInQueue(audioItem) && PlaybackController.getInstance().paused)
                        PlaybackController.getInstance().playItem(audioItem);
                    else
                        PlaybackController.getInstance().playList(clickListener.adapter.fragment.songs, audioItem, 1, -1);
                }
                MusicMainActivity mainActivity = (MusicMainActivity) clickListener.adapter.fragment.getActivity();
                String str = clickListener.albumArtUri;
                String str2 = clickListener.adapter.fragment.songs.get(clickListener.position).title;
                mainActivity.updateSongInfo(str, str2, clickListener.adapter.fragment.songs.get(clickListener.position).artist);
                return true;

            case R.id.menu_set_as_ringtone:
                // From API 23, without the write-settings grant, this opens the system screen for
                // this package ("package:" plus its name) and sets nothing, so the user must pick
                // the item again after granting. Below 23, or once granted, setAsRingtone runs.
                if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(clickListener.adapter.fragment.getActivity())) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse(MiscUtils.newBuilderWithString("package:")
                            .append(clickListener.adapter.fragment.getActivity().getPackageName()).toString()));
                    clickListener.adapter.fragment.startActivity(intent);
                } else {
                    this.clickListener.adapter.setAsRingtone(this.clickListener.adapter.fragment.songs.get(this.clickListener.position), this.clickListener.adapter.fragment.getActivity());
                }
                return true;

            case R.id.menu_share:
                File file = new File(this.clickListener.adapter.fragment.songs.get(this.clickListener.position).path);
                try {
                    if (Build.VERSION.SDK_INT < 24) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("audio/*");
                        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                        clickListener.adapter.fragment.startActivity(intent);
                    } else {
                        Uri uri = FileProvider.getUriForFile(this.clickListener.adapter.fragment.getActivity(), "com.ralmevia.videoplayermy.fileProvider", file);
                        Intent intent2 = new Intent(Intent.ACTION_SEND);
                        intent2.setType("audio/*");
                        // Without the flag the receiver cannot open the FileProvider URI.
                        intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent2.putExtra(Intent.EXTRA_STREAM, uri);
                        this.clickListener.adapter.fragment.startActivity(intent2);
                    }
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            default:
                return true;
        }
    }

    public SongMenuItemHandler(SongMenuClickListener songMenuClickListener) {
        this.clickListener = songMenuClickListener;
    }
}
