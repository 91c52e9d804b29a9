/*
 * Shows the hidden video folders kept under a dot-prefixed directory on external storage as a
 * two-column grid of cards. Each card shows the folder name, its entry count and a thumbnail from
 * its first entry, with an overlay icon on top. onCreateView creates the directories, wires the
 * adapter and scans once, and onResume scans again. Each scan replaces videoFolderListArrayList,
 * which the adapter, the click handlers and the delete flow read by position. Tapping a card opens
 * the shared list screen with isPhotos false; the delete icon confirms, then tries to delete each
 * file directly in that folder and rescans.
 */
package app.vault;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevia.videoplayermy.Lockmodule.hideimagevideo.HideImageListActivity;
import com.ralmevia.videoplayermy.Lockmodule.hideimagevideo.HideVideoGalleryActivity;
import com.ralmevia.videoplayermy.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.dialog2.DeleteConfirmDialog;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class VideoVaultFragment extends Fragment {
    public RecyclerView rv_hidevideoFolder;
    public TextView tv_empty_data;
    public FloatingActionButton floting_video;

    /**
     * Built in onCreateView; loadFolders notifies it, so scans must wait until the view exists.
     */
    public VideoFolderAdapter videoFolderAdapter;

    /**
     * Swapped for a new list by every loadFolders call; stored positions refer to the list from
     * the latest scan.
     */
    public ArrayList<VideoFolderList> videoFolderListArrayList = new ArrayList<>();
    /**
     * Holds the .Videos subdirectory once onCreateView has run; used for every rescan.
     */
    public File folder;

    /**
     * One grid entry: the subfolder name, the path of its first listed entry (thumbnail and folder
     * lookup), and its entry count.
     */
    public class VideoFolderList {
        public String folderName;
        public String firstImagePath;
        public int imageCount;

        public VideoFolderList(String folderName, String firstImagePath, int imageCount) {
            this.folderName = folderName;
            this.firstImagePath = firstImagePath;
            this.imageCount = imageCount;
        }
    }

    /**
     * Keeps each direct child of path that lists at least one entry. A child that can't be listed
     * throws on length and is skipped by the inner catch; an unlistable root leaves the list empty
     * through the outer catch. Example: children X with 2 files and Y with 0 files give a single
     * entry, X with count 2.
     */
    public void loadFolders(String path) {
        try {
            videoFolderListArrayList = new ArrayList<>();
            File file = new File(path);
            File[] allfiles = file.listFiles();
            for (int i = 0; i < allfiles.length; i++) {
                try {
                    File file1 = allfiles[i].getAbsoluteFile();
                    File[] files = file1.listFiles();
                    if (files.length != 0) {
                        File file2 = files[0].getAbsoluteFile();
                        videoFolderListArrayList.add(new VideoFolderList(file1.getName(), file2.getAbsolutePath(), files.length));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached even when the scan failed, so an unreadable root shows the empty-state text.
        if (videoFolderListArrayList.size() == 0) {
            tv_empty_data.setVisibility(View.VISIBLE);
        } else {
            tv_empty_data.setVisibility(View.GONE);
        }

        videoFolderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rescanning on resume keeps the grid current after other screens have been on top.
        File file = new File(folder.getAbsolutePath());
        loadFolders(file.getAbsolutePath());
    }

    /**
     * Carries the position captured by the delete click listener through to the dialog's confirm
     * or cancel.
     */
    class VideoDeleteConfirmListener implements DeleteConfirmDialog.DeleteListener {
        final VideoDeleteClickListener videoDeleteClickListener;

        public VideoDeleteConfirmListener(VideoDeleteClickListener videoDeleteClickListener) {
            this.videoDeleteClickListener = videoDeleteClickListener;
        }

        @Override
        public void confirmDelete(View view, Dialog dialog) {
            // The stored first-entry path gives the absolute folder through its parent, because
            // folderName is only a bare name.
            File file1 = new File(videoFolderListArrayList.get(videoDeleteClickListener.position).firstImagePath);
            File parentFile = file1.getParentFile();

            // Paths are gathered first, then deleted one by one; non-empty nested directories fail
            // File.delete and stay.
            ArrayList<String> pathFiles = new ArrayList<>();
            File[] listAllfiles = parentFile.listFiles();
            for (int i = 0; i < listAllfiles.length; i++) {
                pathFiles.add(listAllfiles[i].getAbsolutePath());
            }

            for (int j = 0; j < pathFiles.size(); j++) {

                File file = new File(pathFiles.get(j));
                if (file.exists()) {
                    // delete vault image item
                    if (file.delete()) {
                        // Each successfully deleted path is passed to the media scanner so its
                        // index entry can go; the callback has an empty body.
                        MediaScannerConnection.scanFile(getActivity(), new String[]{
                                pathFiles.get(j)}, new String[]{"image/*"},

                                new VideoScanListener(this));
                    }
                }
            }

            Toast.makeText(getActivity(), "Delete", Toast.LENGTH_LONG).show();
            dialog.dismiss();
            // The emptied folder remains on disk, but loadFolders skips empty folders, so its card
            // disappears.
            loadFolders(folder.getAbsolutePath());

        }

        @Override
        public void cancelDelete(View view, Dialog dialog) {
            dialog.dismiss();
        }
    }

    /**
     * Does not keep the listener passed to its constructor, and its scan callback has an empty
     * body.
     */
    class VideoScanListener implements MediaScannerConnection.OnScanCompletedListener {
        public VideoScanListener(VideoDeleteConfirmListener videoDeleteConfirmListener) {
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater _inflater, ViewGroup _container, Bundle _savedInstanceState) {
        View view = _inflater.inflate(R.layout.fragment_vault_video, _container, false);

        // render video vault folders as a 2-col grid of thumbnail cards
        tv_empty_data = view.findViewById(R.id.tv_empty_data);
        floting_video = view.findViewById(R.id.floting_video);
        rv_hidevideoFolder = view.findViewById(R.id.rv_hidevideoFolder);

        videoFolderAdapter = new VideoFolderAdapter();
        // The grid's size doesn't change with its content, which lets RecyclerView skip
        // re-measuring on updates.
        rv_hidevideoFolder.setHasFixedSize(true);
        rv_hidevideoFolder.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rv_hidevideoFolder.setAdapter(videoFolderAdapter);

        // create the hidden vault directories if missing
        folder = new File(Environment.getExternalStorageDirectory(), ".com.ralmevia.videoplayermy");
        // mkdirs creates missing parents as well; the extra mkdir has no effect once that
        // succeeds.
        if (!folder.exists()) {
            folder.mkdirs();
            folder.mkdir();
        }

        // From here on folder means the inner video directory.
        folder = new File(folder, ".Videos");
        if (!folder.exists()) {
            folder.mkdirs();
            folder.mkdir();
        }

        floting_video.setOnClickListener
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), HideVideoGalleryActivity.class));
                    }
                });

        // Initial scan; another follows when onResume runs.
        loadFolders(folder.getAbsolutePath());

        return view;
    }

    /**
     * Stores the bound position for the confirm step; the adapter argument is not kept.
     */
    class VideoDeleteClickListener implements View.OnClickListener {
        final int position;

        public VideoDeleteClickListener(VideoFolderAdapter videoFolderAdapter1, int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog(new VideoDeleteConfirmListener(this));
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            deleteConfirmDialog.setArguments(bundle);
            // Not cancelable, so only the two listener callbacks, which both dismiss it, can close
            // the dialog.
            deleteConfirmDialog.setCancelable(false);

            deleteConfirmDialog.show(VideoVaultFragment.this.getParentFragmentManager(), "");
        }
    }

    public class VideoFolderViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail, deleteButton, videoThumb;
        public TextView folderNameText;
        public TextView imageCountText;
        public CardView cardView;

        public VideoFolderViewHolder(View v) {
            super(v);
            thumbnail = v.findViewById(R.id.iv_image);
            folderNameText = v.findViewById(R.id.tv_foldername);
            imageCountText = v.findViewById(R.id.tv_imagecount);
            cardView = v.findViewById(R.id.cardview);
            deleteButton = v.findViewById(R.id.iv_bottom_delete);
            videoThumb = v.findViewById(R.id.iv_videothumb);

        }
    }

    public class VideoFolderAdapter extends RecyclerView.Adapter<VideoFolderViewHolder> {

        @Override
        public VideoFolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses the same card layout as the photo grid, which contains the video overlay view.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adepter_vault_image_folderlist, parent, false);
            return new VideoFolderViewHolder(view);
        }

        @Override
        public void onBindViewHolder(VideoFolderViewHolder holder, final int position) {
            // folderName is already a bare name, so getName returns it as is.
            String foldername = new File(videoFolderListArrayList.get(position).folderName).getName();
            holder.folderNameText.setText(foldername);
            holder.imageCountText.setText("" + videoFolderListArrayList.get(position).imageCount);
            // Always shown here, marking every card in this grid as video.
            holder.videoThumb.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(videoFolderListArrayList.get(position).firstImagePath).into(holder.thumbnail);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rebuilds the folder path from the first entry's parent and sends isPhotos
                    // false to the shared list screen.
                    File file = new File(videoFolderListArrayList.get(position).firstImagePath);
                    startActivity(new Intent(getActivity(), HideImageListActivity.class)
                            .putExtra("folderpath", file.getParentFile().getAbsolutePath())
                            .putExtra("isPhotos", false));
                }
            });
            // A fresh listener per bind captures the position at bind time.
            holder.deleteButton.setOnClickListener(new VideoDeleteClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return videoFolderListArrayList.size();
        }
    }
}
