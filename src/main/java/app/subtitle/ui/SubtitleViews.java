/*
 * Holds the subtitle dialog's widgets, found once in the inflated dialog view, along with the
 * visibility rules between them. The presenter swaps adapters on subtitleList and then calls
 * updateEmptyState. getSelectedLanguage supplies the code used for filtering.
 */
package app.subtitle.ui;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevia.videoplayermy.R;
import com.ralmevia.videoplayermy.subtitle.opensubtitlelibrary.Models.UserResult.SubtitleLanguage;

import java.util.Locale;

public class SubtitleViews {
    public final ProgressBar progressBar;
    public final RecyclerView subtitleList;
    public final Spinner languageSpinner;
    public final TextView noSubtitlesText;

    /**
     * All four ids must exist in dialogView. The layout manager is set here so the list can lay
     * out whatever adapter is attached later.
     */
    public SubtitleViews(View dialogView) {
        languageSpinner = dialogView.findViewById(R.id.languageSelectorSpinner);
        noSubtitlesText = dialogView.findViewById(R.id.noSubtitlesText);
        subtitleList = dialogView.findViewById(R.id.subtitle_list);
        progressBar = dialogView.findViewById(R.id.executingProgress);
        subtitleList.setLayoutManager(new LinearLayoutManager(dialogView.getContext()));
    }

    public void updateEmptyState() {
        progressBar.setVisibility(View.GONE);
        // The message shows when no adapter is attached or the adapter has zero items; INVISIBLE
        // keeps its layout space while hidden.
        noSubtitlesText.setVisibility(subtitleList.getAdapter() != null && subtitleList.getAdapter().getItemCount() > 0 ? View.INVISIBLE : View.VISIBLE);
    }

    public String getSelectedLanguage() {
        // Without a spinner adapter, this falls back to the default locale's language code, such
        // as "en" for an English default.
        if (languageSpinner == null || languageSpinner.getAdapter() == null)
            return Locale.getDefault().getLanguage();
        // Assumes every spinner item is a SubtitleLanguage; otherwise the cast throws.
        return ((SubtitleLanguage) languageSpinner.getAdapter().getItem(languageSpinner.getSelectedItemPosition())).languageCode;
    }
}
