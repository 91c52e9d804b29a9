/*
 * Runs a cursor loader with id 11 over the MediaStore video table, and onLoadFinished turns each
 * row's "_data" path into an unselected VideoItem, replacing items and refreshing the grid.
 * onCreate first makes sure a hidden app folder with a .Videos subfolder exists under external
 * storage, then starts the loader. VideoAdapter reads items directly, each tap flips a selected
 * flag, and the title shows the count. The hide button moves each selected file by rename into the
 * confirmed folder and rescans its old path, finishing the screen only when no move failed.
 */
package com.ralmevia.videoplayermy.Lockmodule.hideimagevideo;

import android.app.Dialog;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevia.videoplayermy.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import app.dialog2.FileBrowserDialog;
import com.bumptech.glide.Glide;
import androidx.loader.app.LoaderManager;
import app.util.MiscUtils;

/**
 * Lists every video in the MediaStore external video collection, newest first. The user can select
 * several and move them into a folder chosen in a FileBrowserDialog.
 */
public class HideVideoGalleryActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks {

    public RecyclerView galleryList;
    public TextView titleView;
    public ImageView backButton;
    public FloatingActionButton hideButton;
    public VideoAdapter adapter;
    public ArrayList<VideoItem> items = new ArrayList<>();

    /**
     * Only loader 11 is handled, and its cursor replaces the whole list.
     */
    @Override
    public void onLoadFinished(Loader loader, Object data) {
        Cursor cursor = (Cursor)data;
        if (loader.getId() == 11) {
            try {
                this.items = new ArrayList<>();
                // A null cursor fails here and is caught by the outer catch, leaving the freshly
                // emptied list; the result is not checked, so the loop body runs at least once.
                cursor.moveToFirst();

                do {
                    try {
                        // _data holds the row's file path; getColumnIndexOrThrow throws if the
                        // column is absent, and the inner catch then skips just that row.
                        String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                        this.items.add(new HideVideoGalleryActivity.VideoItem(path, false));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } while(cursor.moveToNext());
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                this.adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Nothing needs releasing, since items keeps plain path strings and does not depend on the
     * cursor.
     */
    @Override
    public void onLoaderReset(Loader loader) {
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Any other id yields null; onCreate requests only id 11.
        if (id == 11) {
            Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            // A null projection returns every column, including the _data column read in
            // onLoadFinished.
            return new CursorLoader(this.getApplicationContext(), uri, null, null, null, "date_added DESC");
        } else {
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.activity_vault_image_gallery);
        this.galleryList = (RecyclerView)this.findViewById(R.id.rv_gallery);
        this.titleView = (TextView)this.findViewById(R.id.tv_title);
        this.hideButton = (FloatingActionButton)this.findViewById(R.id.iv_hide);
        this.backButton = (ImageView)this.findViewById(R.id.iv_back);
        this.adapter = this.new VideoAdapter();
        this.galleryList.setHasFixedSize(true);
        this.galleryList.setLayoutManager(new GridLayoutManager(this.getApplicationContext(), 3));
        this.galleryList.setAdapter(this.adapter);
        // Creates the app folder and its .Videos subfolder under external storage when they are
        // missing.
        File hiddenfoldervideo = new File(Environment.getExternalStorageDirectory(), ".com.ralmevia.videoplayermy");
        if (!hiddenfoldervideo.exists()) {
            hiddenfoldervideo.mkdirs();
            hiddenfoldervideo.mkdir();
        }
        File HideInstaUnlockFolder = new File(hiddenfoldervideo, ".Videos");

        if (!HideInstaUnlockFolder.exists()) {
            HideInstaUnlockFolder.mkdirs();
            HideInstaUnlockFolder.mkdir();
        }

        // The loader delivers its rows asynchronously, so the grid stays empty until
        // onLoadFinished runs.
        LoaderManager.getInstance(this).initLoader(11, (Bundle)null, this);
        this.hideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                VideoAdapter adp=adapter;
                // The selected flags on the items are the only record of the selection; paths are
                // collected from them in list order.
                ArrayList<String> selectedPaths = new ArrayList<>();
                for (int i = 0; i < adp.outerActivity().items.size(); i++) {
                    if (adp.outerActivity().items.get(i).selected) {
                        selectedPaths.add(adp.outerActivity().items.get(i).path);
                    }
                }

                if (selectedPaths.size() == 0) {

                    Toast.makeText(HideVideoGalleryActivity.this.getApplicationContext(), "video selection is empty!", Toast.LENGTH_SHORT).show();

                } else {

                    FileBrowserDialog br = new FileBrowserDialog(new FileBrowserDialog.ActionListener() {
                        @Override
                        public void onConfirm(Dialog dialog, String path, int mode) {
                            // Moves the selected videos into the chosen folder.
                            File folder = new File(path);
                            boolean moveFailed = false;
                            for (int i = 0; i < selectedPaths.size(); i++) {
                                File vaultpath = new File(selectedPaths.get(i));

                                // If the chosen path is not a directory nothing moves, no failure
                                // is flagged, and the screen finishes.
                                if (folder.isDirectory()) {
                                    File vault = new File(folder, vaultpath.getName());

                                    // A false result from renameTo flags the batch and skips the
                                    // rescan for that file, while the remaining files still
                                    // proceed.
                                    if (!vaultpath.renameTo(vault)) {
                                        moveFailed = true;
                                        continue;
                                    }

                                    // Only the former location is rescanned, so the media index
                                    // updates its entry for the moved file; the listener ignores
                                    // the result.
                                    MediaScannerConnection.scanFile(getApplicationContext(), new String[]{vaultpath.getAbsolutePath()}, new String[]{"image/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                                        @Override
                                        public void onScanCompleted(String scannedPath, Uri uri) {

                                        }
                                    });
                                }
                            }

                            dialog.dismiss();
                            // When any move failed, the screen stays open with a toast and items
                            // is not reloaded; otherwise it finishes.
                            if (moveFailed) {
                                Toast.makeText(HideVideoGalleryActivity.this.getApplicationContext(), "some videos could not be moved!", Toast.LENGTH_SHORT).show();
                            } else {
                                finish();
                            }

                        }
                    });
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    br.setArguments(bundle);
                    // Back presses and outside taps cannot dismiss the dialog.
                    br.setCancelable(false);
                    br.show(getSupportFragmentManager(), "");
                }
            }
        });
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HideVideoGalleryActivity.this.finish();
            }
        });

    }

    /**
     * One video row: its file path and whether it is currently selected.
     */
    public class VideoItem {
        public String path;
        public boolean selected = false;

        public VideoItem(String path, boolean selected) {
            this.path = path;
            this.selected = selected;

        }
    }

    /**
     * Has no selection mode: every tap toggles an item's selection, and nothing here opens a file.
     */
    public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        final HideVideoGalleryActivity outerActivity() {
            return HideVideoGalleryActivity.this;
        }

        @Override
        public int getItemCount() {
            return HideVideoGalleryActivity.this.items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
            View view = MiscUtils.inflate2(group, R.layout.adepter_image_list_vault, group, false);
            return this.new VideoViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            VideoAdapter.VideoViewHolder adapter = (VideoAdapter.VideoViewHolder)holder;
            Glide.with(HideVideoGalleryActivity.this.getApplicationContext()).load(HideVideoGalleryActivity.this.items.get(position).path).into(adapter.imageView);
            // Every row is a video, so the play badge always shows.
            adapter.videoThumb.setVisibility(View.VISIBLE);

            // The check icon is never hidden here; it only switches between selected and
            // unselected to mirror the item's flag.
            if (HideVideoGalleryActivity.this.items.get(position).selected) {
                adapter.selectIcon.setImageResource(R.drawable.ic_selected);
                adapter.selectHover.setVisibility(View.VISIBLE);
            } else {
                adapter.selectIcon.setImageResource(R.drawable.ic_unselected);
                adapter.selectHover.setVisibility(View.GONE);
            }

            // The tap flips this item's flag and its icon at once, then recounts every item for
            // the title.
            adapter.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (HideVideoGalleryActivity.this.items.get(position).selected) {
                        HideVideoGalleryActivity.this.items.get(position).selected = false;
                        adapter.selectIcon.setImageResource(R.drawable.ic_unselected);
                        adapter.selectHover.setVisibility(View.GONE);
                    } else {
                        HideVideoGalleryActivity.this.items.get(position).selected = true;
                        adapter.selectIcon.setImageResource(R.drawable.ic_selected);
                        adapter.selectHover.setVisibility(View.VISIBLE);
                    }

                    int selectedCount = 0;

                    for(int i = 0; i < outerActivity().items.size(); ++i) {
                        if (outerActivity().items.get(i).selected) {
                            ++selectedCount;
                        }
                    }

                    // For example, two selected items give "Selected videos (2)", and none
                    // restores "Gallery".
                    outerActivity().titleView.setText(selectedCount == 0 ? "Gallery" : "Selected videos ("+selectedCount+")");
                }
            });
        }

        /**
         * Caches the cell's child views, which are looked up once for each inflated cell.
         */
        public class VideoViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView, selectIcon, selectHover, videoThumb;

            public CardView cardView;

            public VideoViewHolder(View view) {
                super(view);
                this.imageView = view.findViewById(R.id.iv_image);
                this.selectIcon = view.findViewById(R.id.iv_select);
                this.selectHover = view.findViewById(R.id.iv_select_hover);
                this.videoThumb = view.findViewById(R.id.iv_videothumb);
                this.cardView = view.findViewById(R.id.cardview);
            }
        }
    }


}
