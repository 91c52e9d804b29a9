/*
 * Drives the subtitle picker dialog by keeping the loaded subtitle list and rebuilding the
 * RecyclerView adapter whenever the language spinner changes. It registers itself as the spinner's
 * listener when constructed. Other code fills its public fields: subtitles, progressDialog and
 * downloader. CancelDownloadListener reads progressDialog and downloader from here. After each
 * adapter swap, SubtitleViews updates the progress bar and the empty-list message.
 */
package app.subtitle.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import app.subtitle.download.SubtitleAdapter;
import app.subtitle.download.SubtitleController;
import app.subtitle.download.SubtitleViewHolder;

import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.UserResult.Subtitle;

import java.util.ArrayList;
import java.util.List;

public class SubtitleDialogPresenter implements AdapterView.OnItemSelectedListener, SubtitleViewHolder.SubtitleSelectListener {
    public final Context context;
    public final SubtitleViews views;
    public List<Subtitle> subtitles;
    public ProgressDialog progressDialog;
    public SubtitleController downloader;

    public SubtitleDialogPresenter(Context context, SubtitleViews views) {
        this.context = context;
        this.views = views;
        this.views.languageSpinner.setOnItemSelectedListener(this);
    }

    /**
     * Shows the progress bar and hides the empty message while a search runs; updateEmptyState
     * hides the bar again afterwards.
     */
    public void showProgress() {
        views.progressBar.setVisibility(View.VISIBLE);
        views.noSubtitlesText.setVisibility(View.INVISIBLE);
    }

    /**
     * The null check lets this run before any progress dialog has been assigned.
     */
    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showSubtitles(List<Subtitle> subtitles) {
        views.subtitleList.setAdapter(new SubtitleAdapter(subtitles, this));
        views.updateEmptyState();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
        // Selections are ignored until the subtitles field is set, including the one a spinner
        // reports when its adapter is first attached.
        if (subtitles != null) {
            // Position 0 shows the whole list; any other position filters by the spinner's
            // selected language code.
            if (pos == 0) {
                showSubtitles(subtitles);
            } else {
                List<Subtitle> filteredSubtitles = new ArrayList<>();
                String selectedLanguageCode = views.getSelectedLanguage();
                for (Subtitle subtitle : subtitles) {
                    // Keeps entries whose format field equals the selected code exactly; for
                    // example, code "en" keeps only subtitles whose format is "en".
                    if (subtitle.format.equals(selectedLanguageCode)) {
                        filteredSubtitles.add(subtitle);
                    }
                }
                // A new adapter is built for each selection; updateEmptyState then shows the
                // no-subtitles text if the filter matched nothing.
                views.subtitleList.setAdapter(new SubtitleAdapter(filteredSubtitles, this));
                views.updateEmptyState();
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
