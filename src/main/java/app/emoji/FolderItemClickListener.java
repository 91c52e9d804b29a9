/*
 * Handles a tap on a folder row in one of two ways, chosen by the fragment's selectionMode flag.
 * In selection mode it flips the row's selected flag and counts the items inside all selected
 * folders. It calls clearSelections when that count is zero, then refreshes the folder list.
 * Otherwise it shows a loaded interstitial and leaves opening the folder to
 * InterstitialDismissListener. With no ad ready, it requests one and opens the folder at once by
 * pointing videoAdapter at this row and swapping the folder list for the video list.
 */
package app.emoji;

import android.view.View;

import app.ui.AdManager;
import com.facebook.ads.InterstitialAd;
import com.ralmevia.videoplayermy.R;

import java.io.File;

import app.emoji.VideoGalleryFragment.FolderListAdapter;

public class FolderItemClickListener
        implements View.OnClickListener
{
    public final FolderListAdapter adapter;

    public final int position;

    @Override
    public void onClick(View v)
    {
        if (this.adapter.fragment.selectionMode)
        {
            boolean sel = this.adapter.fragment.folders.get(this.position).selected;
            this.adapter.fragment.folders.get(this.position).selected = (!sel);

            // count adds up items, not folders. Selected folders of 4 and 0 items give 4. A single
            // selected empty folder gives 0, which leads to clearSelections.
            int count = 0;

            for (int i = 0; i < this.adapter.fragment.folders.size(); i++)
            {
                try
                {
                    if (this.adapter.fragment.folders.get(i).selected)
                    {
                        try
                        {
                            for (int j = 0; j < this.adapter.fragment.folders.get(i).items.size(); j++) {
                                count++;
                            }
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            if (count == 0) {
                this.adapter.fragment.clearSelections();
            }
            this.adapter.notifyDataSetChanged();
        }
        else
        {
            InterstitialAd interstitialAd = AdManager.interstitialAd;
            if ((interstitialAd != null) && (interstitialAd.isAdLoaded()))
            {
                // The dismiss listener keeps this listener so it can open the same position once
                // the ad closes.
                interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialDismissListener(this));
                interstitialAd.show();
            }
            else
            {
                AdManager.loadInterstitialAd(this.adapter.fragment.getActivity(), this.adapter.fragment.getResources().getString(R.string.fb_full_gallery_item_click));
                System.out.println(" FB Ads ==== >>>> fb_full_gallery_item_click");
                File folder = new File(this.adapter.fragment.folders.get(this.position).items.get(0).path);

                // The row index is stored in videoAdapter ahead of its refresh, so the video list
                // binds to this folder's items.
                this.adapter.fragment.videoAdapter.folderIndex = this.position;
                this.adapter.fragment.currentFolderPath = new File(this.adapter.fragment.folders.get(this.position).path).getAbsolutePath();
                this.adapter.fragment.videoAdapter.notifyDataSetChanged();
                // Hiding folderRecycler and showing videoRecycler switches the same screen from
                // folders to this folder's videos.
                this.adapter.fragment.folderRecycler.setVisibility(View.GONE);
                this.adapter.fragment.videoRecycler.setVisibility(View.VISIBLE);
            }
        }
    }

    public FolderItemClickListener(FolderListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
