/*
 * Shows the device's images grouped by parent folder. The user can select photos in one folder and
 * move them into a directory picked in a browser dialog, and the screen closes if every move
 * worked. onCreate starts cursor loader 2, whose sort order onCreateLoader takes from a stored
 * preference, plus a media scan that runs the loader again when it completes. onLoadFinished
 * rebuilds the shared folders and originalFolders lists, with null entries marking native-ad rows.
 * FolderAdapter opens a folder by pointing VideoGridAdapter's folderIndex at it; both adapters
 * read the shared selectionMode flag, and their popup menus change files on disk, rescan them and
 * restart loader 2 a second later.
 */
package com.ralmevia.videoplayermy.Lockmodule.uses;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.loader.content.CursorLoader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAds;
import app.dialog2.DeleteConfirmDialog;
import app.dialog2.FileBrowserDialog;
import app.dialog2.FileInfoDialog;
import app.dialog2.FileBrowserDialog;
import app.dialog2.RenameDialog2;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import app.io.Closeables;
import app.model.FolderItem;
import app.model.MediaItem;
import app.ui.MediaScanner;
import app.ui.ScanListener;
import app.ui.TimeUtils;
import app.util.MiscUtils;

import com.bumptech.glide.Glide;
import com.ralmevia.videoplayermy.Lockmodule.hideimagevideo.UnhideImageViewrActivity;
import com.ralmevia.videoplayermy.MainApplication;
import com.ralmevia.videoplayermy.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Acts as the LoaderCallbacks for its own image loader. Because the interface is used as a raw
 * type, onLoadFinished receives an Object and casts it to a Cursor.
 */
public class HidephotoActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks {

    /**
     * Draws the folder list. clearSelection also reaches the activity's fields through this
     * adapter's getActivity.
     */
    public FolderAdapter folderAdapter;
    public TextView emptyView;
    /**
     * Folders in the order both adapters read them, with a null at index
     * MainApplication.initialValue when an ad row is inserted. onBackPressed replaces this list
     * with a copy of originalFolders.
     */
    public ArrayList<FolderItem> folders = new ArrayList<>();
    /**
     * Built in step with folders by onLoadFinished, holding the same FolderItem objects at the
     * same indices. onBackPressed uses it to restore folders.
     */
    public ArrayList<FolderItem> originalFolders = new ArrayList<>();
    /**
     * Scratch flag for onLoadFinished's folder lookup. It is true when the current row's parent
     * directory already has a FolderItem.
     */
    public boolean folderFound = false;
    public VideoGridAdapter videoAdapter;
    /**
     * Index of the open folder, found again by its path after each reload. The photo grid's span
     * lookup reads this field, while VideoGridAdapter keeps its own folderIndex.
     */
    public int currentFolderIndex = -1;
    /**
     * Shared by both adapters. While it is true, taps toggle selection instead of opening, and
     * rows show selected or unselected marks in place of the more icon. A long press on a photo
     * sets it; clearSelection, clearVideoSelection and onBackPressed clear it.
     */
    public boolean selectionMode = false;
    /**
     * True picks one-column layout managers and the list row layouts. False picks two-column grids
     * in which null ad rows span both columns.
     */
    public boolean isListLayout = true;
    public RecyclerView folderRecycler;
    public RecyclerView videoRecycler;
    public ImageView fabView;
    /**
     * Absolute path of the folder last opened from the folder list. onLoadFinished matches it,
     * ignoring case, to find the open folder's new index after the lists are rebuilt.
     */
    public String currentFolderPath;
    /**
     * Set to a new empty list when the media scan reports completion.
     */
    public ArrayList<String> scannedPaths;

