/*
 * Waits for the interstitial shown by FolderItemClickListener to be dismissed, then requests the
 * next ad and opens the tapped folder. It points videoAdapter at the stored position, records the
 * folder's absolute path, refreshes the video list and swaps the folder list for it. The other ad
 * events are left empty, so an ad error opens nothing.
 */
package app.emoji;

import android.view.View;

import app.ui.AdManager;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.ralmevia.videoplayermy.R;

import java.io.File;

public class InterstitialDismissListener implements InterstitialAdListener {

    /**
     * Supplies the adapter and position used to open the folder after dismissal.
     */
    public final FolderItemClickListener clickListener;

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        AdManager.loadInterstitialAd(clickListener.adapter.fragment.getActivity(), clickListener.adapter.fragment.getResources().getString(R.string.fb_full_gallery_item_click));
        System.out.println(" FB Ads ==== >>>> fb_full_gallery_item_click");
        File folder = new File(this.clickListener.adapter.fragment.folders.get(this.clickListener.position).items.get(0).path);
        // folderIndex is set before notifyDataSetChanged so the photo list rebinds for this
        // folder's index.
        this.clickListener.adapter.fragment.videoAdapter.folderIndex = this.clickListener.position;
        this.clickListener.adapter.fragment.currentFolderPath = new File(this.clickListener.adapter.fragment.folders.get(this.clickListener.position).path).getAbsolutePath();
        this.clickListener.adapter.fragment.videoAdapter.notifyDataSetChanged();
        // The folder list is hidden and the video list shown only after the ad is gone.
        this.clickListener.adapter.fragment.folderRecycler.setVisibility(View.GONE);
        this.clickListener.adapter.fragment.videoRecycler.setVisibility(View.VISIBLE);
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

    public InterstitialDismissListener(FolderItemClickListener clickListener)
    {
        this.clickListener = clickListener;
    }
}
