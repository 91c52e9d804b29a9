/*
 * Shows a list of Subtitle results as rows, creating one SubtitleViewHolder per row with the
 * listener given at construction. Each bound row gets its two texts, an icon looked up from the
 * subtitle's format name, and colors that mark whether the subtitle has been saved. The list is
 * held by reference, so other code changes it in place and then notifies the adapter.
 */
package app.subtitle.download;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.ralmevia.videoplayermy.R;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.UserResult.Subtitle;

import java.util.List;

public class SubtitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public final List<Subtitle> subtitles;
	public final SubtitleViewHolder.SubtitleSelectListener listener;

	public SubtitleAdapter(List<Subtitle> subtitles, SubtitleViewHolder.SubtitleSelectListener listener) {
		this.subtitles = subtitles;
		this.listener = listener;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_subtitle_info, parent, false);
		return new SubtitleViewHolder(view, listener);
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
		SubtitleViewHolder subtitleViewHolder = (SubtitleViewHolder) holder;
		Subtitle subtitle = subtitles.get(position);
		subtitleViewHolder.subtitleName.setText(subtitle.downloadLink);
		subtitleViewHolder.subtitleLanguage.setText(subtitle.subtitleName);
    String subtitleFormat = subtitle.format;
    Context context = subtitleViewHolder.context;
    // Resource names become Java field names and do is a keyword, so that format cannot have a
    // drawable of its own name and is looked up as flag_do.
    if(subtitleFormat.equals("do"))
      subtitleFormat="flag_do";
    // getIdentifier returns 0 when no drawable has that name, so any unknown format falls back to
    // the download icon.
    int iconId= context.getResources().getIdentifier(subtitleFormat, "drawable", context.getPackageName());
    if(iconId < 1)
      iconId = R.drawable.download;
    Glide.with(context).load(iconId).into(subtitleViewHolder.selectIcon);
		int textColor,bgColor;
		// selected is set after a download or by SubtitleMatchTask when a saved copy exists; it
		// gives the row the downloaded background with white text.
		if (subtitle.selected) {
			bgColor = ContextCompat.getColor(subtitleViewHolder.context, R.color.colorDownloadedSubtitle);
			textColor = Color.WHITE;
		} else {
			bgColor= ContextCompat.getColor(subtitleViewHolder.context, R.color.colorSubtitleNotDownloaded);
			textColor = Color.BLACK;
		}
		subtitleViewHolder.subtitleName.setTextColor(textColor);
		subtitleViewHolder.subtitleLanguage.setTextColor(textColor);
        subtitleViewHolder.rootLayout.setBackgroundColor(bgColor);
	}

	@Override
	public int getItemCount() {
		return subtitles.size();
	}
}
