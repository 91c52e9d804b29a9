/*
 * Opens a folder's track list once an interstitial ad closes. FolderItemClickListener hands it to
 * the ad's load config before showing the ad. onInterstitialDismissed then preloads the next
 * interstitial and makes the same fragment changes as that listener's no-ad branch; the other
 * callbacks do nothing.
 */
package app.mp3list;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.ralmevia.videoplayermy.R;

import app.ui.AdManager;

public class FolderAdListener implements InterstitialAdListener {
    /**
     * Supplies the fragment and the tapped row position read in onInterstitialDismissed.
     */
    private final FolderItemClickListener itemListener;

    public FolderAdListener(FolderItemClickListener clickListener) {
        itemListener = clickListener;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        AdManager.loadInterstitialAd(itemListener.fragment.getActivity(), itemListener.fragment.getResources().getString(R.string.fb_full_mp3cutter_item_click));
        System.out.println(" FB Ads ==== >>>> fb_full_mp3cutter_item_click");
        // The path and indices are set before audioAdapter is notified, so its rebind reads
        // folders[position], the tapped folder.
        itemListener.fragment.pendingFolderPath = itemListener.fragment.folders.get(itemListener.position).path;
        itemListener.fragment.currentFolderIndex = itemListener.position;
        itemListener.fragment.selectedIndex = itemListener.position;
        itemListener.fragment.audioAdapter.notifyDataSetChanged();
        itemListener.fragment.folderRecycler.setVisibility(View.GONE);
        itemListener.fragment.audioRecycler.setVisibility(View.VISIBLE);
    }
}
