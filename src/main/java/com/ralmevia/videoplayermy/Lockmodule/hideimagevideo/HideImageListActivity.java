/*
 * Shows the plain files of one hidden folder, named by the "folderpath" extra, as a three-column
 * thumbnail grid where each file can be opened or a selection moved back out. onCreate wires the
 * views and reads the extras. onResume then rebuilds items from the folder, so the grid refreshes
 * each time the screen returns. ImageAdapter reads the activity's items and folder directly and
 * flips each ImageItem's selected flag, with a long press entering selection mode. The unhide
 * button collects the selected paths, asks FileBrowserDialog for a target folder, renames each
 * file into it, rescans both paths and closes the screen.
 */
package com.ralmevia.videoplayermy.Lockmodule.hideimagevideo;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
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
import com.ralmevia.videoplayermy.videoplayer.view.ZoomablePlayerScreenActivity2;

import java.io.File;
import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;
import app.dialog2.FileBrowserDialog;
import com.bumptech.glide.Glide;
import app.util.MiscUtils;

public class HideImageListActivity extends AppCompatActivity {
    public RecyclerView imageList;
    public TextView titleView;
    public ImageView unhideButton, backButton;
    public ImageAdapter adapter;
    /**
     * Replaced wholesale in onResume; the adapter reads this field on every call, so it always
     * sees the current list.
     */
    public ArrayList<ImageItem> items = new ArrayList<>();
    /**
     * Set in onCreate from the "folderpath" extra; onResume depends on it, which holds because
     * onCreate always runs before onResume.
     */
    public File folder;
    /**
     * Chooses the viewer opened on tap, the MIME pattern used when rescanning, and whether the
     * video badge shows; defaults to true when the extra is absent.
     */
    public boolean isPhotos = true;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the files stored in the hidden folder.
        String folderPath = this.folder.getAbsolutePath();
        this.items = new ArrayList<>();
        // listFiles returns null when the path is not a readable directory; the loop condition
        // then stops at once and the grid stays empty.
        File[] files = new File(folderPath).listFiles();

        for(int i = 0; files != null && i < files.length; ++i) {
            try {
                File file = files[i].getAbsoluteFile();
                // Subfolders are skipped, and every file starts unselected, so returning to this
                // screen drops any earlier selection.
                if (file.isFile()) {
                    this.items.add(new HideImageListActivity.ImageItem(file.getAbsolutePath(), false));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Needed because items now points to a new list the RecyclerView has not yet been told
        // about.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is passed as both value and mask.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.setContentView(R.layout.activity_vault_hide_image_list);
        this.imageList = (RecyclerView)this.findViewById(R.id.rv_imagelist);
        this.titleView = (TextView)this.findViewById(R.id.tv_title);
        this.unhideButton = (ImageView)this.findViewById(R.id.iv_unhide);
        this.backButton = (ImageView)this.findViewById(R.id.iv_back);
        this.adapter = this.new ImageAdapter();
        this.imageList.setHasFixedSize(true);
        this.imageList.setLayoutManager(new GridLayoutManager(this.getApplicationContext(), 3));
        this.imageList.setAdapter(this.adapter);
        // getStringExtra returns null when the extra is missing, and new File(null) throws, so
        // callers must always pass "folderpath".
        this.folder = new File(this.getIntent().getStringExtra("folderpath"));
        this.isPhotos = this.getIntent().getBooleanExtra("isPhotos", true);
        // The folder name is the title shown while nothing is selected; the item click handler
        // restores it when the count drops to zero.
        this.titleView.setText(this.folder.getName());
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HideImageListActivity.this.finish();
            }
        });


        this.unhideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageAdapter adp=adapter;

                // The selected flags on the items are the only record of the selection, so the
                // paths are gathered from them in list order.
                ArrayList<String> selectedPaths = new ArrayList<>();
                for (int i = 0; i < adp.outerActivity().items.size(); i++) {
                    if (adp.outerActivity().items.get(i).selected) {
                        selectedPaths.add(adp.outerActivity().items.get(i).path);
                    }
                }

