/*
 * Carries out the item chosen in a row's popup menu, reading the track from the fragment's tracks
 * at the position held by the ItemClickListener. It plays the track, sets it as ringtone, shows
 * its file info, shares it, or opens a confirm dialog whose DeleteConfirmListener removes it from
 * the favorites store. Each branch returns true, as does an unknown item id.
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

import com.ralmevia.videoplayermy.MusicMainActivity;
import com.ralmevia.videoplayermy.R;

import app.dialog2.DeleteConfirmDialog;
import app.dialog2.FileInfoDialog;
import androidx.appcompat.widget.PopupMenu;
import app.model.AudioItem;
import app.util.MiscUtils;

import java.io.File;

public class PopupMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final ItemClickListener itemListener;

    public PopupMenuListener(ItemClickListener itemListener){
        this.itemListener = itemListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_play:
                // Mirrors the row tap: a queued track while paused goes to playItem, otherwise the
                // whole list with this track goes to playList, and the activity gets the art URI,
                // title and artist.
                AudioItem audioItem = itemListener.adapter.outerFragment().tracks.get(itemListener.position);
                if (audioItem != null) {
                    if (PlaybackController.getInstance().isInQueue(audioItem) && PlaybackController.getInstance().paused) {
                        PlaybackController.getInstance().playItem(audioItem);
                    } else {
                        PlaybackController.getInstance().playList(itemListener.adapter.outerFragment().tracks, audioItem, 1, -1);
                    }
                }
                ((MusicMainActivity) itemListener.adapter.outerFragment().getActivity()).updateSongInfo(itemListener.albumArtUri, itemListener.adapter.outerFragment().tracks.get(itemListener.position).title, itemListener.adapter.outerFragment().tracks.get(itemListener.position).artist);
                return true;
            case R.id.menu_set_as_ringtone:
                // From API 23 writing the ringtone setting needs the write-settings grant; without
                // it the system screen for this package is opened and nothing is set, so the user
                // has to choose the item again after granting.
                if (android.os.Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(itemListener.adapter.outerFragment().getActivity())) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse(MiscUtils.newBuilderWithString("package:").append(itemListener.adapter.outerFragment().getActivity().getPackageName()).toString()));
                    itemListener.adapter.outerFragment().startActivity(intent);
                } else {
                    itemListener.adapter.setAsRingtone(itemListener.adapter.outerFragment().tracks.get(itemListener.position), itemListener.adapter.outerFragment().getActivity());
                }
                return true;
            case R.id.menu_information:
                // Shows the info dialog for this single track's path.
                FileInfoDialog fileInfo = new FileInfoDialog(itemListener.adapter.outerFragment().tracks.get(itemListener.position).path);
                fileInfo.show(itemListener.adapter.outerFragment().getFragmentManager(), "");
                return true;
            case R.id.menu_share:
                File ioFile = new File(itemListener.adapter.outerFragment().tracks.get(itemListener.position).path);
                // Below API 24 a plain file URI is shared; from API 24 the file is exposed through
                // the FileProvider as a content URI with a temporary read grant for the receiving
                // app. When no app can handle the share, the exception is printed and nothing else
                // happens.
                if (Build.VERSION.SDK_INT < 24) {
                    try {
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("audio/*");
                        Uri uri = Uri.fromFile(ioFile);
                        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        itemListener.adapter.outerFragment().startActivity(sendIntent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        Uri file = FileProvider.getUriForFile(itemListener.adapter.outerFragment().getActivity(), "com.ralmevia.videoplayermy.fileProvider", ioFile);
                        Intent shareintent = new Intent(Intent.ACTION_SEND);
                        shareintent.setType("audio/*");
                        shareintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareintent.putExtra(Intent.EXTRA_STREAM, file);
                        itemListener.adapter.outerFragment().startActivity(shareintent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }


                return true;
            case R.id.menu_delete:
                // Deletion waits for the confirm dialog; the listener is bound to this instance so
                // it can reach the position and fragment. The dialog cannot be cancelled by back
                // or an outside touch.
                DeleteConfirmDialog deleteC = new DeleteConfirmDialog(new DeleteConfirmListener(this));
                Bundle b = new Bundle();
                b.putInt("type", 2);
                deleteC.setArguments(b);
                deleteC.setCancelable(false);
                deleteC.show(itemListener.adapter.outerFragment().getFragmentManager(), "");
                return true;
        }
        return true;
    }

}
