/*
 * Handles a tap on a folder row. In selection mode it flips the folder's selected flag and ends
 * selection mode once the selected folders hold no entries. Otherwise it opens the folder: it
 * shows a loaded interstitial whose FolderAdListener does the opening on dismissal, or, with no ad
 * ready, it opens the folder at once and requests an ad.
 */
package app.mp3list;

import android.view.View;

import com.facebook.ads.InterstitialAd;
import com.ralmevia.videoplayermy.R;

import app.ui.AdManager;

public class FolderItemClickListener implements View.OnClickListener {
    public final Mp3ListFragment fragment;
    public final Mp3ListFragment.FolderAdapter adapter;
    /**
     * Index in fragment.folders captured when the row was bound; it serves as both
     * currentFolderIndex and selectedIndex when the folder opens.
     */
    public final int position;

    public FolderItemClickListener(Mp3ListFragment.FolderAdapter adapter, Mp3ListFragment mp3ListFragment, int position) {
        this.adapter = adapter;
        this.fragment = mp3ListFragment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (fragment.selectionMode) {
            fragment.folders.get(position).selected = !fragment.folders.get(position).selected;

            // Counts the entries of selected folders, not the folders, so selecting only an empty
            // folder still ends selection mode. A null ad row throws inside the try and is
            // skipped.
            int selectedCount = 0;
            for (int i = 0; i < fragment.folders.size(); i++) {
                try {
                    if (fragment.folders.get(i).selected) {
                        for (int j = 0; j < fragment.folders.get(i).items.size(); j++) {
                            selectedCount++;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (selectedCount == 0) {
                fragment.clearSelection();
            }

            adapter.notifyDataSetChanged();
        } else {

            InterstitialAd fadIntrestialad = AdManager.interstitialAd;
            if (fadIntrestialad != null && fadIntrestialad.isAdLoaded()) {

                fadIntrestialad.buildLoadAdConfig()
                        .withAdListener(
                 new FolderAdListener(FolderItemClickListener.this)
                        );
                fadIntrestialad.show();
            } else

            {
                // Fragment state is set before audioAdapter is notified, so the rebind reads the
                // tapped folder.
                AdManager.loadInterstitialAd(fragment.getActivity(), fragment.getResources().getString(R.string.fb_full_mp3cutter_item_click));
                System.out.println(" FB Ads ==== >>>> fb_full_mp3cutter_item_click");
                fragment.pendingFolderPath = fragment.folders.get(position).path;
                fragment.currentFolderIndex = position;
                fragment.selectedIndex = position;
                fragment.audioAdapter.notifyDataSetChanged();
                fragment.folderRecycler.setVisibility(View.GONE);
                fragment.audioRecycler.setVisibility(View.VISIBLE);
            }
        }
    }
}
