/*
 * Shows the hidden photo folders kept under a dot-prefixed directory on external storage as a
 * two-column grid of cards. Each card shows the folder name, its entry count and a thumbnail of
 * its first entry. onCreateView creates the directories, wires the adapter and runs a first scan,
 * and onResume scans again. Each scan replaces photoFolderListArrayList, which the adapter, the
 * click handlers and the delete flow all read by position. Tapping a card opens that folder's list
 * screen; the delete icon asks for confirmation, then tries to delete each file directly inside
 * the folder and rescans.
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

import com.ralmevia.videoplayermy.Lockmodule.hideimagevideo.HideImageGalleryActivity;
import com.ralmevia.videoplayermy.Lockmodule.hideimagevideo.HideImageListActivity;
import com.ralmevia.videoplayermy.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.dialog2.DeleteConfirmDialog;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

public class PhotoVaultFragment extends Fragment {
    public RecyclerView rv_hideimageFolder;
    public TextView tv_empty_data;
    public FloatingActionButton floting_photos;


    /**
     * Created in onCreateView; loadFolders calls notifyDataSetChanged on it, so loadFolders can
     * only run after the view exists.
     */
    public PhotoFolderAdapter photoFolderAdapter;

    /**
     * Replaced by a new list on every loadFolders call, so a stored position only indexes
     * correctly into the list from the latest scan.
     */
    public ArrayList<PhotoFolderList> photoFolderListArrayList = new ArrayList<>();

    /**
     * Ends up pointing at the .Photos subdirectory after onCreateView; onResume and confirmDelete
     * rescan from it.
     */
    public File folder;

    /**
     * One grid entry: the subfolder's bare name, the absolute path of the first entry listFiles
     * returned for it, and its entry count.
     */
    public class PhotoFolderList {
        public String folderName;
        public String firstImagePath;
        public int imageCount;
        public PhotoFolderList(String folderName, String firstImagePath, int imageCount) {
            this.folderName = folderName;
            this.firstImagePath = firstImagePath;
            this.imageCount = imageCount;
        }
    }

    /**
     * Lists the direct children of path and keeps only the non-empty ones. A plain file has no
     * listing, so reading its length throws and the inner catch skips just that child. If path
     * itself can't be listed, the outer catch leaves the list empty. Example: a root holding A
     * with 3 files and B with 0 files yields one entry, A with count 3. The thumbnail entry is
     * whichever one listFiles returns first, and that order is not guaranteed.
     */
    public void loadFolders(String path) {
        try {
            photoFolderListArrayList = new ArrayList<>();
            File file = new File(path);
            File[] allfiles = file.listFiles();
            for (int i = 0; i < allfiles.length; i++) {
                try {
                    File file1 = allfiles[i].getAbsoluteFile();
                    File[] files = file1.listFiles();
                    if (files.length != 0) {
                        File file2 = files[0].getAbsoluteFile();
                        photoFolderListArrayList.add(new PhotoFolderList(file1.getName(), file2.getAbsolutePath(), files.length));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // This step runs even after a failed scan, so an unreadable root still shows the
        // empty-state text.
        if (photoFolderListArrayList.size() == 0) {
            tv_empty_data.setVisibility(View.VISIBLE);
        } else {
            tv_empty_data.setVisibility(View.GONE);
        }
        photoFolderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rescans on each resume, so the grid reflects folders that changed while another screen
        // was on top.
        File file = new File(folder.getAbsolutePath());
        loadFolders(file.getAbsolutePath());
    }

    /**
     * Handles the dialog's answer for the card position that the delete click listener stored.
     */
    class PhotoDeleteConfirmListener implements DeleteConfirmDialog.DeleteListener {
        final PhotoDeleteClickListener photoDeleteClickListener;

        PhotoDeleteConfirmListener(PhotoDeleteClickListener photoDeleteClickListener) {
            this.photoDeleteClickListener = photoDeleteClickListener;
        }

        @Override
        public void confirmDelete(View view, Dialog dialog) {
            // The folder is found again through the parent of the stored first-entry path, because
            // folderName holds only a bare name.
            File file1 = new File(photoFolderListArrayList.get(photoDeleteClickListener.position).firstImagePath);
            File parentFile = file1.getParentFile();

            // All paths are collected before any deletion. File.delete fails on a non-empty
            // subdirectory, so nested folders with contents stay in place.
            ArrayList<String> pathFiles = new ArrayList<>();

            File[] listAllFiles = parentFile.listFiles();

            for (int i = 0; i < listAllFiles.length; i++) {
                pathFiles.add(listAllFiles[i].getAbsolutePath());
            }

            for (int j =0; j < pathFiles.size(); j++) {

                File file = new File(pathFiles.get(j));
                if (file.exists()) {
                    // delete vault image item
                    if (file.delete()) {
                        // Reports each removed path to the media scanner so the system media index
                        // can drop it; the completion callback does nothing.
                        MediaScannerConnection.scanFile(getActivity(), new String[]{
                                pathFiles.get(j)}, new String[]{"image/*"},

                                new PhotoScanListener(this));

                    }

                }
            }

            Toast.makeText(getActivity(), "Delete", Toast.LENGTH_LONG).show();
            dialog.dismiss();
            // The folder itself still exists but is now empty, so this rescan leaves it out of the
            // grid.
            loadFolders(folder.getAbsolutePath());

        }

        @Override
        public void cancelDelete(View view, Dialog dialog) {
            dialog.dismiss();
        }
    }

    /**
     * Its constructor argument is not stored, and onScanCompleted has an empty body.
     */
    class PhotoScanListener implements MediaScannerConnection.OnScanCompletedListener {
        public PhotoScanListener(PhotoDeleteConfirmListener photoDeleteConfirmListener) {
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater _inflater, ViewGroup _container, Bundle _savedInstanceState) {
        View view = _inflater.inflate(R.layout.fragment_vault_photos, _container, false);

        // render photo vault folders as a 2-col grid of thumbnail cards
        rv_hideimageFolder = view.findViewById(R.id.rv_hideimageFolder);
        // empty-state placeholder shown when there are no hidden photo folders yet
        tv_empty_data = view.findViewById(R.id.tv_empty_data);
        // fab that opens HideImageGalleryActivity
        floting_photos = view.findViewById(R.id.floting_photos);

        photoFolderAdapter = new PhotoFolderAdapter();
        // The grid's size does not depend on its contents, so adapter changes don't force a
        // re-measure of the RecyclerView.
        rv_hideimageFolder.setHasFixedSize(true);
        rv_hideimageFolder.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rv_hideimageFolder.setAdapter(photoFolderAdapter);


        // create the hidden vault directories if missing
        folder = new File(Environment.getExternalStorageDirectory(), ".com.ralmevia.videoplayermy");
        // mkdirs also creates any missing parents; the mkdir after it does nothing once mkdirs has
        // succeeded.
        if (!folder.exists()) {
            folder.mkdirs();
            folder.mkdir();
        }

        // Reassigned to the inner photo directory; only this inner path is used from here on.
        folder = new File(folder, ".Photos");
        if (!folder.exists()) {
            folder.mkdirs();
            folder.mkdir();
        }



        floting_photos.setOnClickListener
                (new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), HideImageGalleryActivity.class));
                    }
                });

        // First scan; onResume will scan the same directory again when the fragment resumes.
        loadFolders(folder.getAbsolutePath());

        return view;

    }

    /**
     * Keeps the adapter position the delete icon was bound with; the adapter argument is not
     * stored.
     */
    class PhotoDeleteClickListener implements View.OnClickListener {
        final int position;

        public PhotoDeleteClickListener(PhotoFolderAdapter photoFolderAdapter1, int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog(new PhotoDeleteConfirmListener(this));
            Bundle bundle = new Bundle();
            bundle.putInt("type", 3);
            deleteConfirmDialog.setArguments(bundle);
            // The dialog can't be closed by back press or an outside touch, so it closes only
            // through confirmDelete or cancelDelete, and both of them dismiss it.
            deleteConfirmDialog.setCancelable(false);

            deleteConfirmDialog.show(PhotoVaultFragment.this.getParentFragmentManager(), "");
        }
    }


    public class PhotoFolderViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail, deleteButton;
        public TextView folderNameText;
        public TextView imageCountText;
        public CardView cardView;

        public PhotoFolderViewHolder(View v) {
            super(v);
            thumbnail = v.findViewById(R.id.iv_image);
            folderNameText = v.findViewById(R.id.tv_foldername);
            imageCountText = v.findViewById(R.id.tv_imagecount);
            cardView = v.findViewById(R.id.cardview);
            deleteButton = v.findViewById(R.id.iv_bottom_delete);

        }
    }

    public class PhotoFolderAdapter extends RecyclerView.Adapter<PhotoFolderViewHolder> {

        @Override
        public PhotoFolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adepter_vault_image_folderlist, parent, false);
            return new PhotoFolderViewHolder(view);
        }

        @Override
        public void onBindViewHolder(PhotoFolderViewHolder holder, final int position) {
            // getName strips any directory part; folderName already holds a bare name from
            // loadFolders, so the text comes out unchanged.
            String foldername = new File(photoFolderListArrayList.get(position).folderName).getName();
            holder.folderNameText.setText(foldername);
            holder.imageCountText.setText("" + photoFolderListArrayList.get(position).imageCount);
            Glide.with(getActivity()).load(photoFolderListArrayList.get(position).firstImagePath).into(holder.thumbnail);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the folder path, rebuilt from the first entry's parent, along with
                    // isPhotos true so the shared list screen treats it as photos.
                    File file = new File(photoFolderListArrayList.get(position).firstImagePath);
                    startActivity(new Intent(getActivity(), HideImageListActivity.class)
                            .putExtra("folderpath", file.getParentFile().getAbsolutePath())
                            .putExtra("isPhotos", true));
                }
            });
            // Each bind attaches a new listener that captures this holder's position at bind time.
            holder.deleteButton.setOnClickListener(new PhotoDeleteClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return photoFolderListArrayList.size();
        }
    }
}
