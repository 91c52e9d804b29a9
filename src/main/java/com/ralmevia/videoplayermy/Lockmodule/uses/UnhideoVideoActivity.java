/*
 * Shows the hidden video folders under the vault's .Videos directory as a two-column grid of
 * cards, each with the folder name, entry count and a thumbnail of its first entry. loadFolders
 * rebuilds the activity's folders list from disk, and the inner adapter reads it on each bind, so
 * every rebuild ends with notifyDataSetChanged. Cards open HideImageListActivity with isPhotos
 * false, and the floating button opens HideVideoGalleryActivity. The delete icon goes through
 * VideoDeleteClickListener and VideoDeleteConfirmListener, which reload the list afterwards. A
 * native ad is loaded in onCreate and released in onDestroy through the shared AdManager.nativeAd
 * slot.
 */
package com.ralmevia.videoplayermy.Lockmodule.uses;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AdManager;
import app.ui.FacebookNativeAdListener;
import app.util.MiscUtils;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.ralmevia.videoplayermy.Lockmodule.hideimagevideo.HideImageListActivity;
import com.ralmevia.videoplayermy.Lockmodule.hideimagevideo.HideVideoGalleryActivity;
import com.ralmevia.videoplayermy.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;

public class UnhideoVideoActivity extends AppCompatActivity {


    /**
     * loadFolders replaces this with a new list on each call. The adapter and the delete listeners
     * index into it by adapter position.
     */
    public ArrayList<VideoFolderInfo> folders = new ArrayList<>();
    /**
     * The .Videos directory inside the vault root. onCreate sets it before the first loadFolders,
     * and onResume and the delete listener reuse it.
     */
    public File videoDir;
    public TextView emptyView;
    public FloatingActionButton fabGallery;
    public RecyclerView recyclerView;
    public VideoFolderAdapter folderAdapter;
    /**
     * This screen's own ad. AdManager.nativeAd is a shared static slot that another screen may
     * overwrite, so onDestroy compares it against this copy.
     */
    private NativeAd nativeAd;