                if (selectedPaths.size() == 0) {

                    Toast.makeText(HideImageListActivity.this.getApplicationContext(), "image selection is empty!", Toast.LENGTH_SHORT).show();

                } else {

                    // The listener runs only after the user confirms a folder, and it works on
                    // selectedPaths as they were when the button was pressed.
                    FileBrowserDialog browser = new FileBrowserDialog(new FileBrowserDialog.ActionListener() {
                        @Override
                        public void onConfirm(Dialog dialog, String path, int mode) {
                            // Moves the selected files into the chosen folder and rescans both locations.
                            File folder = new File(path);
                            boolean moveFailed = false;
                            for (int i = 0; i < selectedPaths.size(); i++) {
                                File vaultpath = new File(selectedPaths.get(i));

                                // If the chosen path is not a directory no file is touched, yet
                                // the dialog still closes and the screen still finishes without a
                                // toast.
                                if (folder.isDirectory()) {
                                    File vault = new File(folder, vaultpath.getName());

                                    // renameTo moves the file under its own name into the target;
                                    // a false result marks the batch as failed, skips the rescans
                                    // for that file, and the remaining files still proceed.
                                    if (!vaultpath.renameTo(vault)) {
                                        moveFailed = true;
                                        continue;
                                    }

                                    // Both the new and the old path are scanned, so the media
                                    // index picks up the file where it landed and updates the
                                    // entry for where it was; the listeners ignore the result.
                                    if (isPhotos){

                                        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{vault.getAbsolutePath()}, new String[]{"image/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                                            @Override
                                            public void onScanCompleted(String scannedPath, Uri uri) {

                                            }
                                        });
                                        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{vaultpath.getAbsolutePath()}, new String[]{"image/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                                            @Override
                                            public void onScanCompleted(String scannedPath, Uri uri) {

                                            }
                                        });

                                    }else {

                                        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{vault.getAbsolutePath()}, new String[]{"video/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                                            @Override
                                            public void onScanCompleted(String scannedPath, Uri uri) {

                                            }
                                        });

                                        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{vaultpath.getAbsolutePath()}, new String[]{"video/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                                            @Override
                                            public void onScanCompleted(String scannedPath, Uri uri) {

                                            }
                                        });

                                    }


                                }
                            }

