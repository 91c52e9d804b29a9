/*
 * Holds the views of one subtitle row and handles taps on it. A tap finds the row's Subtitle
 * through the presenter's adapter, makes it the controller's selectedSubtitle, and starts download
 * task 3. For a subtitle already marked selected, it first shows a confirmation dialog instead.
 * The click code casts the stored listener to SubtitleDialogPresenter, so the listener passed in
 * must be that presenter.
 */
package app.subtitle.download;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmevia.videoplayermy.R;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.UserResult.Subtitle;

import app.dialog.DialogClickListener;
import app.dialog.DialogHolder;
import app.dialog.DismissClickListener;
import app.subtitle.ui.SubtitleDialogPresenter;

public class SubtitleViewHolder extends RecyclerView.ViewHolder {
	public final Context context;
	public final TextView subtitleName, subtitleLanguage;
	public final View rootLayout;
	public final ImageView selectIcon;
	public SubtitleSelectListener selectListener;

	public SubtitleViewHolder(View item, SubtitleSelectListener selectListener) {
		super(item);
		context = item.getContext();
		
		item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The field is read at tap time, so the assignment at the end of the constructor
				// is in place before any tap.
				SubtitleSelectListener listener = SubtitleViewHolder.this.selectListener;
				int position = getAdapterPosition();
				SubtitleDialogPresenter presenter = (SubtitleDialogPresenter) listener;
				Subtitle subtitle = ((SubtitleAdapter) presenter.views.subtitleList.getAdapter()).subtitles.get(position);
				SubtitleController controller = presenter.downloader;
				controller.selectedSubtitle = subtitle;
				if (subtitle.selected) {
					// already downloaded: ask before downloading it again
					DialogHolder holder = new DialogHolder(presenter.context, controller);
					// The dialog is built only when the holder does not already carry one; OK and
					// Cancel go to listeners bound to the holder.
					if (holder.dialog == null) {
						AlertDialog.Builder builder = new AlertDialog.Builder(holder.context);
						builder.setMessage(R.string.message_download_one_more_time);
						builder.setTitle(R.string.title_existing_subtitle);
						builder.setPositiveButton(android.R.string.ok, new DialogClickListener(holder));
						builder.setNegativeButton(android.R.string.cancel, new DismissClickListener(holder));
						builder.setCancelable(true);
						holder.dialog = builder.create();
					}
					holder.dialog.show();
				} else {
					controller.runTask(3);
				}
			}
		});

		rootLayout = item.findViewById(R.id.rootLayout);
		selectIcon = (ImageView) item.findViewById(R.id.iv_select);
		subtitleName = (TextView) item.findViewById(R.id.subtitleName);
		subtitleLanguage = (TextView) item.findViewById(R.id.subtitleLanguage);
		this.selectListener = selectListener;
	}

	public interface SubtitleSelectListener {
	}
}
