/*
 * Marks fetched subtitles that already have a saved copy for this movie, working off the main
 * thread, then refreshes the list on the main thread. For each entry stored under the movie hash,
 * the first fetched subtitle whose languageId equals that entry's id is flagged selected, and the
 * adapter draws it as downloaded. The fetched list is changed in place, so the adapter sees the
 * flags without being given a new list.
 */
package app.subtitle.download;

import android.os.AsyncTask;

import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.UserResult.Subtitle;

import java.util.List;

import app.subtitle.ui.SubtitleDialogPresenter;
import model.RemoteSubtitle;
import store.SubtitleStore;

public class SubtitleMatchTask extends AsyncTask<Void, Void, Integer> {
	public final SubtitleDialogPresenter dialog;
	public final List<Subtitle> subtitles;
	public final String movieHash;

	public SubtitleMatchTask(SubtitleDialogPresenter dialog, List<Subtitle> subtitles, String movieHash) {
		this.dialog = dialog;
		this.subtitles = subtitles;
		this.movieHash = movieHash;
	}

	@Override
	public Integer doInBackground(Void... voids) {
		List<RemoteSubtitle> localSubtitles = new SubtitleStore().findByMovieHash(movieHash).subtitles;
		for (int i = 0; i < localSubtitles.size(); i++) {
			String langId = localSubtitles.get(i).id;
			for (int j = 0; j < subtitles.size(); j++) {
				if (subtitles.get(j).languageId.equals(langId)) {
					subtitles.get(j).selected = true;
					break;
				}
			}
		}
		// onPostExecute does not use this value.
		return 0;
	}

	@Override
	public void onPostExecute(Integer integer) {
    dialog.views.subtitleList.getAdapter().notifyDataSetChanged();
	}
}
