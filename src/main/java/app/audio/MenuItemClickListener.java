/*
 * Handles the per-row popup menu. Each case finds its song through popupListener's adapter, the
 * adapter's fragment and the stored position, then sets the song as ringtone, plays it, shows its
 * info, asks to delete it or shares it. The position was captured at bind time and indexes the
 * fragment's current songs list.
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

public class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

	public final PopupMenuClickListener popupListener;

	public MenuItemClickListener(PopupMenuClickListener listener) {
		popupListener = listener;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {

		// Every case, and the fall-through for unknown ids, returns true to mark the click as
		// handled.
		switch (item.getItemId()) {

			case R.id.menu_set_as_ringtone:

				// From API 23, setting the ringtone needs the write-settings grant. Without it the
				// user is sent to this app's grant screen, addressed as "package:" plus the
				// package name, and must choose the action again afterwards.
				if (Build.VERSION.SDK_INT >= 23) {
					if (!Settings.System.canWrite(popupListener.adapter.getFragment().getActivity())) {

						Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
						intent.setData(Uri.parse(MiscUtils.newBuilderWithString("package:").append(popupListener.adapter.getFragment().getActivity().getPackageName()).toString()));

						popupListener.adapter.getFragment().startActivity(intent);
					} else {
						popupListener.adapter.setAsRingtone(popupListener.adapter.getFragment().songs.get(popupListener.position), popupListener.adapter.getFragment().getActivity());
					}
				} else {
					popupListener.adapter.setAsRingtone(popupListener.adapter.getFragment().songs.get(popupListener.position), popupListener.adapter.getFragment().getActivity());
				}
				return true;

			case R.id.menu_play:

				AudioItem item_ = popupListener.adapter.getFragment().songs.get(popupListener.position);
				if (item_ != null) {
					// Same choice as a tap on the row: a queued, paused item resumes; otherwise
					// the whole list plays from this item.
					if (PlaybackController.getInstance().isInQueue(item_) && PlaybackController.getInstance().paused) {
						PlaybackController.getInstance().playItem(item_);
					} else {
						PlaybackController.getInstance().playList(popupListener.adapter.getFragment().songs, item_, 1, -1);
					}
				}
				((MusicMainActivity) popupListener.adapter.getFragment().getActivity()).updateSongInfo(popupListener.albumArtUri, popupListener.adapter.getFragment().songs.get(popupListener.position).title, popupListener.adapter.getFragment().songs.get(popupListener.position).artist);
				return true;

			case R.id.menu_information:

				(new FileInfoDialog(popupListener.adapter.getFragment().songs.get(popupListener.position).path)).show(popupListener.adapter.getFragment().getParentFragmentManager(), "");
				return true;

			case R.id.menu_delete:

				// The delete itself runs in DeleteConfirmListener after confirmation; the dialog
				// gets type 2 and can't be dismissed by a back press or an outside tap.
				DeleteConfirmDialog dcd = new DeleteConfirmDialog(new DeleteConfirmListener(this));
				Bundle bundle = new Bundle();
				bundle.putInt("type", 2);
				dcd.setArguments(bundle);
				dcd.setCancelable(false);
				dcd.show(popupListener.adapter.getFragment().getParentFragmentManager(), "");

				return true;

			case R.id.menu_share:

				File file = new File(popupListener.adapter.getFragment().songs.get(popupListener.position).path);
				Uri U_file;
				try {
					Intent intent;
					// Below API 24 the raw file URI is sent. From API 24 it is a FileProvider URI
					// with a read grant, so the receiving app can open it. If no app can receive
					// it, the exception is only printed.
					if (Build.VERSION.SDK_INT < 24) {
						U_file = Uri.fromFile(file);
						intent = new Intent(Intent.ACTION_SEND);
						intent.setType("audio/*");
						intent.putExtra(Intent.EXTRA_STREAM, U_file);
						popupListener.adapter.getFragment().startActivity(intent);
					} else {
						U_file = FileProvider.getUriForFile(popupListener.adapter.getFragment().getActivity(), "com.ralmevia.videoplayermy.fileProvider", file);
						intent = new Intent(Intent.ACTION_SEND);
						intent.setType("audio/*");
						intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
						intent.putExtra(Intent.EXTRA_STREAM, U_file);
						popupListener.adapter.getFragment().startActivity(intent);
					}
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
				}
				return true;
		}
		return true;
	}

}