                            dialog.dismiss();
                            if (moveFailed) {
                                Toast.makeText(getApplicationContext(), "some files could not be moved!", Toast.LENGTH_SHORT).show();
                            }
                            // The screen closes after every confirm, even when some moves failed.
                            finish();

                        }
                    });

                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    browser.setArguments(bundle);
                    // Back presses and outside taps cannot dismiss the dialog, so it ends only
                    // through its own actions.
                    browser.setCancelable(false);
                    browser.show(getSupportFragmentManager(), "");
                }

            }
        });
    }

    /**
     * Binds items to grid cells; selectionMode decides whether a tap toggles selection or opens
     * the file.
     */
    public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Turned on by a long press and turned off by a tap that leaves no item selected.
         */
        public boolean selectionMode = false;

        /**
         * Gives the listener code an explicit handle to the owning activity and its items.
         */
        final HideImageListActivity outerActivity() {
            return HideImageListActivity.this;
        }

        @Override
        public int getItemCount() {
            return HideImageListActivity.this.items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
            View view = MiscUtils.inflate2(group, R.layout.adepter_image_list_vault, group, false);
            return this.new ImageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {

            ImageViewHolder imageHolder = (ImageViewHolder)holder;
            // Glide loads the thumbnail straight from the file path, for images and videos alike.
            Glide.with(HideImageListActivity.this.getApplicationContext()).load(HideImageListActivity.this.items.get(pos).path).into(imageHolder.imageView);
            // The play badge appears only when the screen was opened for videos.
            if (!HideImageListActivity.this.isPhotos){
                imageHolder.videoThumb.setVisibility(View.VISIBLE);
            }else {
                imageHolder.videoThumb.setVisibility(View.GONE);
            }

            // Outside selection mode both the check icon and the highlight are hidden, so recycled
            // cells carry no stale marks.
            if (this.selectionMode) {
                if (HideImageListActivity.this.items.get(pos).selected) {
                    imageHolder.selectIcon.setImageResource(R.drawable.ic_selected);
                    imageHolder.selectHover.setVisibility(View.VISIBLE);
                } else {
                    imageHolder.selectIcon.setImageResource(R.drawable.ic_unselected);
                    imageHolder.selectHover.setVisibility(View.GONE);
                }

                imageHolder.selectIcon.setVisibility(View.VISIBLE);
            } else {
                imageHolder.selectIcon.setVisibility(View.GONE);
                imageHolder.selectHover.setVisibility(View.GONE);
            }

            imageHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In selection mode a tap flips this item's flag and updates its icon and
                    // overlay at once, before the title and the mode are recomputed.
                    if (ImageAdapter.this.selectionMode) {
                        if (ImageAdapter.this.outerActivity().items.get(pos).selected) {
                            HideImageListActivity.this.items.get(pos).selected = false;
                            imageHolder.selectIcon.setImageResource(R.drawable.ic_unselected);
                            imageHolder.selectHover.setVisibility(View.GONE);
                        } else {
                            HideImageListActivity.this.items.get(pos).selected = true;
                            imageHolder.selectIcon.setImageResource(R.drawable.ic_selected);
                            imageHolder.selectHover.setVisibility(View.VISIBLE);
                        }

                        // Counts the selected items for the title: three selected gives "Selected
                        // images (3)", and zero restores the folder name.
                        int selectedCount = 0;

                        for(int i = 0; i < ImageAdapter.this.outerActivity().items.size(); ++i) {
                            if (ImageAdapter.this.outerActivity().items.get(i).selected) {
                                ++selectedCount;
                            }
                        }

                        HideImageListActivity activity = ImageAdapter.this.outerActivity();
                        if (selectedCount == 0) {
                            activity.titleView.setText(activity.folder.getName());
                        } else {
                            activity.titleView.setText("Selected images ("+selectedCount+")");
                        }

                        // When the last selection is cleared, selection mode ends and the whole
                        // grid rebinds to hide every icon; otherwise only this cell is rebound.
                        int anySelected = 0;

                        for(int i = 0; i < ImageAdapter.this.outerActivity().items.size(); ++i) {
                            if (ImageAdapter.this.outerActivity().items.get(i).selected) {
                                anySelected = 1;
                                break;
                            }
                        }

                        if (anySelected == 0) {
                            ImageAdapter.this.selectionMode = false;
                            ImageAdapter.this.notifyDataSetChanged();
                        } else {
                            ImageAdapter.this.notifyItemChanged(pos);
                        }
                    } else {

                        // Outside selection mode the tap opens the item: every path is passed in
                        // list order with pos as the start, so the viewer can page through the
                        // whole folder.
                        ArrayList<String> path = new ArrayList<String>();
                        for (int i = 0; i < outerActivity().items.size(); i++) {
                            path.add(outerActivity().items.get(i).path);
                        }


                        if (isPhotos){
                            // Photos go to HIdeImageViewrActivity with the path list, the
                            // position, the current path and the parent folder path.
                            HideImageListActivity.this.startActivity(new Intent(HideImageListActivity.this.getApplicationContext(), HIdeImageViewrActivity.class).putExtra("imagepath", path).putExtra("position", pos).putExtra("currentpath", path.get(pos)).putExtra("parentFIlepath", HideImageListActivity.this.folder.getAbsolutePath()));
                        }else {


                            try {

                            // Videos go to the player with the current path and the full list; a
                            // failure to start it is logged but not shown to the user.
                            Intent ii = new Intent(HideImageListActivity.this, ZoomablePlayerScreenActivity2.class);
                            ii.putExtra("path", path.get(pos));
                            ii.putExtra("list", path);
                            startActivity(ii);

                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("Tag", "Ex--" + e.getMessage());
                        }

                        }

                    }

                }
            });
            // A long press turns on selection mode, rebinds all cells so the icons appear, then
            // calls performClick so the click handler above toggles the pressed item; pressing the
            // only selected item therefore deselects it and ends selection mode again.
            imageHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (!ImageAdapter.this.selectionMode) {
                        ImageAdapter.this.selectionMode = true;
                    }

                    ImageAdapter.this.notifyDataSetChanged();
                    view.performClick();
                    return true;
                }
            });


        }

        /**
         * Caches the cell's child views, which are looked up once for each inflated cell.
         */
        public class ImageViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView, selectIcon, selectHover, videoThumb;
            public CardView cardView;

            public ImageViewHolder(View view) {
                super(view);
                this.imageView = view.findViewById(R.id.iv_image);
                this.selectIcon = view.findViewById(R.id.iv_select);
                this.selectHover = view.findViewById(R.id.iv_select_hover);
                this.videoThumb = view.findViewById(R.id.iv_videothumb);
                this.cardView = view.findViewById(R.id.cardview);
            }
        }
    }

    /**
     * One file in the grid: its absolute path and whether it is in the current selection.
     */
    public class ImageItem {
        public String path;
        public boolean selected = false;

        public ImageItem(String path, boolean selected) {
            this.path = path;
            this.selected = selected;
        }
    }
}