    /**
     * Rebuilds the folder lists from the image cursor, for loader id 2. Each row's parent
     * directory is looked up in folders by a linear scan: a new directory gets a new FolderItem,
     * and a known one gets the row appended to its items. Afterwards it toggles the empty view,
     * inserts the ad placeholder and refreshes the folder list. When a folder is open, it also
     * looks up that folder's new index by path.
     */
    @Override
    public void onLoadFinished(Loader loader, Object data) {
        // A null cursor makes moveToFirst throw below. The outer catch logs that, which leaves
        // both lists empty.
        Cursor c = (Cursor) data;
        if (loader.getId() == 2) {
            // Both lists are fresh on each call, so entries from an earlier load never mix with
            // this cursor's rows. Neither list holds a null entry until the ad step below.
            folders = new ArrayList<>();
            originalFolders = new ArrayList<>();
            folderFound = false;
            try {
                // The result of moveToFirst is not checked. For an empty cursor the do block still
                // runs once, getString throws, and the inner catch logs it; moveToNext then ends
                // the loop, so no folders are built and the empty view shows.
                c.moveToFirst();
                int matchIndex = 0;
                do {
                    try {
                        // Both DATA constants name the same _data column, so fullPath and
                        // fullPath2 carry the same file path. The directory key comes from
                        // fullPath2 and the item path from fullPath.
                        String fullPath = c.getString(c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                        long id1 = c.getLong(c.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                        String fullPath2 = c.getString(c.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                        // The parent directory is the grouping key: a file at /a/b/c.jpg goes
                        // under the folder /a/b.
                        File file = (new File(fullPath2).getParentFile());
                        // While this loop runs, folders holds no null entries, so path can be read
                        // on every element. The flag ends true with matchIndex at the hit, or
                        // false after the last mismatch.
                        for (int j = 0; j < folders.size(); j++) {
                            if (folders.get(j).path.equals(file.getAbsolutePath())) {
                                folderFound = true;
                                matchIndex = j;
                                break;
                            } else folderFound = false;
                        }
                        // folders and originalFolders receive identical adds in this loop, so the
                        // same matchIndex addresses the same FolderItem in both.
                        if (folderFound) {
                            ArrayList<MediaItem> temp = new ArrayList<>();
                            MediaItem mediaItem = new MediaItem();
                            mediaItem.path = fullPath;
                            mediaItem.name = new File(fullPath).getName();
                            mediaItem.selected = false;
                            temp.addAll(folders.get(matchIndex).items);
                            temp.add(mediaItem);
                            // The null is appended right after the item count reaches
                            // initialValue, so later photos follow it. With initialValue of 3, for
                            // example, adding the third photo makes the size 3. The null then
                            // takes index 3, the fourth photo lands at index 4, and the photo grid
                            // draws an ad row at index 3.
                            if (temp.size() == MainApplication.initialValue) {
                                temp.add(null);
                            }
                            // The folder's items list is replaced with the new copy rather than
                            // appended to in place. Because both lists hold the same FolderItem,
                            // the second assignment sets the same field.
                            folders.get(matchIndex).items = temp;
                            originalFolders.get(matchIndex).items = temp;
                        } else {
                            // First photo of a directory not seen yet. A FolderItem with a
                            // one-item list is created and added at the end of both lists, so
                            // folders keep the order in which the cursor first reaches them.
                            ArrayList<MediaItem> temp = new ArrayList<>();
                            MediaItem mediaItem = new MediaItem();
                            mediaItem.path = fullPath;
                            mediaItem.name = new File(fullPath).getName();
                            mediaItem.selected = false;
                            temp.add(mediaItem);
                            FolderItem folderItem = new FolderItem();
                            folderItem.path = file.getAbsolutePath();
                            file.getName();
                            folderItem.items = temp;
                            folders.add(folderItem);
                            originalFolders.add(folderItem);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } while (c.moveToNext());

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Checked before the ad placeholder is added, so only real folders decide whether the
            // empty view shows.
            if (folders.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            // adSlotPresent is true only when both lists already hold null at initialValue. An
            // index beyond the end throws, is caught, and leaves the flag false.
            boolean adSlotPresent = false;
            try {
                if (folders.get(MainApplication.initialValue) == null && originalFolders.get(MainApplication.initialValue) == null) {
                    adSlotPresent = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!adSlotPresent) {
                // Put a null placeholder for the native ad at its fixed position
                try {
                    // Any null already at initialValue is taken out of each list first, so the
                    // insert below does not place a second placeholder beside it.
                    if (folders.get(MainApplication.initialValue) == null) {
                        try {
                            folders.remove(MainApplication.initialValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (originalFolders.get(MainApplication.initialValue) == null) {
                        try {
                            originalFolders.remove(MainApplication.initialValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // add(index, null) needs the index to be no greater than the size. With
                    // initialValue 3 and five folders, the null goes to index 3 and the fourth and
                    // fifth folders move to 4 and 5. With exactly three folders the null is
                    // appended at the end, and with two nothing is inserted.
                    if (folders.size() >= MainApplication.initialValue) {
                        try {
                            folders.add(MainApplication.initialValue, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (originalFolders.size() >= MainApplication.initialValue) {
                        try {
                            originalFolders.add(MainApplication.initialValue, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // FolderAdapter reads folders directly, so refreshing it is all that is needed to show
            // the rebuilt list.
            folderAdapter.notifyDataSetChanged();
            // Indexes may have shifted in the rebuild, for example by the inserted ad row or by a
            // folder that no longer has images. The open folder is therefore found again by its
            // path.
            if (videoAdapter != null) {
                for (int j = 0; j < folders.size(); j++) {
                    try {
                        // The null ad entry throws here, and the catch skips it. When no folder
                        // matches, currentFolderIndex and folderIndex keep their old values.
                        if (folders.get(j).path.equalsIgnoreCase(currentFolderPath)) {
                            currentFolderIndex = j;
                            videoAdapter.folderIndex = j;
                            videoAdapter.notifyDataSetChanged();
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * The cursor is read only inside onLoadFinished, and its data is copied into MediaItem paths
     * and names. Nothing here keeps a reference to it when the loader resets.
     */
    @Override
    public void onLoaderReset(Loader loader) {
    }

    /**
     * Sets up the screen in this order: views and title, layout type, folder adapter, move button,
     * layout managers for the layout type, both adapters, then loader 2 and a media scan whose
     * completion reloads the data.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs full screen, hiding the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_hide_photo);
        emptyView = findViewById(R.id.tv_empty_data);
        folderRecycler = findViewById(R.id.recycleview);
        videoRecycler = findViewById(R.id.recycleview_video);
        TextView txt_title = findViewById(R.id.txt_title);
        txt_title.setText("Hide Photos");
        // Read once here. The layout managers and the row layouts chosen by both adapters all
        // depend on it, so it is set before any of them.
        this.isListLayout = MainApplication.getViewType(this);
        // The adapters and emptyView are assigned before the first load below is started, because
        // onLoadFinished uses both.
        this.folderAdapter = new FolderAdapter();
        folderRecycler.setHasFixedSize(true);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The button moves the photos selected in the open folder into a directory picked in a
        // file browser dialog.
        this.fabView = (ImageView) findViewById(R.id.fab_hide_photo);
        fabView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Only the open folder's selections are read, through videoAdapter.folderIndex. An
                // out-of-range index gives an empty list, and an empty list shows the toast.
                final ArrayList<String> selectedPaths = videoAdapter.getSelectedVideos();
                if (selectedPaths.size() == 0) {
                    Toast.makeText(getApplicationContext(), "image selection is empty!", Toast.LENGTH_SHORT).show();
                } else {
                    // The listener captures the list of paths built at tap time, so selections
                    // changed while the dialog is open do not change what is moved.
                    FileBrowserDialog moveDialog = new FileBrowserDialog(new FileBrowserDialog.ActionListener() {
                        @Override
                        public void onConfirm(Dialog dialog, String targetPath, int flag) {
                            File folder = new File(targetPath);
                            boolean moveFailed = false;
                            for (int i = 0; i < selectedPaths.size(); i++) {
                                // Each file keeps its name in the target directory, so /a/x.jpg
                                // moved to /b becomes /b/x.jpg.
                                File f = new File(selectedPaths.get(i));
                                if (folder.isDirectory()) {
                                    // A failed rename sets the flag and skips the scan, so only
                                    // files that moved are scanned.
                                    if (!f.renameTo(new File(folder, f.getName()))) {
                                        moveFailed = true;
                                        continue;
                                    }

                                    // f still names the old location, so this scans the path the
                                    // photo has left rather than its new one.
                                    MediaScannerConnection.scanFile(getApplicationContext(), new String[]{f.getAbsolutePath()}, new String[]{"image/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                                        public void onScanCompleted(String path, Uri uri) {

                                        }
                                    });
                                }
                            }
                            dialog.dismiss();
                            // The activity closes after the loop unless a move failed, also when
                            // the target is not a directory.
                            if (moveFailed) {
                                Toast.makeText(getApplicationContext(), "some images could not be moved!", Toast.LENGTH_SHORT).show();
                            } else {
                                finish();
                            }
                        }
                    });
                    // The dialog reads a type argument. This button, the copy dialogs and the
                    // photo delete dialogs pass 0, while the folder delete and photo move dialogs
                    // pass 1. Non-cancelable dialogs close only through their own buttons.
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    moveDialog.setArguments(bundle);
                    moveDialog.setCancelable(false);
                    moveDialog.show(getSupportFragmentManager(), "");
                }
            }


        });


        // In list mode both grids get one column, so null ad entries need no wider span.
        if (this.isListLayout) {
            folderRecycler.setLayoutManager(new GridLayoutManager(this, 1));
            videoRecycler.setLayoutManager(new GridLayoutManager(this, 1));
        } else {
            // In grid mode a null entry spans both columns. For folders [A, B, C, null, D], A and
            // B share a row and C sits alone, because the two-span ad does not fit beside it. The
            // ad then takes its own row and D starts the next.
            GridLayoutManager manager = new GridLayoutManager(this, 2);
            // The ad placeholder (null entry) spans the whole row
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    try {
                        // An index outside the list throws and falls back to one column.
                        return folders.get(position) == null ? 2 : 1;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return 1;
                    }
                }
            });
            folderRecycler.setLayoutManager(manager);
            // The photo grid applies the same span rule to the open folder's items.
            GridLayoutManager manager2 = new GridLayoutManager(this, 2);
            manager2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    try {
                        // This reads currentFolderIndex, which starts at -1 and is set only when
                        // onLoadFinished finds currentFolderPath. While it is -1, get throws and every row
                        // falls back to one column.
                        return folders.get(currentFolderIndex).items.get(position) == null ? 2 : 1;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return 1;
                    }
                }
            });
            videoRecycler.setLayoutManager(manager2);
        }
        folderRecycler.setAdapter(folderAdapter);
        videoRecycler.setHasFixedSize(true);
        // The adapter is built with folderIndex 0. The grid stays hidden until a folder tap sets
        // the real index.
        videoAdapter = new VideoGridAdapter(0);
        videoRecycler.setAdapter(videoAdapter);
        // The screen starts on the folder list; onBackPressed returns to it with the same two
        // visibility calls.
        videoRecycler.setVisibility(View.GONE);
        folderRecycler.setVisibility(View.VISIBLE);
        // Passes loader id 2, the only id onLoadFinished handles.
        LoaderManager.getInstance(this).initLoader(2, null, this);
        // MediaScanner receives this activity and a listener. Per-file callbacks only print the
        // path, and the completion callback resets the selection state and reloads.
        new MediaScanner(this, new ScanListener() {
            public void onFileScanned(String path, Uri uri) {
                System.out.println("====>>>> MediaScan ===>>> " + path);
            }

            // scannedPaths and selectionMode are changed on the callback's own thread, before the
            // main-thread work below.
            public void onAllFilesScanned(String[] result) {
                System.out.println("====>>>> MediaScan ===>>> Complate");
                scannedPaths = new ArrayList<>();
                selectionMode = false;
                // runOnUiThread puts the loader call and the adapter refresh on the main thread,
                // whichever thread calls back.
                runOnUiThread(new Runnable() {
                    public void run() {
                        // Loader 2 already exists from onCreate, so initLoader reuses it rather
                        // than starting a new query. If that loader already has a cursor,
                        // LoaderManager hands it to onLoadFinished again. The file actions
                        // elsewhere use restartLoader to force a new query.
                        LoaderManager.getInstance(HidephotoActivity.this).initLoader(2, null, HidephotoActivity.this);
                        clearSelection();
                    }
                });
            }
        });

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Adapter for the folder list. A FolderItem becomes a folder row and a null entry becomes a
     * native-ad row. Tapping a row opens the folder in the photo grid or toggles its selection,
     * and the more icon opens a menu that acts on every file in the folder.
     */
    public class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Holds the container that NativeAds fills for a null entry.
         */
        public class FolderNativeViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout adContainer;

            public FolderNativeViewHolder(View view) {
                super(view);
                this.adContainer = view.findViewById(R.id.lv_nativeads);
            }
        }


        /**
         * Row views for a folder. The list and grid layouts use the same ids.
         */
        public class FolderViewHolder extends RecyclerView.ViewHolder {
            public TextView countText;
            public ImageView moreIcon;
            public TextView nameText;
            public ImageView selectIcon;
            public ImageView thumb;

            public FolderViewHolder(View view) {
                super(view);
                this.nameText = view.findViewById(R.id.tv_foldername);
                this.countText = view.findViewById(R.id.tv_videocount);
                this.moreIcon = view.findViewById(R.id.iv_more);
                this.selectIcon = view.findViewById(R.id.iv_select);
                this.thumb = view.findViewById(R.id.iv_folder);
                this.thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }

        /**
         * The null ad entry is counted as a row.
         */
        @Override
        public int getItemCount() {
            try {
                return folders.size();
            } catch (Exception e) {
                return 0;
            }
        }

        /**
         * View type 1 marks the null ad entry and 0 marks a folder. onCreateViewHolder and
         * onBindViewHolder branch on the same values.
         */
        @Override
        public int getItemViewType(int position) {
            if (folders.get(position) == null) {
                return 1;
            }
            return 0;
        }

        /**
         * The folder row layout follows isListLayout; the ad layout is the same in both modes.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            if (type != 1) {
                View view2;
                if (isListLayout) {
                    view2 = MiscUtils.inflate2(parent, R.layout.adepter_video_folderlist, parent, false);
                } else {
                    view2 = MiscUtils.inflate2(parent, R.layout.adepter_video_folder_grid, parent, false);
                }
                return new FolderViewHolder(view2);
            }
            return new FolderNativeViewHolder(MiscUtils.inflate2(parent, R.layout.native_ad_place, parent, false));
        }

        /**
         * Binds either an ad row or a folder row with its name, photo count, thumbnail and the
         * icon that matches selectionMode, then sets the tap and menu listeners. The listeners
         * capture position, so they act on whatever entry sits at that index when they fire.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // An ad row asks NativeAds to load into its container on every bind.
            if (getItemViewType(position) == 1) {
                NativeAds.loadNativeAd(HidephotoActivity.this, ((FolderNativeViewHolder) holder).adContainer);
                return;
            }
            final FolderViewHolder folderHolder = (FolderViewHolder) holder;
            // Only the last part of the folder path is shown, so /storage/x/Camera appears as
            // Camera.
            folderHolder.nameText.setText(new File(folders.get(position).path).getName());
            // A folder holding the ad placeholder has one entry more than it has photos
            if (folders.get(position).items.size() >= MainApplication.initialValue) {
                folderHolder.countText.setText(MiscUtils.newBuilderWithString("").append(folders.get(position).items.size() - 1).append(" Photos").toString());
            } else {
                folderHolder.countText.setText(MiscUtils.newBuilderWithString("").append(folders.get(position).items.size()).append(" Photos").toString());
            }
            // The folder's first entry is used as its thumbnail.
            Glide.with(HidephotoActivity.this).load(folders.get(position).items.get(0).path).into(folderHolder.thumb);
            ImageView imageView;
            // In selection mode the more icon is hidden and the select mark is shown; otherwise
            // the select mark is hidden. imageView holds whichever icon stays, and it is made
            // visible below.
            if (selectionMode) {
                folderHolder.moreIcon.setVisibility(View.GONE);
                if (folders.get(position).selected) {
                    folderHolder.selectIcon.setImageResource(R.drawable.ic_selected);
                } else {
                    folderHolder.selectIcon.setImageResource(R.drawable.ic_unselected);
                }
                imageView = folderHolder.selectIcon;
            } else {
                folderHolder.selectIcon.setVisibility(View.GONE);
                imageView = folderHolder.moreIcon;
            }
            imageView.setVisibility(View.VISIBLE);
            folderHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (selectionMode) {
                        // Toggles this folder, then counts entries across all selected folders.
                        // Only a count of zero matters: it makes clearSelection end selection
                        // mode.
                        folders.get(position).selected = !folders.get(position).selected;
                        // Each entry of a selected folder adds one, including a null ad entry, so
                        // two selected folders with 3 and 4 entries give 7.
                        int selectCount = 0;
                        for (int j = 0; j < getActivity().folders.size(); j++) {
                            try {
                                if (getActivity().folders.get(j).selected) {
                                    for (int i = 0; i < getActivity().folders.get(j).items.size(); i++) {
                                        selectCount++;
                                    }
                                }
                            } catch (Exception e) {
                                // A null ad entry in folders throws on .selected, and this catch
                                // skips it.
                                e.printStackTrace();
                            }
                        }
                        if (selectCount == 0) {
                            clearSelection();
                        }
                        notifyDataSetChanged();
                        return;
                    }
                    new File(folders.get(position).items.get(0).path);
                    // The photo grid reads its rows through videoAdapter.folderIndex.
                    // currentFolderPath is what onLoadFinished uses to find this folder again after a
                    // reload.
                    videoAdapter.folderIndex = position;
                    currentFolderPath = new File(folders.get(position).path).getAbsolutePath();
                    videoAdapter.notifyDataSetChanged();
                    folderRecycler.setVisibility(View.GONE);
                    videoRecycler.setVisibility(View.VISIBLE);
                }
            });
            // The more icon opens a popup of folder actions: delete, info, rename and share, each
            // applied to the entries of this folder.
            folderHolder.moreIcon.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    PopupMenu popup = new PopupMenu(HidephotoActivity.this, folderHolder.moreIcon);
                    // Force the popup menu to show its icons
                    try {
                        // Looks up the PopupMenu field named mPopup and calls its
                        // setForceShowIcon(true) by reflection. If the field or method is absent,
                        // the Throwable is logged and the menu shows without icons.
                        Field[] fields = popup.getClass().getDeclaredFields();
                        for (Field field : fields) {
                            if ("mPopup".equals(field.getName())) {
                                field.setAccessible(true);
                                Object menuPopupHelper = field.get(popup);
                                Class.forName(menuPopupHelper.getClass().getName()).getMethod("setForceShowIcon", new Class[]{Boolean.TYPE}).invoke(menuPopupHelper, new Object[]{Boolean.valueOf(true)});
                                break;
                            }
                        }
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                    popup.getMenuInflater().inflate(R.menu.menu_folder, popup.getMenu());
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {
                            int i = 0;
                            switch (item.getItemId()) {
                                case R.id.menu_delete: {
                                    // Delete asks for confirmation first. confirmDelete removes
                                    // the folder's files, while cancelDelete only closes the
                                    // dialog.
                                    DeleteConfirmDialog deleteDialog = new DeleteConfirmDialog(new DeleteConfirmDialog.DeleteListener() {
                                        public void confirmDelete(View v, Dialog dialog) {
                                            try {
                                                // Files are deleted one by one. A null ad entry, or
                                                // any other failure, is logged by the inner catch
                                                // and the loop moves on to the next entry.
                                                for (int i = 0; i < folders.get(position).items.size(); i++) {
                                                    try {
                                                        File f = new File(folders.get(position).items.get(i).path);
                                                        if (f.exists()) {
                                                            // Only a successful delete is scanned and schedules
                                                            // a reload. A folder of 5 deleted photos therefore
                                                            // schedules 5 restarts of loader 2, each a second
                                                            // after its own delete.
                                                            if (f.delete()) {
                                                                MediaScannerConnection.scanFile(HidephotoActivity.this, new String[]{folders.get(position).items.get(i).path}, new String[]{"image/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                                                                    public void onScanCompleted(String path, Uri uri) {

                                                                    }
                                                                });
                                                                // The one-second delay gives the scan started above
                                                                // time to update the media store before
                                                                // restartLoader runs a new query. The refresh then
                                                                // draws the lists that onLoadFinished rebuilds.
                                                                new Handler().postDelayed(new Runnable() {
                                                                    public void run() {
                                                                        LoaderManager.getInstance(HidephotoActivity.this).restartLoader(2, null, HidephotoActivity.this);
                                                                        folderAdapter.notifyDataSetChanged();
                                                                    }
                                                                }, 1000);
                                                            }
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            // Shown after the loop whether or not any file was
                                            // deleted.
                                            Toast.makeText(HidephotoActivity.this, "Delete", Toast.LENGTH_LONG).show();
                                            clearSelection();
                                            dialog.dismiss();
                                        }

                                        public void cancelDelete(View v, Dialog dialog) {
                                            dialog.dismiss();
                                        }
                                    });
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putInt("type", 1);
                                    deleteDialog.setArguments(bundle2);
                                    deleteDialog.setCancelable(false);
                                    deleteDialog.show(getSupportFragmentManager(), "");
                                    return true;
                                }
                                case R.id.menu_info: {
                                    ArrayList<String> paths = new ArrayList<>();
                                    while (i < folders.get(position).items.size()) {
                                        paths.add(folders.get(position).items.get(i).path);
                                        i++;
                                    }
                                    clearSelection();
                                    return true;
                                }
                                case R.id.menu_rename: {
                                    // Rename creates a sibling directory named by the entered text
                                    // and moves the folder's files into it one by one. The old
                                    // directory itself is left in place.
                                    RenameDialog2 renameDialog = new RenameDialog2(new RenameDialog2.RenameListener() {
                                        public void onRename(View v, Dialog dialog, String value) {
                                            ArrayList<String> oldPaths = new ArrayList<>();
                                            ArrayList<String> newPaths = new ArrayList<>();
                                            File folder = new File(folders.get(position).path);
                                            // For /sdcard/Pictures/Old and the value New, the
                                            // target is /sdcard/Pictures/New. If that directory
                                            // already exists, the moved files join what is already
                                            // there.
                                            File newFolder = new File(folder.getParentFile(), value);
                                            if (!newFolder.exists()) {
                                                newFolder.mkdirs();
                                                newFolder.mkdir();
                                            }
                                            // Null ad entries are skipped explicitly here, whereas
                                            // delete and share leave them to their catch blocks.
                                            for (int i = 0; i < folders.get(position).items.size(); i++) {
                                                if (folders.get(position).items.get(i) == null) {
                                                    continue;
                                                }
                                                File source = new File(folders.get(position).items.get(i).path);
                                                File target = new File(newFolder, source.getName());
                                                // Only files that moved are recorded in oldPaths and
                                                // newPaths, scanned at both paths, and followed by a
                                                // delayed reload.
                                                if (source.renameTo(target)) {
                                                    oldPaths.add(folders.get(position).items.get(i).path);
                                                    newPaths.add(target.getAbsolutePath());
                                                    MediaScannerConnection.scanFile(HidephotoActivity.this, new String[]{target.getAbsolutePath()}, new String[]{"image/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                                                        public void onScanCompleted(String path, Uri uri) {

                                                        }
                                                    });
                                                    // The item still holds its old path, so this second
                                                    // scan covers the location the file left.
                                                    MediaScannerConnection.scanFile(HidephotoActivity.this, new String[]{folders.get(position).items.get(i).path}, new String[]{"image/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                                                        public void onScanCompleted(String path, Uri uri) {

                                                        }
                                                    });
                                                    new Handler().postDelayed(new Runnable() {
                                                        public void run() {
                                                            LoaderManager.getInstance(HidephotoActivity.this).restartLoader(2, null, HidephotoActivity.this);
                                                            folderAdapter.notifyDataSetChanged();
                                                        }
                                                    }, 1000);
                                                }
                                            }
                                            clearSelection();
                                            dialog.dismiss();
                                        }
                                    });
                                    Bundle bundle = new Bundle();
                                    // The dialog is prefilled with the folder's name after
                                    // TimeUtils.stripExtension.
                                    bundle.putString("filename", TimeUtils.stripExtension(new File(folders.get(position).path).getName()));
                                    renameDialog.setArguments(bundle);
                                    renameDialog.show(getSupportFragmentManager(), "");
                                    return true;
                                }
                                case R.id.menu_share: {
                                    // Share sends the folder's files as one SEND_MULTIPLE intent
                                    // with an image type.
                                    ArrayList<Uri> list = new ArrayList<>();
                                    Intent shareIntent = new Intent();
                                    shareIntent.setAction("android.intent.action.SEND_MULTIPLE");
                                    shareIntent.putExtra("android.intent.extra.SUBJECT", "Here are some files.");
                                    shareIntent.setType("image/*");
                                    while (i < folders.get(position).items.size()) {
                                        try {
                                            File file2 = new File(folders.get(position).items.get(i).path);
                                            // Below API 24 plain file URIs are used. From API 24
                                            // on, a FileProvider URI under the app's authority is
                                            // used instead, since apps targeting that level may
                                            // not hand file URIs to other apps. A null ad entry
                                            // throws, is logged, and is left out of the list.
                                            list.add(Build.VERSION.SDK_INT < 24 ? Uri.fromFile(file2) : FileProvider.getUriForFile(HidephotoActivity.this, "com.ralmevia.videoplayermy.fileProvider", file2));
                                        } catch (Exception e3) {
                                            e3.printStackTrace();
                                        }
                                        i++;
                                    }
                                    // The URI list goes in as the STREAM extra, and startActivity
                                    // launches the intent directly rather than through a chooser.
                                    shareIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", list);
                                    startActivity(shareIntent);
                                    clearSelection();
                                    return true;
                                }
                                default:
                                    return true;
                            }
                        }
                    });
                    popup.show();
                }
            });
        }

        /**
         * Returns the enclosing activity; clearSelection uses it to reach the shared fields.
         */
        HidephotoActivity getActivity() {
            return HidephotoActivity.this;
        }
    }

    /**
     * Adapter for the photo grid of one folder. With useOwnList false it draws
     * folders.get(folderIndex).items, with null entries as ad rows; with it true it draws its own
     * videos list. A tap opens a photo viewer or toggles selection, a long press starts selection
     * mode, and the more icon opens per-photo actions.
     */
    public class VideoGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Position in folders of the folder being shown. A folder tap sets it, and so does
         * onLoadFinished after a reload. An index out of range makes getItemCount return 0.
         */
        public int folderIndex = -1;
        /**
         * Picks the videos list over folders as the data source in getItemCount and
         * onBindViewHolder. getItemViewType always reads folders.
         */
        public boolean useOwnList = false;
        /**
         * Data for the useOwnList branch; the move action in that branch removes entries from it.
         */
        public ArrayList<MediaItem> videos = new ArrayList<>();

        public class NativeAdViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout adContainer;

            public NativeAdViewHolder(View view) {
                super(view);
                this.adContainer = view.findViewById(R.id.lv_nativeads);
            }
        }

        /**
         * Views of one photo row. The list and grid layouts use the same ids.
         */
        public class VideoViewHolder extends RecyclerView.ViewHolder {
            public TextView countText;
            public ImageView moreIcon;
            public TextView nameText;
            public RelativeLayout rootLayout;
            public ImageView selectIcon;
            public ImageView thumb;

            public VideoViewHolder(View view) {
                super(view);
                this.nameText = view.findViewById(R.id.tv_foldername);
                this.countText = view.findViewById(R.id.tv_videocount);
                this.thumb = view.findViewById(R.id.iv_videothumb);
                this.moreIcon = view.findViewById(R.id.iv_more);
                this.selectIcon = view.findViewById(R.id.iv_select);
                this.rootLayout = view.findViewById(R.id.rl_root);
                // In grid mode each row's height is a third of the screen width less 12 dp. With
                // widthPixels 1080 and dpToPx(12) returning 36, the height is 1044 / 3.0 = 348
                // pixels, cast to an int.
                if (!HidephotoActivity.this.isListLayout) {
                    this.rootLayout.getLayoutParams().height = (int) (((double) (view.getResources().getDisplayMetrics().widthPixels - MainApplication.dpToPx(12))) / 3.0d);
                }
            }
        }

        public VideoGridAdapter(int index) {
            this.folderIndex = index;
        }

        /**
         * Returns the size of the own list, or the open folder's entry count including any null ad
         * entry. An invalid folderIndex, such as -1, is caught and gives 0.
         */
        @Override
        public int getItemCount() {
            if (this.useOwnList) {
                return this.videos.size();
            }
            try {
                return folders.get(this.folderIndex).items.size();
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }

        /**
         * Type 1 marks a null entry in the open folder, which is drawn as an ad row; type 0 is a
         * photo.
         */
        @Override
        public int getItemViewType(int position) {
            if (folders.get(this.folderIndex).items.get(position) == null) {
                return 1;
            }
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            if (type != 1) {
                if (HidephotoActivity.this.isListLayout) {
                    return new VideoViewHolder(MiscUtils.inflate2(parent, R.layout.adepter_video_list, parent, false));
                }
                return new VideoViewHolder(MiscUtils.inflate2(parent, R.layout.adepter_gallery_grid, parent, false));
            }
            return new NativeAdViewHolder(MiscUtils.inflate2(parent, R.layout.native_ad_place, parent, false));
        }

        /**
         * Binds an ad row, a row from the own list, or a row from the open folder, checked in that
         * order. Both photo branches set the name, hide the count, load the thumbnail with Glide
         * and pick icons by selectionMode. Only the open-folder branch sets tap and long-press
         * listeners.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // An ad row asks NativeAds to fill its container on every bind.
            if (getItemViewType(position) == 1) {
                NativeAds.loadNativeAd(HidephotoActivity.this, ((NativeAdViewHolder) holder).adContainer);
                return;
            }
            final VideoViewHolder videoHolder = (VideoViewHolder) holder;

            // Own-list branch. It reads videos instead of the open folder and sets only the more
            // icon's menu listener.
            if (this.useOwnList) {
                videoHolder.nameText.setText(new File(this.videos.get(position).path).getName());
                videoHolder.countText.setVisibility(View.GONE);
                Glide.with(HidephotoActivity.this.getApplicationContext()).load(this.videos.get(position).path).into(videoHolder.thumb);
                if (HidephotoActivity.this.selectionMode) {
                    videoHolder.moreIcon.setVisibility(View.GONE);
                    if (this.videos.get(position).selected) {
                        videoHolder.selectIcon.setImageResource(R.drawable.ic_selected);
                    } else {
                        videoHolder.selectIcon.setImageResource(R.drawable.ic_unselected);
                    }
                    videoHolder.selectIcon.setVisibility(View.VISIBLE);
                } else {
                    videoHolder.selectIcon.setVisibility(View.GONE);
                    if (HidephotoActivity.this.isListLayout) {
                        videoHolder.moreIcon.setVisibility(View.GONE);
                    }
                }
                // Menu for one entry of the own list. Copy, delete, move and rename clear
                // selection inside their dialog callbacks.
                videoHolder.moreIcon.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        PopupMenu popup = new PopupMenu(HidephotoActivity.this.getApplicationContext(), videoHolder.moreIcon);
                        popup.getMenuInflater().inflate(R.menu.menu_video, popup.getMenu());
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            public boolean onMenuItemClick(MenuItem item) {
                                switch (item.getItemId()) {
                                    case R.id.menu_copy:

                                        try {
                                            FileBrowserDialog fileBrowserDialog = new FileBrowserDialog(new FileBrowserDialog.ActionListener() {
                                                public void onConfirm(final Dialog dialog, String targetPath, int flag) {
                                                    try {
                                                        File folder = new File(targetPath);
                                                        File f = new File(videos.get(position).path);
                                                        // The copy keeps the file name, so /a/x.jpg copied
                                                        // to /b becomes /b/x.jpg. copyFile logs its own
                                                        // errors, so the scan and reload below run either
                                                        // way.
                                                        copyFile(f.getParentFile().getAbsolutePath(), f.getName(), folder.getAbsolutePath());
                                                        File newFile = new File(folder, f.getName());
                                                        MediaScannerConnection.scanFile(HidephotoActivity.this.getApplicationContext(), new String[]{newFile.getAbsolutePath()}, new String[]{"video/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                                                            public void onScanCompleted(String path, Uri uri) {

                                                            }
                                                        });
                                                        // After a second, loader 2 queries again and the
                                                        // grid is redrawn.
                                                        new Handler().postDelayed(new Runnable() {
                                                            public void run() {
                                                                LoaderManager.getInstance(HidephotoActivity.this).restartLoader(2, null, HidephotoActivity.this);
                                                                videoAdapter.notifyDataSetChanged();
                                                            }
                                                        }, 1000);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                    clearSelection();
                                                    dialog.dismiss();
                                                }
                                            });
                                            Bundle args = new Bundle();
                                            args.putInt("type", 0);
                                            fileBrowserDialog.setArguments(args);
                                            fileBrowserDialog.setCancelable(false);
                                            fileBrowserDialog.show(getSupportFragmentManager(), "");
                                        } catch (Exception e22) {
                                            e22.printStackTrace();
                                        }

                                        return true;
                                    case R.id.menu_delete:

                                        try {
                                            DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog(new DeleteConfirmDialog.DeleteListener() {
                                                public void confirmDelete(View v, Dialog dialog) {
                                                    Toast toast;
                                                    try {
                                                        // Delete acts only if the file exists. The toast
                                                        // reports whether delete returned true, and only a
                                                        // success is scanned and schedules a reload.
                                                        File file = new File(videos.get(position).path);
                                                        if (file.exists()) {
                                                            if (file.delete()) {
                                                                MediaScannerConnection.scanFile(HidephotoActivity.this.getApplicationContext(), new String[]{file.getAbsolutePath()}, new String[]{"video/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                                                                    public void onScanCompleted(String path, Uri uri) {
                                                                        MiscUtils.logVerbose("file ", path, " was scanned seccessfully: ", uri, "update File ==>> ");
                                                                    }
                                                                });

                                                                new Handler().postDelayed(new Runnable() {
                                                                    public void run() {
                                                                        LoaderManager.getInstance(HidephotoActivity.this).restartLoader(2, null, HidephotoActivity.this);
                                                                        videoAdapter.notifyDataSetChanged();
                                                                    }
                                                                }, 1000);
                                                                toast = Toast.makeText(HidephotoActivity.this.getApplicationContext(), "Delete Sucessfully", Toast.LENGTH_LONG);
                                                            } else {
                                                                toast = Toast.makeText(HidephotoActivity.this.getApplicationContext(), "Delete unsucess", Toast.LENGTH_LONG);
                                                            }
                                                            toast.show();
                                                        }
                                                    } catch (Exception e2) {
                                                        e2.printStackTrace();
                                                    }
                                                    clearSelection();
                                                    dialog.dismiss();
                                                }

                                                public void cancelDelete(View v, Dialog dialog) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            Bundle args2 = new Bundle();
                                            args2.putInt("type", 0);
                                            deleteConfirmDialog.setArguments(args2);
                                            deleteConfirmDialog.setCancelable(false);
                                            deleteConfirmDialog.show(getSupportFragmentManager(), "");
                                        } catch (Exception e2) {
                                            e2.printStackTrace();
                                        }

                                        return true;
                                    case R.id.menu_info:

                                        try {
                                            new FileInfoDialog(videos.get(position).path).show(getSupportFragmentManager(), "");
                                        } catch (Exception e4) {
                                            e4.printStackTrace();
                                        }

                                        // Info and share break out of the switch instead of
                                        // returning, so they reach the clearSelection call that
                                        // follows it.
                                        break;
                                    case R.id.menu_move:

                                        try {
                                            FileBrowserDialog fileBrowserDialog2 = new FileBrowserDialog(new FileBrowserDialog.ActionListener() {
                                                public void onConfirm(Dialog dialog, String targetPath, int flag) {
                                                    try {
                                                        File folder = new File(targetPath);
                                                        // Moves the file into the picked directory under the
                                                        // same name. The entry at the captured position is
                                                        // then removed from videos and the grid is redrawn
                                                        // at once, ahead of the delayed reload.
                                                        File f = new File(videos.get(position).path);
                                                        if (folder.isDirectory()) {
                                                            File file = new File(folder, f.getName());
                                                            f.renameTo(file);
                                                            videos.remove(position);
                                                            MediaScannerConnection.scanFile(HidephotoActivity.this.getApplicationContext(), new String[]{file.getAbsolutePath()}, new String[]{"video/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                                                                public void onScanCompleted(String path, Uri uri) {

                                                                }
                                                            });
                                                            MediaScannerConnection.scanFile(HidephotoActivity.this.getApplicationContext(), new String[]{f.getAbsolutePath()}, new String[]{"video/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                                                                public void onScanCompleted(String path, Uri uri) {

                                                                }
                                                            });
                                                            videoAdapter.notifyDataSetChanged();
                                                            new Handler().postDelayed(new Runnable() {
                                                                public void run() {
                                                                    LoaderManager.getInstance(HidephotoActivity.this).restartLoader(2, null, HidephotoActivity.this);
                                                                    videoAdapter.notifyDataSetChanged();
                                                                }
                                                            }, 1000);
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                    clearSelection();
                                                    dialog.dismiss();
                                                }
                                            });
                                            Bundle args22 = new Bundle();
                                            args22.putInt("type", 1);
                                            fileBrowserDialog2.setArguments(args22);
                                            fileBrowserDialog2.setCancelable(false);
                                            fileBrowserDialog2.show(getSupportFragmentManager(), "");
                                        } catch (Exception e222) {
                                            e222.printStackTrace();
                                        }

                                        return true;
                                    case R.id.menu_rename:

                                        try {
                                            RenameDialog2 intent = new RenameDialog2(new RenameDialog2.RenameListener() {
                                                public void onRename(View view, Dialog dialog, String value) {

                                                    File srcFile = new File(videos.get(position).path);
                                                    // The extension runs from the last dot, so for
                                                    // cat.tar.gz it is ".gz", and a name with no dot
                                                    // gets an empty extension. concatThreeStrings
                                                    // receives the entered text and that extension to
                                                    // form the new name in the same directory.
                                                    String extension = srcFile.getName().lastIndexOf(".") >= 0 ? srcFile.getName().substring(srcFile.getName().lastIndexOf(".")) : "";
                                                    File renameFile = new File(srcFile.getParentFile(), MiscUtils.concatThreeStrings(value, "", extension));
                                                    if (srcFile.renameTo(renameFile)) {
                                                        MediaScannerConnection.scanFile(HidephotoActivity.this.getApplicationContext(), new String[]{renameFile.getAbsolutePath()}, new String[]{"video/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                                                            public void onScanCompleted(String path, Uri uri) {

                                                            }
                                                        });
                                                        // The old path is scanned with no MIME type, and the
                                                        // callback logs the result.
                                                        MediaScannerConnection.scanFile(HidephotoActivity.this.getApplicationContext(), new String[]{srcFile.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                                                            public void onScanCompleted(String path, Uri uri) {
                                                                MiscUtils.logVerbose("file ", path, " was scanned seccessfully: ", uri, "delete file ==>> ");
                                                            }
                                                        });

                                                        new Handler().postDelayed(new Runnable() {
                                                            public void run() {
                                                                LoaderManager.getInstance(HidephotoActivity.this).restartLoader(2, null, HidephotoActivity.this);
                                                                videoAdapter.notifyDataSetChanged();
                                                            }
                                                        }, 1000);
                                                    }
                                                    clearSelection();
                                                    dialog.dismiss();
                                                }
                                            });
                                            Bundle args3 = new Bundle();
                                            args3.putString("filename", TimeUtils.stripExtension(new File(videos.get(position).path).getName()));
                                            intent.setArguments(args3);
                                            intent.show(getSupportFragmentManager(), "");
                                        } catch (Exception e3) {
                                            e3.printStackTrace();
                                        }

                                        return true;
                                    case R.id.menu_share:

                                        // Shares the one file as a single SEND through a chooser.
                                        // The URI scheme depends on the API level as in the folder
                                        // share, and from API 24 the read-grant flag is added.
                                        File photoFile = new File(videos.get(position).path);
                                        if (Build.VERSION.SDK_INT < 24) {
                                            try {
                                                Intent share = new Intent("android.intent.action.SEND");
                                                share.setType("video/*");
                                                share.putExtra("android.intent.extra.STREAM", Uri.fromFile(photoFile));
                                                HidephotoActivity.this.startActivity(Intent.createChooser(share, "Share Video using"));
                                            } catch (ActivityNotFoundException e5) {
                                                e5.printStackTrace();
                                            }
                                        } else {
                                            try {
                                                Uri photoURI = FileProvider.getUriForFile(HidephotoActivity.this.getApplicationContext(), "com.ralmevia.videoplayermy.fileProvider", photoFile);
                                                Intent share2 = new Intent("android.intent.action.SEND");
                                                share2.setType("video/*");
                                                // The flag lets the receiving app read the content
                                                // URI.
                                                share2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                share2.putExtra("android.intent.extra.STREAM", photoURI);
                                                HidephotoActivity.this.startActivity(Intent.createChooser(share2, "Share Video using"));
                                            } catch (ActivityNotFoundException e6) {
                                                e6.printStackTrace();
                                            }
                                        }

                                        break;
                                    default:
                                        return true;
                                }

                                // Reached only by the two cases that break: info and share.
                                clearSelection();
                                return true;
                            }
                        });
                        popup.show();
                    }
                });
                return;
            }
            // Open-folder branch: the entry at position in folders.get(folderIndex).items, the
            // same list getItemCount counted.
            videoHolder.nameText.setText(new File(folders.get(this.folderIndex).items.get(position).path).getName());
            videoHolder.countText.setVisibility(View.GONE);
            Glide.with(HidephotoActivity.this).load(folders.get(this.folderIndex).items.get(position).path).into(videoHolder.thumb);
            // In the list layout the more icon ends up hidden in both modes, so its menu can open
            // only from the grid layout.
            if (HidephotoActivity.this.selectionMode) {
                videoHolder.moreIcon.setVisibility(View.GONE);
                if (folders.get(this.folderIndex).items.get(position).selected) {
                    videoHolder.selectIcon.setImageResource(R.drawable.ic_selected);
                } else {
                    videoHolder.selectIcon.setImageResource(R.drawable.ic_unselected);
                }
                videoHolder.selectIcon.setVisibility(View.VISIBLE);
            } else {
                videoHolder.selectIcon.setVisibility(View.GONE);
                if (HidephotoActivity.this.isListLayout) {
                    videoHolder.moreIcon.setVisibility(View.GONE);
                }
            }
            // A tap toggles this entry while selectionMode is on; otherwise it opens the viewer
            // for this photo.
            videoHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ArrayList<String> imagepath;
                    if (getActivity().selectionMode) {
                        MediaItem mediaItem = getActivity().folders.get(folderIndex).items.get(position);
                        // Flips the entry's flag. notifyDataSetChanged redraws every row so the
                        // marks update.
                        getActivity().folders.get(folderIndex).items.get(position).selected = !mediaItem.selected;
                        notifyDataSetChanged();
                    } else {
                        imagepath = new ArrayList<>();
                        for (int i = 0; i < getActivity().folders.get(folderIndex).items.size(); i++) {
                            imagepath.add(getActivity().folders.get(folderIndex).items.get(position).path);
                        }
                        // The viewer receives the photo's path, the adapter position and the
                        // parent directory's path. The position counts a null ad entry before it,
                        // so with an ad at index 3 the fourth photo is sent as position 4.
                        startActivity(new Intent(getApplicationContext(), UnhideImageViewrActivity.class).putExtra("imagepath", getActivity().folders.get(folderIndex).items.get(position).path).putExtra("position", position).putExtra("parentFIlepath", new File(getActivity().folders.get(folderIndex).items.get(position).path).getParentFile().getAbsolutePath()));
                    }
                }
            });
            // A long press turns selection mode on and redraws all rows with select marks.
            // performClick then runs the tap listener, which now toggles this entry, so the
            // pressed photo starts out selected.
            videoHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    if (!getActivity().selectionMode) {
                        getActivity().selectionMode = true;
                        notifyDataSetChanged();
                    }
                    view.performClick();
                    return true;
                }
            });
            // Per-photo menu for the open folder: copy, delete, info, move, rename and share.
            // Unlike the own-list menu, no case calls clearSelection, so selection mode stays as
            // it was.
            videoHolder.moreIcon.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    PopupMenu popup = new PopupMenu(HidephotoActivity.this.getApplicationContext(), videoHolder.moreIcon);
                    popup.getMenuInflater().inflate(R.menu.menu_video, popup.getMenu());
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.menu_copy:

                                    try {
                                        FileBrowserDialog fileBrowserDialog2 = new FileBrowserDialog(new FileBrowserDialog.ActionListener() {
                                            public void onConfirm(final Dialog dialog, String targetPath, int flag) {
                                                try {
                                                    File folder = new File(targetPath);
                                                    File f = new File(folders.get(folderIndex).items.get(position).path);
                                                    // Copies under the same name into the picked
                                                    // directory. If that resolves to the source itself,
                                                    // for example when the current folder is picked,
                                                    // copyFile returns without copying.
                                                    copyFile(f.getParentFile().getAbsolutePath(), f.getName(), folder.getAbsolutePath());
                                                    File newFile = new File(folder, f.getName());
                                                    MediaScannerConnection.scanFile(HidephotoActivity.this.getApplicationContext(), new String[]{newFile.getAbsolutePath()}, new String[]{"video/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                                                        public void onScanCompleted(String path, Uri uri) {

                                                        }
                                                    });
                                                    new Handler().postDelayed(new Runnable() {
                                                        public void run() {
                                                            LoaderManager.getInstance(HidephotoActivity.this).restartLoader(2, null, HidephotoActivity.this);
                                                            videoAdapter.notifyDataSetChanged();
                                                        }
                                                    }, 1000);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                dialog.dismiss();
                                            }
                                        });
                                        Bundle args = new Bundle();
                                        args.putInt("type", 0);
                                        fileBrowserDialog2.setArguments(args);
                                        fileBrowserDialog2.setCancelable(false);
                                        fileBrowserDialog2.show(getSupportFragmentManager(), "");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    break;
                                case R.id.menu_delete:

                                    try {
                                        DeleteConfirmDialog deleteDialog = new DeleteConfirmDialog(new DeleteConfirmDialog.DeleteListener() {
                                            public void confirmDelete(View v, Dialog dialog) {
                                                try {
                                                    File videoFile = new File(folders.get(folderIndex).items.get(position).path);
                                                    if (videoFile.exists()) {
                                                        // Same delete flow as the own-list menu, reading the
                                                        // open folder's entry. The list entry stays until
                                                        // the delayed reload rebuilds folders.
                                                        if (videoFile.delete()) {
                                                            MediaScannerConnection.scanFile(HidephotoActivity.this.getApplicationContext(), new String[]{videoFile.getAbsolutePath()}, new String[]{"video/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                                                                public void onScanCompleted(String path, Uri uri) {
                                                                    MiscUtils.logVerbose("file ", path, " was scanned seccessfully: ", uri, "update File ==>> ");
                                                                }
                                                            });

                                                            new Handler().postDelayed(new Runnable() {
                                                                public void run() {
                                                                    LoaderManager.getInstance(HidephotoActivity.this).restartLoader(2, null, HidephotoActivity.this);
                                                                    videoAdapter.notifyDataSetChanged();
                                                                }
                                                            }, 1000);
                                                            Toast.makeText(HidephotoActivity.this.getApplicationContext(), "Delete Sucessfully", Toast.LENGTH_LONG).show();

                                                        } else {
                                                            Toast.makeText(HidephotoActivity.this.getApplicationContext(), "Delete unsucess", Toast.LENGTH_LONG).show();
                                                        }
                                                    }

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                dialog.dismiss();
                                            }

                                            public void cancelDelete(View v, Dialog dialog) {
                                                dialog.dismiss();
                                            }
                                        });
                                        Bundle args2 = new Bundle();
                                        args2.putInt("type", 0);
                                        deleteDialog.setArguments(args2);
                                        deleteDialog.setCancelable(false);
                                        deleteDialog.show(getSupportFragmentManager(), "");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    break;
                                case R.id.menu_info:

                                    try {
                                        // Shows the info dialog for this photo's path.
                                        new FileInfoDialog(folders.get(folderIndex).items.get(position).path).show(getSupportFragmentManager(), "");
                                    } catch (Exception e3) {
                                        e3.printStackTrace();
                                    }

                                    break;
                                case R.id.menu_move:

                                    try {
                                        // Move uses dialog type 1. The entry is removed from the
                                        // open folder's items only after renameTo succeeds; a
                                        // failure shows a toast, dismisses the dialog and returns.
                                        FileBrowserDialog fileBrowserDialog = new FileBrowserDialog(new FileBrowserDialog.ActionListener() {
                                            public void onConfirm(Dialog dialog, String targetPath, int flag) {
                                                try {
                                                    File targetFolder = new File(targetPath);
                                                    File videoFile = new File(folders.get(folderIndex).items.get(position).path);
                                                    if (targetFolder.isDirectory()) {
                                                        File newFile = new File(targetFolder, videoFile.getName());
                                                        if (!videoFile.renameTo(newFile)) {
                                                            Toast.makeText(HidephotoActivity.this.getApplicationContext(), "Move failed", Toast.LENGTH_LONG).show();
                                                            dialog.dismiss();
                                                            return;
                                                        }
                                                        // The entry is removed in place from the items list
                                                        // of the shared FolderItem, which originalFolders
                                                        // holds as well.
                                                        folders.get(folderIndex).items.remove(position);
                                                        MediaScannerConnection.scanFile(HidephotoActivity.this.getApplicationContext(), new String[]{newFile.getAbsolutePath()}, new String[]{"video/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                                                            public void onScanCompleted(String path, Uri uri) {
                                                            }
                                                        });
                                                        MediaScannerConnection.scanFile(HidephotoActivity.this.getApplicationContext(), new String[]{videoFile.getAbsolutePath()}, new String[]{"video/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                                                            public void onScanCompleted(String path, Uri uri) {
                                                            }
                                                        });
                                                        // Redraws the grid at once; the delayed restart then
                                                        // rebuilds the lists from the media store.
                                                        videoAdapter.notifyDataSetChanged();
                                                        new Handler().postDelayed(new Runnable() {
                                                            public void run() {
                                                                LoaderManager.getInstance(HidephotoActivity.this).restartLoader(2, null, HidephotoActivity.this);
                                                                videoAdapter.notifyDataSetChanged();
                                                            }
                                                        }, 1000);
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                dialog.dismiss();
                                            }
                                        });
                                        Bundle args22 = new Bundle();
                                        args22.putInt("type", 1);
                                        fileBrowserDialog.setArguments(args22);
                                        fileBrowserDialog.setCancelable(false);
                                        fileBrowserDialog.show(getSupportFragmentManager(), "");
                                    } catch (Exception e222) {
                                        e222.printStackTrace();
                                    }

                                    break;

                                case R.id.menu_rename:

                                    try {
                                        RenameDialog2 intent2 = new RenameDialog2(new RenameDialog2.RenameListener() {
                                            public void onRename(View view, Dialog dialog, String value) {

                                                // Here renameFile is the current file and srcFile is
                                                // the renamed target. The extension rule is the same
                                                // as in the own-list rename.
                                                File renameFile = new File(folders.get(folderIndex).items.get(position).path);
                                                String extension = renameFile.getName().lastIndexOf(".") >= 0 ? renameFile.getName().substring(renameFile.getName().lastIndexOf(".")) : "";
                                                File srcFile = new File(renameFile.getParentFile(), MiscUtils.concatThreeStrings(value, "", extension));
                                                if (renameFile.renameTo(srcFile)) {
                                                    MediaScannerConnection.scanFile(HidephotoActivity.this.getApplicationContext(), new String[]{srcFile.getAbsolutePath()}, new String[]{"video/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                                                        public void onScanCompleted(String path, Uri uri) {

                                                        }
                                                    });
                                                    MediaScannerConnection.scanFile(HidephotoActivity.this.getApplicationContext(), new String[]{renameFile.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                                                        public void onScanCompleted(String path, Uri uri) {
                                                            MiscUtils.logVerbose("file ", path, " was scanned seccessfully: ", uri, "delete file ==>> ");
                                                        }
                                                    });

                                                    new Handler().postDelayed(new Runnable() {
                                                        public void run() {
                                                            LoaderManager.getInstance(HidephotoActivity.this).restartLoader(2, null, HidephotoActivity.this);
                                                            videoAdapter.notifyDataSetChanged();
                                                        }
                                                    }, 1000);
                                                }
                                                dialog.dismiss();
                                            }
                                        });
                                        Bundle args3 = new Bundle();
                                        args3.putString("filename", TimeUtils.stripExtension(new File(folders.get(folderIndex).items.get(position).path).getName()));
                                        intent2.setArguments(args3);
                                        intent2.show(getSupportFragmentManager(), "");
                                    } catch (Exception e32) {
                                        e32.printStackTrace();
                                    }

                                    break;

                                case R.id.menu_share:

                                    // Same share as the own-list menu, applied to the open
                                    // folder's entry.
                                    File photoFile = new File(folders.get(folderIndex).items.get(position).path);
                                    if (Build.VERSION.SDK_INT < 24) {
                                        try {
                                            Intent share = new Intent("android.intent.action.SEND");
                                            share.setType("video/*");
                                            share.putExtra("android.intent.extra.STREAM", Uri.fromFile(photoFile));
                                            HidephotoActivity.this.startActivity(Intent.createChooser(share, "Share Video using"));
                                        } catch (ActivityNotFoundException e5) {
                                            e5.printStackTrace();
                                        }
                                    } else {
                                        try {
                                            Uri photoURI = FileProvider.getUriForFile(HidephotoActivity.this.getApplicationContext(), "com.ralmevia.videoplayermy.fileProvider", photoFile);
                                            Intent share2 = new Intent("android.intent.action.SEND");
                                            share2.setType("video/*");
                                            share2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            share2.putExtra("android.intent.extra.STREAM", photoURI);
                                            HidephotoActivity.this.startActivity(Intent.createChooser(share2, "Share Video using"));
                                        } catch (ActivityNotFoundException e6) {
                                            e6.printStackTrace();
                                        }
                                    }

                                    break;
                            }

                            // Every case, and any id not listed, reports the click as handled.
                            return true;
                        }
                    });
                    popup.show();
                }
            });
        }

        /**
         * Ends selection mode, clears the flag on each entry of the open folder, then redraws. A
         * null ad entry throws and is skipped by the per-item catch. An out-of-range folderIndex
         * throws out of the method, and clearSelection catches that.
         */
        public void clearVideoSelection() {
            selectionMode = false;
            for (int i = 0; i < folders.get(this.folderIndex).items.size(); i++) {
                try {
                    folders.get(this.folderIndex).items.get(i).selected = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Collects, in list order, the paths of the open folder's selected entries. Null entries
         * are skipped through the catches, and an invalid folderIndex returns an empty list. The
         * move button relies on an empty result to show its toast.
         */
        public ArrayList<String> getSelectedVideos() {
            ArrayList<String> array = new ArrayList<>();
            try {
                for (int i = 0; i < folders.get(this.folderIndex).items.size(); i++) {
                    try {
                        if (folders.get(this.folderIndex).items.get(i).selected) {
                            try {
                                array.add(folders.get(this.folderIndex).items.get(i).path);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            } catch (Exception e22) {
                e22.printStackTrace();
            }
            return array;

        }

        HidephotoActivity getActivity() {
            return HidephotoActivity.this;
        }
    }

    /**
     * Back first leaves selection mode, then leaves the photo grid for the folder list, and closes
     * the screen only from the folder list.
     */
    @Override
    public void onBackPressed() {
        if (this.selectionMode) {
            this.selectionMode = false;
            try {
                clearSelection();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else if (this.videoRecycler.getVisibility() != View.VISIBLE) {
            // The folder list is showing, so the activity closes.
            super.onBackPressed();
        } else {
            // folders becomes a new list holding the same FolderItem objects as originalFolders,
            // so item changes made while the grid was open are kept.
            this.folders = new ArrayList<>();
            try {
                this.folders.addAll(this.originalFolders);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                this.folderAdapter.notifyDataSetChanged();
                this.videoRecycler.setVisibility(View.GONE);
                folderRecycler.setVisibility(View.VISIBLE);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Resets selection everywhere: selectionMode off, each folder's selected flag off, the folder
     * list redrawn, then the open folder's photo flags through clearVideoSelection. Each half has
     * its own catch, so a failure in the first still lets the second run.
     */
    public void clearSelection() {
        try {
            // getActivity returns this same activity, so these are this instance's own fields.
            this.folderAdapter.getActivity().selectionMode = false;
            for (int i = 0; i < this.folderAdapter.getActivity().folders.size(); i++) {
                try {
                    // A null ad entry throws on .selected, and the catch skips it.
                    this.folderAdapter.getActivity().folders.get(i).selected = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.folderAdapter.notifyDataSetChanged();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            this.videoAdapter.clearVideoSelection();
        } catch (Exception e22) {
            e22.printStackTrace();
        }
    }

    /**
     * Copies inputPath/inputFile to outputPath/inputFile in 1 KB chunks, creating outputPath if
     * needed. An existing file of that name, other than the source itself, is overwritten. Errors
     * are only logged, so callers go on to scan and reload either way.
     */
    public void copyFile(String inputPath, String inputFile, String outputPath) {
        String message;
        InputStream in = null;
        OutputStream out = null;
        try {
            File dir = new File(outputPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // Opening the output stream truncates its file. When source and target resolve to the
            // same canonical path, the method therefore returns before opening anything.
            if (new File(inputPath, inputFile).getCanonicalPath().equals(new File(outputPath, inputFile).getCanonicalPath())) {
                return;
            }
            in = new FileInputStream(inputPath + "/" + inputFile);
            out = new FileOutputStream(outputPath + "/" + inputFile);
            // Each read returns the number of bytes filled, up to 1024, or -1 at the end, and only
            // that many bytes are written. A 2500-byte file typically takes reads of 1024, 1024
            // and 452.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = in.read(buffer);
                if (read == -1) {
                    break;
                }
                out.write(buffer, 0, read);
            }
            // Closes the streams here on success. After an exception, the finally block handles
            // whichever streams were opened.
            in.close();
            out.flush();
            out.close();
        } catch (FileNotFoundException ex) {
            message = ex.getMessage();
            Log.e("tag", message);
        } catch (Exception e) {
            message = e.getMessage();
            Log.e("tag", message);
        } finally {
            // Runs on every path, including the early return for same-path copies, where both
            // streams are still null.
            Closeables.closeQuietly(in);
            Closeables.closeQuietly(out);
        }
    }

    /**
     * Builds the image query for loader 2 over MediaStore external images, with all columns and no
     * filter. The stored sort order picks the ORDER BY clause.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        if (i == 2) {
            // Values 0 to 5 pick title, date added or size, each first descending and then
            // ascending: 0 is title descending, 3 is date added ascending, 5 is size ascending.
            int sortming = MainApplication.getSortingOrder(this);
            if (sortming == 0) {
                return new CursorLoader(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, "title DESC");
            } else if (sortming == 1) {
                return new CursorLoader(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, "title ASC");
            } else if (sortming == 2) {
                return new CursorLoader(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, "date_added DESC");
            } else if (sortming == 3) {
                return new CursorLoader(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, "date_added ASC");
            } else if (sortming == 4) {
                return new CursorLoader(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, "_size DESC");
            } else if (sortming == 5) {
                return new CursorLoader(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, "_size ASC");
            }
        }
        // Any loader id other than 2, or a sort value outside 0 to 5, falls through to title
        // descending.
        return new CursorLoader(this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, "title DESC");
    }


}