    // Collects every non-empty sub folder of the given path and refreshes the list.
    public void loadFolders(String folderPath) {
        // emptyView and folderAdapter must already be set. For a root holding A with 2 files and
        // an empty B, only A is listed, with count 2 and the path of whichever file listFiles
        // returns first.
        try {
            this.folders = new ArrayList<>();
            File[] files = new File(folderPath).listFiles();
            for (int i2 = 0; i2 < files.length; i2++) {
                try {
                    File file = files[i2].getAbsoluteFile();
                    File[] listFiles = file.listFiles();
                    if (listFiles.length != 0) {
                        this.folders.add(new VideoFolderInfo(file.getName(), listFiles[0].getAbsolutePath(), listFiles.length));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e2) {
            // Reached when the root itself cannot be listed. The list then stays empty, and the
            // empty view is shown.
            e2.printStackTrace();
        }
        emptyView.setVisibility(folders.size() == 0 ? View.VISIBLE : View.GONE);
        folderAdapter.notifyDataSetChanged();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.activity_unhide_video);

        emptyView = findViewById(R.id.tv_empty_data);
        fabGallery = findViewById(R.id.floting_video);
        recyclerView = findViewById(R.id.rv_hideimageFolder);

        ((TextView) findViewById(R.id.txt_title)).setText("Unhide Videos");

        folderAdapter = new VideoFolderAdapter();
        recyclerView.setHasFixedSize(true);
        // Two cards per row. The grid's own size does not depend on its contents.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        recyclerView.setAdapter(folderAdapter);

        // The vault root on shared external storage. It and its .Videos subfolder are created here
        // if missing, so the first listing has a directory to read.
        File vaultRoot = new File(Environment.getExternalStorageDirectory(), ".com.ralmevia.videoplayermy");
        if (!vaultRoot.exists()) {
            vaultRoot.mkdirs();
            vaultRoot.mkdir();
        }

        videoDir = new File(vaultRoot, ".Videos");
        if (!videoDir.exists()) {
            videoDir.mkdirs();
            videoDir.mkdir();
        }
        this.fabGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), HideVideoGalleryActivity.class));
            }
        });


        NativeAdLayout nativeAdLayout = (NativeAdLayout) findViewById(R.id.native_ad_container);
        {
            // The placement id comes from resources. The new ad is stored both here and in
            // AdManager.nativeAd, and its load config gets a listener that receives the ad
            // container and this activity.
            String placementId = getResources().getString(R.string.fb_native_unhidevideo);
            nativeAd = AdManager.nativeAd = new NativeAd(this, placementId);
            AdManager.nativeAd.buildLoadAdConfig()
                    .withAdListener(new FacebookNativeAdListener(nativeAdLayout,this));
            // Request an ad
            AdManager.nativeAd.loadAd();
            System.out.println(" FB Ads ==== >>>> fb_native_unhidevideo");
        }

        // Called only after the adapter and emptyView are assigned, because loadFolders uses both.
        loadFolders(videoDir.getAbsolutePath());
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Rescans each time the screen comes back, so folders changed by the screens it opens show
        // up. On first start this repeats the scan from onCreate.
        loadFolders(videoDir.getAbsolutePath());
    }

    @Override
    protected void onDestroy() {
        // The shared slot is cleared only while it still holds this screen's ad, so an ad set
        // later by another screen is left alone.
        if (AdManager.nativeAd == nativeAd) {
            AdManager.nativeAd = null;
        }
        // Destroys this screen's own ad and drops the reference. The null check covers an ad that
        // was never created.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        super.onDestroy();
    }

    /**
     * Data for one card: the folder name, the absolute path of its first entry, and its entry
     * count at scan time.
     */
    public class VideoFolderInfo {
        public String firstFilePath;
        public String folderName;
        public int fileCount;

        public VideoFolderInfo(String fName, String fPath, int fCount) {
            this.folderName = fName;
            this.firstFilePath = fPath;
            this.fileCount = fCount;
        }
    }

    public class VideoFolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        // Owning activity, used by the delete listeners.
        public final UnhideoVideoActivity activity = UnhideoVideoActivity.this;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            VideoFolderViewHolder videoFolderViewHolder = (VideoFolderViewHolder) holder;
            videoFolderViewHolder.folderName.setText(new File(folders.get(position).folderName).getName());
            videoFolderViewHolder.imageCount.setText(MiscUtils.newBuilderWithString("").append(folders.get(position).fileCount).toString());
            videoFolderViewHolder.playIcon.setVisibility(View.VISIBLE);

            // Glide loads the folder's first entry as the card thumbnail.
            Glide.with(UnhideoVideoActivity.this).load(folders.get(position).firstFilePath).into(videoFolderViewHolder.thumbnail);

            videoFolderViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The folder path is the parent of the first entry's path, passed on with
                    // isPhotos set to false.
                    File file = new File(folders.get(position).firstFilePath);
                    startActivity(new Intent(UnhideoVideoActivity.this, HideImageListActivity.class).putExtra("folderpath", file.getParentFile().getAbsolutePath()).putExtra("isPhotos", false));

                }
            });

            // A new listener is made on each bind, holding this adapter and the bound position for
            // the confirm step.
            videoFolderViewHolder.deleteButton.setOnClickListener(new VideoDeleteClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return folders.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Cards reuse the same folder layout as the photo screen, built through
            // MiscUtils.inflate2 against the parent.
            return new VideoFolderViewHolder(MiscUtils.inflate2(parent, R.layout.adepter_vault_image_folderlist, parent, false));
        }

        /**
         * Looks up the card's child views once per holder, so each bind only sets content.
         */
        public class VideoFolderViewHolder extends RecyclerView.ViewHolder {
            public ImageView deleteButton;
            public TextView folderName;
            public ImageView thumbnail;
            public TextView imageCount;
            public CardView cardView;
            public ImageView playIcon;

            public VideoFolderViewHolder(View view) {
                super(view);
                this.thumbnail = view.findViewById(R.id.iv_image);
                this.folderName = view.findViewById(R.id.tv_foldername);
                this.imageCount = view.findViewById(R.id.tv_imagecount);
                this.cardView = view.findViewById(R.id.cardview);
                this.deleteButton = view.findViewById(R.id.iv_bottom_delete);
                this.playIcon = view.findViewById(R.id.iv_image);
            }
        }
    }
}
