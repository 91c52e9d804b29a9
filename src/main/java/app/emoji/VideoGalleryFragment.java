/*
 * Shows the device's MediaStore images grouped by parent folder in one RecyclerView and the photos
 * of one folder in a second one, and runs file operations on them. Loader id 2 queries the images
 * in the stored sort order, and onLoadFinished rebuilds the shared folders and allFolders lists,
 * where null entries mark rows that the adapters draw as native ads. Both inner adapters read the
 * fragment's fields directly, the photo adapter through its folderIndex, and they share one
 * selectionMode flag that long-presses turn on and that MainActivity is told about. Per-photo
 * popup menus and onMenuAction change files on disk, then refresh either by a delayed loader
 * restart or through MediaScanner, whose completion callback reloads.
 */
package app.emoji;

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
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.DeleteConfirmDialog;
import app.dialog2.FileBrowserDialog;
import app.dialog2.FileInfoDialog;
import app.dialog2.FileInfoDialog2;
import app.dialog2.RenameDialog2;
import app.io.Closeables;
import app.model.FolderItem;
import app.model.MediaItem;
import app.ui.AdManager;
import app.ui.MediaScanner;
import app.ui.ScanListener;
import app.ui.TimeUtils;
import app.util.MiscUtils;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.ralmevia.videoplayermy.MainActivity;
import com.ralmevia.videoplayermy.MainApplication;
import com.ralmevia.videoplayermy.R;
import com.ralmevia.videoplayermy.ViewImageActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class VideoGalleryFragment extends Fragment implements LoaderManager.LoaderCallbacks {

    /**
     * Folder rows shown by FolderListAdapter and indexed by VideoListAdapter.folderIndex. It may
     * hold one null entry, the ad slot placed by ensureAdSlot. onLoadFinished and handleBack
     * replace the list object instead of clearing it, so code must read it through this field each
     * time and never keep an old reference.
     */
    public ArrayList<FolderItem> folders = new ArrayList<>();
    /**
     * Built in the same pass as folders, and holding the very same FolderItem objects, so an items
     * change made through one list shows in the other. handleBack refills folders from this list.
     */
    public ArrayList<FolderItem> allFolders = new ArrayList<>();
    /**
     * Scratch flag for the grouping loop in onLoadFinished. It is reset to false at the start of
     * every load, so a value left from an earlier load never leaks into the first row.
     */
    public boolean found = false;
    public FolderListAdapter folderAdapter;
    public VideoListAdapter videoAdapter;
    /**
     * Made visible when a load yields no folder at all, and hidden again otherwise.
     */
    public TextView emptyView;
    /**
     * Whichever of these two is VISIBLE decides whether handleBack and onMenuAction act on the
     * photo list or on the folder list.
     */
    public RecyclerView folderRecycler, videoRecycler;
    /**
     * Compared case-insensitively with each folder path after every load, so that the photo list
     * reopens on the same folder.
     */
    public String currentFolderPath;
    /**
     * Index into folders of the folder reopened after a reload, or -1 when no folder path matched.
     */
    public int selectedIndex = -1;
    /**
     * Created in onCreateView. Bulk move and copy hand pendingPaths to it, and its completion
     * callback reloads the data.
     */
    public MediaScanner mediaScanner;
    /**
     * One flag shared by both adapters. While it is true, rows show select icons instead of the
     * more button, and a tap toggles a row's selected flag instead of opening it.
     */
    public boolean selectionMode = false;

    /**
     * Read from MainApplication.getViewType in onCreateView. True picks one-column list layouts;
     * false picks two-column grids in which ad rows span both columns.
     */
    public boolean listMode = true;

    /**
     * Returns true when it handled the back press, so the caller does nothing more, and false when
     * it did nothing. Leaving selection mode comes first, so a back press while selecting inside a
     * folder only clears the selection and keeps the photo list open; a second press then returns
     * to the folders.
     */
    public boolean handleBack() {
        if (selectionMode) {
            selectionMode = false;
            try {
                // The fragment's clearSelections calls both adapters, each of which also sets
                // selectionMode to false, reports it to MainActivity and redraws.
                clearSelections();
                ((MainActivity) getActivity()).setSelectionMode(selectionMode, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (videoRecycler.getVisibility() == View.VISIBLE) {
            // A fresh list filled from allFolders, null ad slot included, restores the full folder
            // set; the FolderItem objects themselves are shared and not copied.
            folders = new ArrayList<>();
            try {
                folders.addAll(allFolders);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The folder adapter is notified before the photo list is hidden, so the folder
                // list is drawn from the refilled data when it is shown again.
                folderAdapter.notifyDataSetChanged();
                videoRecycler.setVisibility(View.GONE);
                folderRecycler.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        // Neither selection mode nor the photo list was active, so the back press is left to the
        // caller.
        return false;
    }

    /**
     * Only loader id 2 reads the sort preference. Any other id, or a stored order outside 0 to 5,
     * falls through to the title DESC query at the end. The null projection and null selection ask
     * for every column of every external image row.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        if (i == 2) {

            // Mapping used below: 0 and 1 sort by title descending and ascending, 2 and 3 by
            // date_added newest first and oldest first, 4 and 5 by _size largest first and
            // smallest first.
            int sortingOrder = MainApplication.getSortingOrder(getActivity());

            if (sortingOrder == 0) {
                return new CursorLoader(getActivity(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, "title DESC");
            }
            if (sortingOrder == 1) {
                return new CursorLoader(getActivity(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, "title ASC");
            }
            if (sortingOrder==2) {
                return new CursorLoader(getActivity(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, "date_added DESC");
            }
            if (sortingOrder==3) {
                return new CursorLoader(getActivity(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, "date_added ASC");
            }
            if (sortingOrder==4) {
                return new CursorLoader(getActivity(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, "_size DESC");
            }
            if (sortingOrder==5) {
                return new CursorLoader(getActivity(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, "_size ASC");
            }
        }
        // Fallback query, the same as sort order 0.
        return new CursorLoader(getActivity(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, "title DESC");
    }

    /**
     * Groups the cursor rows by parent directory; this only happens when the loader id is 2, the same
     * number used to start the query. The lists are replaced rather than cleared, so the adapters
     * read the new lists through the fields.
     */
    @Override
    public void onLoadFinished(Loader loader, Object obj) {
        // The callbacks are implemented with raw types, so the result arrives as Object and is
        // cast back to the Cursor that the CursorLoader produced.
        Cursor cursor = (Cursor) obj;
        if (loader.getId() == 2) {
            folders = new ArrayList<>();
            allFolders = new ArrayList<>();
            found = false;
            try {
                // The result of moveToFirst is not checked. On an empty cursor the first getString
                // throws inside the per-row try and is logged, then moveToNext returns false and
                // the loop ends with no folders. A null cursor throws here and lands in the outer
                // catch.
                cursor.moveToFirst();
                // Index of the folder that matched the current row. It is carried over between
                // rows but only read when found is true, and found is true only right after a
                // match set it.
                int position = 0;
                do {
                    try {
                        // The DATA column holds the image's absolute file path, used both as the
                        // item path and to find the grouping folder.
                        String video = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                        long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                        // The parent directory is the grouping key. For example, rows /a/1.jpg,
                        // /b/2.jpg, /a/3.jpg give folder /a with [1.jpg, 3.jpg] and folder /b with
                        // [2.jpg], in cursor order.
                        File folder = new File(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))).getParentFile();
                        // Linear search by absolute path. found ends true only when a match breaks
                        // out of the loop; a miss on the last entry leaves it false. While the
                        // folders list is still empty the loop does not run and found keeps the
                        // false set at the start of the load.
                        for (int i = 0; i < folders.size(); i++) {
                            if (folders.get(i).path.equals(folder.getAbsolutePath())) {
                                found = true;
                                position = i;
                                break;
                            } else {
                                found = false;
                            }
                        }
                        if (found) {
                            // The folder's items are copied into a new list with the new photo
                            // appended, and that new list is assigned to the folder. Because
                            // folders and allFolders share the FolderItem, the assignment reaches
                            // both.
                            ArrayList<MediaItem> items = new ArrayList<>();
                            MediaItem videoItem = new MediaItem();
                            videoItem.path = video;
                            videoItem.name = new File(video).getName();
                            videoItem.selected = false;
                            items.addAll(folders.get(position).items);
                            items.add(videoItem);
                            // When the count reaches exactly initialValue, a null item is appended
                            // as the ad marker for the photo grid. It is added once, since later
                            // rows push the size past that value. For example, with initialValue
                            // 3, three photos give [p1, p2, p3, null], and a fourth photo gives
                            // [p1, p2, p3, null, p4].
                            if (items.size() == MainApplication.initialValue) {
                                MediaItem nullItem = null;
                                items.add(nullItem);
                            }
                            // Both assignments target the same FolderItem object; assigning
                            // through both lists keeps them aligned even so.
                            folders.get(position).items = items;
                            allFolders.get(position).items = items;
                        } else {
                            // First photo seen in this directory: a new FolderItem holding that
                            // one photo is appended to both lists.
                            ArrayList<MediaItem> items = new ArrayList<>();
                            MediaItem videoItem = new MediaItem();
                            videoItem.path = video;
                            videoItem.name = new File(video).getName();
                            videoItem.selected = false;
                            items.add(videoItem);
                            FolderItem folderEntry = new FolderItem();
                            folderEntry.path = folder.getAbsolutePath();
                            folder.getName();
                            folderEntry.items = items;
                            // The same FolderItem instance goes into both lists, which is what
                            // lets later item updates through either list reach the other.
                            folders.add(folderEntry);
                            allFolders.add(folderEntry);
                        }
                    } catch (Exception e) {
                        // A row that fails, for example one with a null DATA value, is skipped on
                        // its own and the loop goes on to the next row.
                        e.printStackTrace();
                    }
                } while (cursor.moveToNext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Checked before the ad slot is inserted, so the count here is real folders only.
            if (folders.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
                // Inserts the null ad entry at index initialValue when there are enough folders;
                // the folder adapter then reports view type 1 for that row.
                ensureAdSlot();
            }
            // The adapter reads the folders field at bind time, so this notify makes it draw the
            // new list object.
            folderAdapter.notifyDataSetChanged();
            if (videoAdapter != null) {
                // Reopens the same folder after a reload by matching its path. The index counts
                // the ad slot. A null slot throws on .path and is skipped by the inner catch. If
                // nothing matches, folderIndex and selectedIndex are -1 and the file list is empty.
                selectedIndex = -1;
                videoAdapter.folderIndex = -1;
                // Notifying while folderIndex is -1 makes getItemCount fail its lookup and return
                // 0, so the old folder's rows are dropped before the matching folder is searched
                // for.
                videoAdapter.notifyDataSetChanged();
                for (int i = 0; i < folders.size(); i++) {
                    try {
                        if (folders.get(i).path.equalsIgnoreCase(currentFolderPath)) {
                            selectedIndex = i;
                            videoAdapter.folderIndex = i;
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
     * Nothing to release: the lists keep only path strings copied from the cursor, never the
     * cursor itself.
     */
    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // View lookups come first because the adapters and layout managers built below read these
        // fields.
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        emptyView = view.findViewById(R.id.tv_empty_data);
        folderRecycler = view.findViewById(R.id.recycleview);
        videoRecycler = view.findViewById(R.id.recycleview_video);
        // Read once per view creation; both adapters check listMode when they create holders, so a
        // changed setting shows only after the view is created again.
        listMode = MainApplication.getViewType(getActivity());
        // Created before the layout managers, whose span lookups read folders and videoAdapter
        // lazily, when the grid lays out rows.
        folderAdapter = new FolderListAdapter();
        folderRecycler.setHasFixedSize(true);
        if (listMode) {
            // List mode: one column, so span sizes do not matter and no lookup is set.
            folderRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            videoRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        } else {
            // Grid mode: two columns, where a null folder entry, the ad slot, takes both columns
            // and a folder takes one.
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    FolderItem poItem = null;
                    try {
                        poItem = folders.get(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return 1;
                    }
                    if (poItem == null)
                        return 2;
                    else
                        return 1;
                }
            });
            folderRecycler.setLayoutManager(layoutManager);
            GridLayoutManager layoutOldManager = new GridLayoutManager(getActivity(), 2);
            layoutOldManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    MediaItem poItem = null;
                    try {
                        poItem = folders.get(videoAdapter.folderIndex).items.get(position);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return 1;
                    }
                    if (poItem == null)
                        return 2;
                    else
                        return 1;
                }
            });
            videoRecycler.setLayoutManager(layoutOldManager);
        }
        folderRecycler.setAdapter(folderAdapter);
        videoRecycler.setHasFixedSize(true);
        folderRecycler.setAdapter(folderAdapter);
        videoRecycler.setHasFixedSize(true);
        // Starts on folder index 0; onLoadFinished later sets folderIndex from currentFolderPath,
        // or to -1 when nothing matches.
        videoAdapter = new VideoListAdapter(0);
        videoRecycler.setAdapter(videoAdapter);
        // Receives callbacks from MediaScanner: one per scanned file, which only prints the path,
        // and one after the whole batch.
        mediaScanner = new MediaScanner(getActivity(), new ScanListener() {
            @Override
            public void onFileScanned(String valpath, Uri u) {
                System.out.println("====>>>> MediaScan ===>>> " + valpath);
            }

            @Override
            public void onAllFilesScanned(String[] path) {
                System.out.println("====>>>> MediaScan ===>>> Complate");
                // A fresh list, so the next bulk move or copy starts without the paths of this
                // batch. Selection mode also ends here, as the batch came from a bulk operation on
                // selected rows.
                pendingPaths = new ArrayList<>();
                selectionMode = false;
                // Loader and view work is posted to the UI thread, because this callback comes
                // from the scanner rather than from a view event.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // initLoader reuses the loader already registered for id 2 instead of
                        // forcing a new query as restartLoader does.
                        LoaderManager.getInstance(VideoGalleryFragment.this).initLoader(2, null, VideoGalleryFragment.this);
                        clearSelections();
                        ((MainActivity) getActivity()).setSelectionMode(selectionMode, true);
                    }
                });
            }
        });
        // Results for id 2 arrive in onLoadFinished with this fragment as the callback.
        LoaderManager.getInstance(this).initLoader(2, null, this);

        // Asks AdManager to load an interstitial for this placement each time the view is created.
        AdManager.loadInterstitialAd(getActivity(), getResources().getString(R.string.fb_full_gallery_item_click));
        System.out.println(" FB Ads ==== >>>> fb_full_gallery_item_click");
        return view;
    }

    /**
     * Binds fragment.folders: view type 1 for a null entry, drawn as a native ad, and type 0 for a
     * folder row showing its name, photo count and first-photo thumbnail.
     */
    public class FolderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final VideoGalleryFragment fragment = VideoGalleryFragment.this;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Any type other than 1 is a folder row, inflated from the list or grid layout picked
            // by listMode.
            if (viewType != 1) {
                if (listMode) {
                    return new FolderHolder(MiscUtils.inflate2(parent, R.layout.adepter_video_folderlist, parent, false));
                } else {
                    return new FolderHolder(MiscUtils.inflate2(parent, R.layout.adepter_video_folder_grid, parent, false));
                }
            }
            return new NativeAdHolder(MiscUtils.inflate2(parent, R.layout.fb_native_place, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Ad rows load a native ad into their layout on every bind, and so again whenever the
            // row is rebound.
            if (getItemViewType(position) == 1) {
                NativeAdHolder holderView = (NativeAdHolder) holder;
                AdManager.loadNativeAd(getActivity(), holderView.adLayout, getResources().getString(R.string.fb_native_gallery));
                System.out.println(" FB Ads ==== >>>> fb_native_gallery");
            } else {
                FolderHolder holderView = (FolderHolder) holder;
                // The folder title is the last path segment, so "/storage/x/Camera" shows
                // "Camera".
                holderView.nameText.setText(new File(folders.get(position).path).getName());
                // Once the items list has reached initialValue, it holds the null ad marker
                // appended in onLoadFinished, so one is subtracted. For example, with initialValue
                // 3, [p1, p2, p3, null] shows "3 Photos", and [p1, p2] shows "2 Photos".
                if (folders.get(position).items.size() >= MainApplication.initialValue) {
                    holderView.countText.setText(MiscUtils.newBuilderWithString("").append(folders.get(position).items.size() - 1).append(" Photos").toString());
                } else {
                    holderView.countText.setText(MiscUtils.newBuilderWithString("").append(folders.get(position).items.size()).append(" Photos").toString());
                }
                // The thumbnail is the first item's path; new folders always start from one photo,
                // so index 0 holds a photo.
                Glide.with(getActivity()).load(folders.get(position).items.get(0).path).into(holderView.folderImage);
                // Selection mode swaps the more button for a select icon showing the folder's
                // selected flag.
                if (selectionMode) {
                    holderView.moreButton.setVisibility(View.GONE);
                    if (folders.get(position).selected) {
                        holderView.selectButton.setImageResource(R.drawable.ic_selected);
                    } else {
                        holderView.selectButton.setImageResource(R.drawable.ic_unselected);
                    }
                    holderView.selectButton.setVisibility(View.VISIBLE);
                } else {
                    holderView.selectButton.setVisibility(View.GONE);
                    holderView.moreButton.setVisibility(View.VISIBLE);
                }

                // A new listener is built on each bind with this adapter and the current position.
                holderView.itemView.setOnClickListener(new FolderItemClickListener(this, position));
                // A long press turns on selection mode, tells MainActivity and redraws every row,
                // then runs the row's click listener, so the press is also handled as a click in
                // selection mode. Returning true consumes the long press.
                holderView.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (!selectionMode) {
                            selectionMode = true;
                            ((MainActivity) getActivity()).setSelectionMode(selectionMode, true);
                            notifyDataSetChanged();
                        }
                        v.performClick();
                        return true;
                    }
                });
                // Opens the per-folder menu, using this holder's views and position.
                holderView.moreButton.setOnClickListener(new FolderMenuOpenListener(this, holderView, position));
            }
        }

        @Override
        public int getItemViewType(int position) {
            // A null entry is the ad slot placed by ensureAdSlot.
            if (folders.get(position) == null) {
                return 1;
            }
            return 0;
        }

        @Override
        public int getItemCount() {
            // Guards against folders being null, reporting zero rows instead of throwing.
            try {
                return folders.size();
            } catch (Exception e) {
                return 0;
            }
        }

        /**
         * Ends selection mode for the whole fragment, not just this adapter, and tells
         * MainActivity, then unselects every folder. The null ad entry throws on its selected
         * field and is skipped by the per-entry catch.
         */
        public void clearSelections() {
            selectionMode = false;
            ((MainActivity) getActivity()).setSelectionMode(selectionMode, true);
            for (int i = 0; i < folders.size(); i++) {
                try {
                    folders.get(i).selected = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            notifyDataSetChanged();


        }

        /**
         * Holds the views of one folder row; the thumbnail is center-cropped to fill its frame.
         */
        public class FolderHolder extends RecyclerView.ViewHolder {
            public TextView countText, nameText;
            public ImageView folderImage, moreButton, selectButton;

            public FolderHolder(View view) {
                super(view);
                nameText = view.findViewById(R.id.tv_foldername);
                countText = view.findViewById(R.id.tv_videocount);
                moreButton = view.findViewById(R.id.iv_more);
                selectButton = view.findViewById(R.id.iv_select);
                folderImage = view.findViewById(R.id.iv_folder);
                folderImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }

        /**
         * Holds the container that AdManager fills with a native ad.
         */
        public class NativeAdHolder extends RecyclerView.ViewHolder {
            public NativeAdLayout adLayout;

            public NativeAdHolder(View itemView) {
                super(itemView);
                adLayout = itemView.findViewById(R.id.nativeAdLayout);
            }
        }

        /**
         * Flattens the selected folders into a list of their photo paths. Null items and null
         * folder entries throw and are skipped by the inner catches. For example, one selected
         * folder holding [a, b, null, c] yields a, b and c.
         */
        public ArrayList<String> getSelectedPaths() {
            ArrayList<String> items = new ArrayList<>();
            for (int i = 0; i < folders.size(); i++) {
                try {
                    if (folders.get(i).selected) {
                        try {
                            for (int j = 0; j < folders.get(i).items.size(); j++) {
                                try {
                                    items.add(folders.get(i).items.get(j).path);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return items;
        }
    }

    /**
     * Lists the photos of folders.get(folderIndex), or of its own videos list when useLocalList is
     * true. Null items in the folder list are ad rows of view type 1. Rows open ViewImageActivity,
     * or toggle selection while selectionMode is on, and each photo row has a popup menu for copy,
     * move, rename, delete, info and share.
     */
    public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final VideoGalleryFragment fragment = VideoGalleryFragment.this;

        /**
         * Read only while useLocalList is true, for both binding and counting.
         */
        public ArrayList<MediaItem> videos = new ArrayList<>();

        /**
         * Index into the fragment's folders list, ad slot included. At -1 the lookups throw and
         * getItemCount returns 0.
         */
        public int folderIndex = -1;

        /**
         * Switches binding and counting between the videos list and the current folder's items.
         */
        public boolean useLocalList = false;

        public VideoListAdapter(int folder) {
            this.folderIndex = folder;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Same split as the folder adapter: type 1 gets an ad holder, anything else a photo
            // row in list or grid layout.
            if (viewType != 1) {
                if (listMode) {
                    return new VideoHolder(MiscUtils.inflate2(parent, R.layout.adepter_video_list, parent, false));
                } else {
                    return new VideoHolder(MiscUtils.inflate2(parent, R.layout.adepter_gallery_grid, parent, false));
                }
            }
            return new NativeAdHolder(MiscUtils.inflate2(parent, R.layout.fb_native_place, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == 1) {
                NativeAdHolder holderView = (NativeAdHolder) holder;
                // Native ad rows load a new ad on each bind, as in the folder adapter.
                AdManager.loadNativeAd(getActivity(), holderView.adLayout, getResources().getString(R.string.fb_native_gallery));
                System.out.println(" FB Ads ==== >>>> fb_native_gallery");
            } else {
                // Local-list rows read names, thumbnails and selection state from videos instead
                // of from the folder.
                if (useLocalList) {
                    VideoHolder videoHolder = (VideoHolder) holder;
                    videoHolder.nameText.setText(new File(videos.get(position).path).getName());
                    // Photo rows reuse the folder layout ids but hide the count line.
                    videoHolder.countText.setVisibility(View.GONE);
                    Glide.with(getActivity()).load(videos.get(position).path).into(videoHolder.thumbImage);
                    if (selectionMode) {
                        videoHolder.moreButton.setVisibility(View.GONE);
                        if (videos.get(position).selected) {
                            videoHolder.selectButton.setImageResource(R.drawable.ic_selected);
                        } else {
                            videoHolder.selectButton.setImageResource(R.drawable.ic_unselected);
                        }
                        videoHolder.selectButton.setVisibility(View.VISIBLE);
                    } else {
                        videoHolder.selectButton.setVisibility(View.GONE);
                        // The more button is shown again only in list mode; grid rows keep the
                        // visibility of the inflated layout.
                        if (listMode)
                            videoHolder.moreButton.setVisibility(View.VISIBLE);
                    }
                    videoHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // In selection mode the tap flips the row's selected flag, then counts
                            // the selected items in the current folder's items; when none are
                            // left, the fragment's clearSelections ends selection mode. For
                            // example, deselecting the last selected photo exits selection mode.
                            if (getFragment().selectionMode) {
                                boolean status = videos.get(position).selected;
                                videos.get(position).selected = !status;
                                int count = 0;
                                // The null ad item throws on its selected field and is skipped, so
                                // it never adds to the count.
                                for (int i = 0; i < getFragment().folders.get(folderIndex).items.size(); i++) {
                                    try {
                                        if (getFragment().folders.get(folderIndex).items.get(i).selected)
                                            count++;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (count == 0) {
                                    getFragment().clearSelections();
                                }
                                notifyDataSetChanged();
                            } else {
                                // The extras give the viewer the tapped path, its adapter position
                                // and its parent directory under the key "parentFIlepath", spelled
                                // as shown.
                                getFragment().startActivity(new Intent(getContext(), ViewImageActivity.class).putExtra("imagepath", videos.get(position).path).putExtra("position", position).putExtra("parentFIlepath", new File(videos.get(position).path).getParentFile().getAbsolutePath()));
                            }
                        }
                    });
                    // Same long-press rule as the folder rows: it enters selection mode if needed,
                    // then performs the click so the pressed photo is toggled.
                    videoHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (!selectionMode) {
                                selectionMode = true;
                                ((MainActivity) getActivity()).setSelectionMode(selectionMode, true);
                                notifyDataSetChanged();
                            }
                            v.performClick();
                            return true;
                        }
                    });
                    // Local-list rows hand the more button to FileItemClickListener instead of the
                    // inline popup used below.
                    videoHolder.moreButton.setOnClickListener(new FileItemClickListener(this, videoHolder, position));
                } else {
                    VideoHolder videoHolder = (VideoHolder) holder;
                    // Folder-list rows read everything from folders.get(folderIndex).items at this
                    // position, the position of the ad row included.
                    videoHolder.nameText.setText(new File(getFragment().folders.get(folderIndex).items.get(position).path).getName());
                    videoHolder.countText.setVisibility(View.GONE);
                    Glide.with(getActivity()).load(getFragment().folders.get(folderIndex).items.get(position).path).into(videoHolder.thumbImage);
                    if (selectionMode) {
                        videoHolder.moreButton.setVisibility(View.GONE);
                        if (getFragment().folders.get(folderIndex).items.get(position).selected) {
                            videoHolder.selectButton.setImageResource(R.drawable.ic_selected);
                        } else {
                            videoHolder.selectButton.setImageResource(R.drawable.ic_unselected);
                        }
                        videoHolder.selectButton.setVisibility(View.VISIBLE);
                    } else {
                        videoHolder.selectButton.setVisibility(View.GONE);
                        if (listMode)
                            videoHolder.moreButton.setVisibility(View.VISIBLE);
                    }
                    videoHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Here a tap only flips the flag and redraws; unlike the local-list
                            // branch, it does not end selection mode when nothing is left
                            // selected.
                            if (getFragment().selectionMode) {
                                boolean status = getFragment().folders.get(folderIndex).items.get(position).selected;
                                getFragment().folders.get(folderIndex).items.get(position).selected = !status;
                                notifyDataSetChanged();
                            } else {
                                // Same viewer launch as above, with the path taken from the
                                // folder's item.
                                getFragment().startActivity(new Intent(getContext(), ViewImageActivity.class).putExtra("imagepath", getFragment().folders.get(folderIndex).items.get(position).path).putExtra("position", position).putExtra("parentFIlepath", new File(getFragment().folders.get(folderIndex).items.get(position).path).getParentFile().getAbsolutePath()));
                            }
                        }
                    });
                    videoHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (!selectionMode) {
                                selectionMode = true;
                                ((MainActivity) getActivity()).setSelectionMode(selectionMode, true);
                                notifyDataSetChanged();
                            }
                            v.performClick();
                            return true;
                        }
                    });
                    videoHolder.moreButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The popup is anchored to this row's more button and filled from the
                            // photo menu resource.
                            final PopupMenu menu = new PopupMenu(getFragment().getActivity(), videoHolder.moreButton);
                            menu.getMenuInflater().inflate(R.menu.menu_video, menu.getMenu());
                            menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(MenuItem item) {
                                    // Every branch reads the photo as
                                    // folders.get(folderIndex).items.get(position) when the action
                                    // runs, not when the menu was opened.
                                    switch (item.getItemId()) {
                                        case R.id.menu_copy:
                                            try {
                                                // In this file, type 0 is used for copy dialogs and
                                                // type 1 for move and delete (a photo) dialogs.
                                                FileBrowserDialog dialog = new FileBrowserDialog(new FileBrowserDialog.ActionListener() {
                                                    @Override
                                                    public void onConfirm(Dialog dialog, String path, int type) {
                                                        try {
                                                            // The chosen path is treated as the destination
                                                            // directory; copyFile creates it if needed and
                                                            // writes a file with the same name there.
                                                            File dest = new File(path);
                                                            File src = new File(getFragment().folders.get(folderIndex).items.get(position).path);
                                                            getFragment().copyFile(src.getParentFile().getAbsolutePath(), src.getName(), dest.getAbsolutePath());
                                                            File file = new File(dest, src.getName());
                                                            // Scanning the new file makes MediaStore add a row
                                                            // for it, which the delayed reload below then picks
                                                            // up.
                                                            MediaScannerConnection.scanFile(getContext(), new String[]{file.getAbsolutePath()}, new String[]{"video/*"},
                                                                    new MediaScannerConnection.OnScanCompletedListener() {
                                                                        @Override
                                                                        public void onScanCompleted(String path, Uri uri) {
                                                                        }
                                                                    });
                                                            // The one-second delay gives the scan time to
                                                            // finish. restartLoader, unlike initLoader, discards
                                                            // the old loader and runs the query again. The
                                                            // Handler is built on the thread running this dialog
                                                            // callback.
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    LoaderManager.getInstance(VideoGalleryFragment.this).restartLoader(2, null, VideoGalleryFragment.this);
                                                                    getFragment().videoAdapter.notifyDataSetChanged();
                                                                }
                                                            }, 1000);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        // Dismissed on both success and failure, since
                                                        // errors are only logged.
                                                        dialog.dismiss();
                                                    }
                                                });
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("type", 0);
                                                dialog.setArguments(bundle);
                                                dialog.setCancelable(false);
                                                dialog.show(getFragment().getFragmentManager(), "");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            break;
                                        case R.id.menu_delete:

                                            try {
                                                DeleteConfirmDialog dialog = new DeleteConfirmDialog(new DeleteConfirmDialog.DeleteListener() {
                                                    @Override
                                                    public void confirmDelete(View v, Dialog dialog) {
                                                        try {
                                                            File file = new File(getFragment().folders.get(folderIndex).items.get(position).path);
                                                            // Nothing happens for a path that no longer exists;
                                                            // otherwise a toast reports whether the delete
                                                            // worked.
                                                            if (file.exists()) {
                                                                Toast toast;
                                                                if (file.delete()) {
                                                                    // Scanning the deleted path makes MediaStore drop
                                                                    // its row, so the delayed reload no longer lists it.
                                                                    MediaScannerConnection.scanFile(getActivity(), new String[]{file.getAbsolutePath()}, new String[]{"video/*"},
                                                                            new MediaScannerConnection.OnScanCompletedListener() {
                                                                                @Override
                                                                                public void onScanCompleted(String path, Uri uri) {
                                                                                    MiscUtils.logVerbose("file ", path, " was scanned seccessfully: ", uri, "update File ==>> ");
                                                                                }
                                                                            });
                                                                    new Handler().postDelayed(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            LoaderManager.getInstance(VideoGalleryFragment.this).restartLoader(2, null, VideoGalleryFragment.this);
                                                                            getFragment().videoAdapter.notifyDataSetChanged();
                                                                        }
                                                                    }, 1000);

                                                                    toast = Toast.makeText(getFragment().getActivity(), "Delete Sucessfully", Toast.LENGTH_LONG);
                                                                } else {
                                                                    toast = Toast.makeText(getFragment().getActivity(), "Delete unsucess", Toast.LENGTH_LONG);

                                                                }
                                                                toast.show();
                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        dialog.dismiss();
                                                    }

                                                    @Override
                                                    public void cancelDelete(View v, Dialog dialog) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                Bundle bundle = new Bundle();
                                                // Dialog type 1 here as well, the value the move
                                                // dialogs also use.
                                                bundle.putInt("type", 1);
                                                dialog.setArguments(bundle);
                                                dialog.setCancelable(false);
                                                dialog.show(getFragment().getFragmentManager(), "");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            break;
                                        case R.id.menu_info:

                                            try {
                                                // Shows details for the single tapped photo.
                                                FileInfoDialog dialog = new FileInfoDialog(getFragment().folders.get(folderIndex).items.get(position).path);
                                                dialog.show(getFragment().getFragmentManager(), "");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            break;
                                        case R.id.menu_move:

                                            try {
                                                FileBrowserDialog dialog = new FileBrowserDialog(new FileBrowserDialog.ActionListener() {
                                                    @Override
                                                    public void onConfirm(Dialog dialog, String path, int type) {
                                                        try {
                                                            File dest = new File(path);
                                                            File src = new File(getFragment().folders.get(folderIndex).items.get(position).path);
                                                            // Only a directory is accepted as destination; any
                                                            // other path leads straight to dismissing the dialog
                                                            // with nothing moved.
                                                            if (dest.isDirectory()) {
                                                                File file = new File(dest, src.getName());
                                                                // renameTo returns false when the move cannot be
                                                                // done as a rename, for example to another volume.
                                                                // The user then gets a toast and the in-memory list
                                                                // is left unchanged.
                                                                if (!src.renameTo(file)) {
                                                                    Toast.makeText(getFragment().getActivity(), "Move failed", Toast.LENGTH_LONG).show();
                                                                    dialog.dismiss();
                                                                    return;
                                                                }
                                                                // The row is removed from the in-memory list right
                                                                // away, so it disappears before the delayed reload
                                                                // rebuilds the lists.
                                                                folders.get(folderIndex).items.remove(position);
                                                                // Both paths are scanned: the new one so MediaStore
                                                                // adds it, the old one so its row is dropped.
                                                                MediaScannerConnection.scanFile(getContext(), new String[]{file.getAbsolutePath()}, new String[]{"video/*"},
                                                                        new MediaScannerConnection.OnScanCompletedListener() {
                                                                            @Override
                                                                            public void onScanCompleted(String path, Uri uri) {
                                                                            }
                                                                        });
                                                                MediaScannerConnection.scanFile(getContext(), new String[]{src.getAbsolutePath()}, new String[]{"video/*"},
                                                                        new MediaScannerConnection.OnScanCompletedListener() {
                                                                            @Override
                                                                            public void onScanCompleted(String path, Uri uri) {
                                                                            }
                                                                        });
                                                                videoAdapter.notifyDataSetChanged();
                                                                new Handler().postDelayed(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        LoaderManager.getInstance(VideoGalleryFragment.this).restartLoader(2, null, VideoGalleryFragment.this);
                                                                        getFragment().videoAdapter.notifyDataSetChanged();
                                                                    }
                                                                }, 1000);
                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        dialog.dismiss();
                                                    }
                                                });
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("type", 1);
                                                dialog.setArguments(bundle);
                                                dialog.setCancelable(false);
                                                dialog.show(getFragment().getFragmentManager(), "");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            break;
                                        case R.id.menu_rename:

                                            try {

                                                RenameDialog2 dialog = new RenameDialog2(new RenameDialog2.RenameListener() {
                                                    @Override
                                                    public void onRename(View v, Dialog dialog, String name) {
                                                        // Rename keeps the file in its folder and changes
                                                        // only the base name.
                                                        File old = new File(getFragment().folders.get(folderIndex).items.get(position).path);
                                                        // Keeps the original extension, dot included. For
                                                        // example, "beach.jpg" renamed to "trip" becomes
                                                        // "trip.jpg".
                                                        int dotIndex = old.getName().lastIndexOf(".");
                                                        String fileType = dotIndex >= 0 ? old.getName().substring(dotIndex) : "";
                                                        File file = new File(old.getParentFile(), MiscUtils.concatThreeStrings(name, "", fileType));
                                                        // Scans and reload run only when the rename worked;
                                                        // a failed rename just closes the dialog.
                                                        if (old.renameTo(file)) {
                                                            MediaScannerConnection.scanFile(getActivity(), new String[]{file.getAbsolutePath()}, new String[]{"video/*"},
                                                                    new MediaScannerConnection.OnScanCompletedListener() {
                                                                        @Override
                                                                        public void onScanCompleted(String path, Uri uri) {
                                                                        }
                                                                    });
                                                            // The old path is scanned with no MIME type, so that
                                                            // MediaStore removes the entry of the name that is
                                                            // now gone.
                                                            MediaScannerConnection.scanFile(getActivity(), new String[]{old.getAbsolutePath()}, null,
                                                                    new MediaScannerConnection.OnScanCompletedListener() {
                                                                        @Override
                                                                        public void onScanCompleted(String path, Uri uri) {
                                                                            MiscUtils.logVerbose("file ", path, " was scanned seccessfully: ", uri, "delete file ==>> ");
                                                                        }
                                                                    });
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    LoaderManager.getInstance(VideoGalleryFragment.this).restartLoader(2, null, VideoGalleryFragment.this);
                                                                    getFragment().videoAdapter.notifyDataSetChanged();
                                                                }
                                                            }, 1000);
                                                        }
                                                        dialog.dismiss();
                                                    }
                                                });
                                                Bundle bundle = new Bundle();
                                                // The dialog is prefilled with the current name
                                                // minus its extension, since onRename adds the
                                                // extension back.
                                                bundle.putString("filename", TimeUtils.stripExtension(new File(getFragment().folders.get(folderIndex).items.get(position).path).getName()));
                                                dialog.setArguments(bundle);
                                                dialog.show(getFragment().getFragmentManager(), "");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            break;
                                        case R.id.menu_share:
                                            File shareFile = new File(getFragment().folders.get(folderIndex).items.get(position).path);
                                            int currentapiVersion = android.os.Build.VERSION.SDK_INT;
                                            try {
                                                if (currentapiVersion < android.os.Build.VERSION_CODES.N) {
                                                    Intent share = new Intent("android.intent.action.SEND");
                                                    share.setType("image/*");
                                                    share.putExtra("android.intent.extra.STREAM", Uri.fromFile(shareFile));
                                                    // A chooser lets the user pick the target app each
                                                    // time.
                                                    startActivity(Intent.createChooser(share, "Share Photo using"));
                                                } else {
                                                    // The authority string has to match a FileProvider
                                                    // declared in the app manifest, and the file must
                                                    // lie under one of that provider's configured paths.
                                                    Uri uri = FileProvider.getUriForFile(getActivity(), "com.ralmevia.videoplayermy.fileProvider", shareFile);
                                                    Intent share = new Intent("android.intent.action.SEND");
                                                    share.setType("image/*");
                                                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                    share.putExtra("android.intent.extra.STREAM", uri);
                                                    startActivity(Intent.createChooser(share, "Share Photo using"));
                                                }
                                            } catch (ActivityNotFoundException e) {
                                                e.printStackTrace();
                                            }

                                            break;
                                    }

                                    // Returning true marks the menu click as handled for every
                                    // item, listed or not.
                                    return true;
                                }
                            });
                            menu.show();
                        }
                    });
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            // A null item, the ad marker appended in onLoadFinished, is type 1. The lookup goes
            // through folderIndex even when useLocalList is true.
            if (getFragment().folders.get(folderIndex).items.get(position) == null) {
                return 1;
            }
            return 0;
        }

        @Override
        public int getItemCount() {
            // In local mode the count is the videos list size; otherwise a failed lookup, such as
            // folderIndex -1 or a missing folder, gives 0 rows.
            if (useLocalList)
                return videos.size();
            try {
                return getFragment().folders.get(folderIndex).items.size();
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }

        public class NativeAdHolder extends RecyclerView.ViewHolder {
            public NativeAdLayout adLayout;

            public NativeAdHolder(View itemView) {
                super(itemView);
                adLayout = itemView.findViewById(R.id.nativeAdLayout);
            }
        }

        /**
         * Holds one photo row's views. In grid mode the row height is a third of the screen width
         * minus 12dp: for example, 1080px wide and a 36px margin give (1080 - 36) / 3 = 348px.
         */
        public class VideoHolder extends RecyclerView.ViewHolder {
            public TextView countText, nameText;
            public ImageView thumbImage, moreButton, selectButton;
            public RelativeLayout rootLayout;

            public VideoHolder(View view) {
                super(view);
                nameText = view.findViewById(R.id.tv_foldername);
                countText = view.findViewById(R.id.tv_videocount);
                thumbImage = view.findViewById(R.id.iv_videothumb);
                moreButton = view.findViewById(R.id.iv_more);
                selectButton = view.findViewById(R.id.iv_select);
                rootLayout = view.findViewById(R.id.rl_root);
                if (!listMode) {
                    rootLayout.getLayoutParams().height = (int) ((view.getResources().getDisplayMetrics().widthPixels - MainApplication.dpToPx(12)) / 3.0);
                }
            }
        }

        /**
         * Gives the inner listeners a plain handle to the outer fragment.
         */
        final VideoGalleryFragment getFragment() {
            return VideoGalleryFragment.this;
        }

        /**
         * Collects the paths of selected photos in the current folder only. A null ad item throws
         * and is skipped; an invalid folderIndex lands in the outer catch and returns an empty
         * list.
         */
        public ArrayList<String> getSelectedPaths() {
            ArrayList<String> ar = new ArrayList<>();
            try {
                for (int i = 0; i < getFragment().folders.get(folderIndex).items.size(); i++) {
                    try {
                        if (getFragment().folders.get(folderIndex).items.get(i).selected)
                            try {
                                ar.add(getFragment().folders.get(folderIndex).items.get(i).path);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ar;
        }

        /**
         * selectionMode is cleared and reported to MainActivity before the loop, so even if the
         * folder lookup throws, as at folderIndex -1, selection mode has already ended. That
         * exception leaves this method without the notify; the fragment's clearSelections catches
         * it.
         */
        public void clearSelections() {
            getFragment().selectionMode = false;
            ((MainActivity) getActivity()).setSelectionMode(getFragment().selectionMode, true);
            for (int i = 0; i < getFragment().folders.get(folderIndex).items.size(); i++) {
                try {
                    // The null ad item throws here and is skipped by the catch.
                    getFragment().folders.get(folderIndex).items.get(i).selected = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            notifyDataSetChanged();
        }


    }

    /**
     * Copies inputPath/inputFile to outputPath/inputFile, creating missing directories. An
     * existing file of the same name, other than the source itself, is overwritten, because
     * FileOutputStream truncates it. Errors are only logged, and the caller is not told.
     */
    public void copyFile(String inputPath, String inputFile, String outputPath) {
        // Both streams start null so the finally block can close whichever one was opened.
        InputStream in = null;
        OutputStream out = null;
        try {
            // Create output directory if not exists
            File dir = new File(outputPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // Copying a file onto itself would truncate it when the output stream opens, before
            // any byte is read, so it returns early. Canonical paths also catch "a/./b" and
            // symlinked forms of the same file.
            if (new File(inputPath, inputFile).getCanonicalPath().equals(new File(outputPath, inputFile).getCanonicalPath())) {
                return;
            }
            in = new FileInputStream(inputPath + "/" + inputFile);
            out = new FileOutputStream(outputPath + "/" + inputFile);

            // Copies in 1 KB chunks; read returns -1 at end of file, and only the bytes actually
            // read in each pass are written.
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Setting the streams to null after closing makes the finally block's closeQuietly
            // calls skip them.
            in.close();
            in = null;
            // write the output file
            out.flush();
            out.close();
            out = null;
        } catch (FileNotFoundException fnfe) {
            // Failures are logged under the tag "tag" with the exception message only.
            Log.e("tag", fnfe.getMessage());
        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        } finally {
            // Runs on every path, early return included, so a stream opened before a failure is
            // still closed.
            Closeables.closeQuietly(in);
            Closeables.closeQuietly(out);
        }
    }

    /**
     * Collects paths for MediaScanner during a bulk move or copy: old and new paths for a move,
     * new paths only for a copy. onAllFilesScanned replaces it with an empty list.
     */
    public ArrayList<String> pendingPaths = new ArrayList<>();

    /**
     * Runs a bulk action chosen by name, compared case-insensitively. Each action takes its paths
     * from the visible list: the selected photos of the open folder, or every photo path of the
     * selected folders. An empty selection only shows a toast. An unknown action name does
     * nothing.
     */
    public void onMenuAction(String action) {
        if (action.equalsIgnoreCase("menu_move")) {
            if (videoRecycler.getVisibility() == View.VISIBLE) {
                // Paths are collected when the action starts, so the dialog callback works on this
                // snapshot even if the selection changes meanwhile.
                ArrayList<String> selectedList = videoAdapter.getSelectedPaths();
                if (selectedList.size() == 0) {
                    Toast.makeText(getActivity(), "please select items frist!", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    FileBrowserDialog dialog = new FileBrowserDialog(new FileBrowserDialog.ActionListener() {
                        @Override
                        public void onConfirm(Dialog dialog, String path, int type) {
                            try {
                                File dir = new File(path);
                                for (int i = 0; i < selectedList.size(); i++) {
                                    File file = new File(selectedList.get(i));
                                    File newFile = new File(dir, file.getName());
                                    // Both paths are queued so the scan adds the moved file's new
                                    // location and drops the old one.
                                    pendingPaths.add(file.getAbsolutePath());
                                    pendingPaths.add(newFile.getAbsolutePath());
                                    // The result of renameTo is not checked, so a file that did
                                    // not move still has its paths queued for the scan.
                                    file.renameTo(newFile);
                                }
                                // In the photo-list case the paths go to the scanner at once; the
                                // other bulk branches wait 500ms first.
                                mediaScanner.enqueuePaths(pendingPaths);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            dialog.dismiss();
                        }
                    });
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    dialog.setArguments(bundle);
                    dialog.setCancelable(false);
                    dialog.show(getFragmentManager(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // From the folder list, every photo of each selected folder is moved into the one
                // chosen directory.
                ArrayList<String> selectedList = folderAdapter.getSelectedPaths();
                if (selectedList.size() == 0) {
                    Toast.makeText(getActivity(), "please select items frist!", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    FileBrowserDialog dialog = new FileBrowserDialog(new FileBrowserDialog.ActionListener() {
                        @Override
                        public void onConfirm(Dialog dialog, String path, int type) {
                            try {
                                File dir = new File(path);
                                for (int i = 0; i < selectedList.size(); i++) {
                                    File file = new File(selectedList.get(i));
                                    File newFile = new File(dir, file.getName());
                                    pendingPaths.add(file.getAbsolutePath());
                                    pendingPaths.add(newFile.getAbsolutePath());
                                    file.renameTo(newFile);
                                }
                                // The half-second delay runs after all renames of the loop have
                                // been attempted.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mediaScanner.enqueuePaths(pendingPaths);
                                    }
                                }, 500);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            dialog.dismiss();
                        }
                    });
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    dialog.setArguments(bundle);
                    dialog.setCancelable(false);
                    dialog.show(getFragmentManager(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else if (action.equalsIgnoreCase("menu_copy")) {
            if (videoRecycler.getVisibility() == View.VISIBLE) {
                ArrayList<String> selectedList = videoAdapter.getSelectedPaths();
                if (selectedList.size() == 0) {
                    Toast.makeText(getActivity(), "please select items frist!", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    FileBrowserDialog dialog = new FileBrowserDialog(new FileBrowserDialog.ActionListener() {
                        @Override
                        public void onConfirm(Dialog dialog, String path, int type) {
                            try {
                                File dir = new File(path);
                                for (int i = 0; i < selectedList.size(); i++) {
                                    File file = new File(selectedList.get(i));
                                    File newFile = new File(dir, file.getName());
                                    // Only the new path is queued, since the source file stays
                                    // where it was.
                                    pendingPaths.add(newFile.getAbsolutePath());
                                    // newFile's parent is the chosen directory itself, so each
                                    // photo is copied there under its own name.
                                    copyFile(file.getParentFile().getAbsolutePath(), file.getName(), newFile.getParentFile().getAbsolutePath());
                                }
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mediaScanner.enqueuePaths(pendingPaths);
                                    }
                                }, 500);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            dialog.dismiss();
                        }
                    });
                    Bundle bundle = new Bundle();
                    // Type 0 again for the copy dialog, as in the single-photo copy.
                    bundle.putInt("type", 0);
                    dialog.setArguments(bundle);
                    dialog.setCancelable(false);
                    dialog.show(getFragmentManager(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                ArrayList<String> selectedList = folderAdapter.getSelectedPaths();
                if (selectedList.size() == 0) {
                    Toast.makeText(getActivity(), "please select items frist!", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    FileBrowserDialog dialog = new FileBrowserDialog(new FileBrowserDialog.ActionListener() {
                        @Override
                        public void onConfirm(Dialog dialog, String path, int type) {
                            try {
                                File dir = new File(path);
                                for (int i = 0; i < selectedList.size(); i++) {
                                    File file = new File(selectedList.get(i));
                                    File newFile = new File(dir, file.getName());
                                    pendingPaths.add(newFile.getAbsolutePath());
                                    // Same per-file copy as the photo-list branch, drawn from the
                                    // flattened paths of the selected folders.
                                    copyFile(file.getParentFile().getAbsolutePath(), file.getName(), newFile.getParentFile().getAbsolutePath());
                                }
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mediaScanner.enqueuePaths(pendingPaths);
                                    }
                                }, 500);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            dialog.dismiss();
                        }
                    });
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    dialog.setArguments(bundle);
                    dialog.setCancelable(false);
                    dialog.show(getFragmentManager(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else if (action.equalsIgnoreCase("menu_info")) {
            if (videoRecycler.getVisibility() == View.VISIBLE) {
                ArrayList<String> selectedList = videoAdapter.getSelectedPaths();
                if (selectedList.size() == 0) {
                    Toast.makeText(getActivity(), "please select items frist!", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // The "id" argument is 0 when the paths come from the photo list and 1 when
                    // they come from selected folders.
                    FileInfoDialog2 dialog = new FileInfoDialog2(selectedList);
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", 0);
                    dialog.setArguments(bundle);
                    dialog.show(getFragmentManager(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                ArrayList<String> selectedList = folderAdapter.getSelectedPaths();
                if (selectedList.size() == 0) {
                    Toast.makeText(getActivity(), "please select items frist!", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    FileInfoDialog2 dialog = new FileInfoDialog2(selectedList);
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", 1);
                    dialog.setArguments(bundle);
                    dialog.show(getFragmentManager(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else if (action.equalsIgnoreCase("menu_share")) {
            if (videoRecycler.getVisibility() == View.VISIBLE) {
                ArrayList<String> selectedList = videoAdapter.getSelectedPaths();
                if (selectedList.size() == 0) {
                    Toast.makeText(getActivity(), "please select items frist!", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // Sends every selected photo in one ACTION_SEND_MULTIPLE intent, started
                    // directly without a chooser.
                    final Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                    intent.putExtra(Intent.EXTRA_SUBJECT,
                            "Here are some files.");
                    intent.setType("image/*");
                    ArrayList<Uri> files = new ArrayList<Uri>();
                    for (int i = 0; i < selectedList.size(); i++) {
                        File file = new File(selectedList.get(i));
                        Uri uri;
                        // Same URI rule as the single share: file URIs below Android N,
                        // FileProvider content URIs from N on.
                        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
                            uri = Uri.fromFile(file);
                        } else {
                            uri = FileProvider.getUriForFile(getActivity(), "com.ralmevia.videoplayermy.fileProvider", file);
                        }
                        files.add(uri);
                    }
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                ArrayList<String> selectedList = folderAdapter.getSelectedPaths();
                if (selectedList.size() == 0) {
                    Toast.makeText(getActivity(), "please select items frist!", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    final Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                    intent.putExtra(Intent.EXTRA_SUBJECT,
                            "Here are some files.");
                    intent.setType("image/*");
                    ArrayList<Uri> files = new ArrayList<Uri>();
                    for (int i = 0; i < selectedList.size(); i++) {
                        File file = new File(selectedList.get(i));
                        Uri uri;
                        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
                            uri = Uri.fromFile(file);
                        } else {
                            uri = FileProvider.getUriForFile(getActivity(), "com.ralmevia.videoplayermy.fileProvider", file);
                        }
                        files.add(uri);
                    }
                    intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else if (action.equalsIgnoreCase("menu_delete")) {
            if (videoRecycler.getVisibility() == View.VISIBLE) {
                ArrayList<String> selectedList = videoAdapter.getSelectedPaths();
                if (selectedList.size() == 0) {
                    Toast.makeText(getActivity(), "please select items frist!", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    DeleteConfirmDialog dialog = new DeleteConfirmDialog(new DeleteConfirmDialog.DeleteListener() {
                        @Override
                        public void confirmDelete(View v, Dialog dialog) {
                            // True once at least one file was deleted; the reload is scheduled
                            // only then, while the "Delete" toast is shown in every case.
                            boolean flag = false;
                            for (int i = 0; i < selectedList.size(); i++) {
                                try {
                                    File file = new File(selectedList.get(i));
                                    if (file.exists()) {
                                        if (file.delete()) {
                                            flag = true;
                                            try {
                                                // Each deleted path is scanned so MediaStore drops
                                                // its row before the delayed reload.
                                                MediaScannerConnection.scanFile(getActivity(), new String[]{selectedList.get(i)}, new String[]{"image/*"},
                                                        new MediaScannerConnection.OnScanCompletedListener() {
                                                            @Override
                                                            public void onScanCompleted(String path, Uri uri) {

                                                            }
                                                        });
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (flag) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        LoaderManager.getInstance(VideoGalleryFragment.this).restartLoader(2, null, VideoGalleryFragment.this);
                                        // The photo adapter is notified after the restart; the new
                                        // rows arrive later through onLoadFinished.
                                        videoAdapter.notifyDataSetChanged();
                                    }
                                }, 1000);
                            }
                            Toast.makeText(getActivity(), "Delete", Toast.LENGTH_LONG).show();
                            dialog.dismiss();
                        }

                        @Override
                        public void cancelDelete(View v, Dialog dialog) {
                            dialog.dismiss();
                        }
                    });
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    dialog.setArguments(bundle);
                    dialog.setCancelable(false);
                    dialog.show(getFragmentManager(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // From the folder list, deleting removes every photo of each selected folder.
                ArrayList<String> selectedList = folderAdapter.getSelectedPaths();
                if (selectedList.size() == 0) {
                    Toast.makeText(getActivity(), "please select items frist!", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    DeleteConfirmDialog dialog = new DeleteConfirmDialog(new DeleteConfirmDialog.DeleteListener() {
                        @Override
                        public void confirmDelete(View v, Dialog dialog) {
                            boolean flag = false;
                            for (int i = 0; i < selectedList.size(); i++) {
                                try {
                                    File file = new File(selectedList.get(i));
                                    if (file.exists()) {
                                        if (file.delete()) {
                                            flag = true;
                                            try {
                                                MediaScannerConnection.scanFile(getActivity(), new String[]{selectedList.get(i)}, new String[]{"image/*"},
                                                        new MediaScannerConnection.OnScanCompletedListener() {
                                                            @Override
                                                            public void onScanCompleted(String path, Uri uri) {

                                                            }
                                                        });
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (flag) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        LoaderManager.getInstance(VideoGalleryFragment.this).restartLoader(2, null, VideoGalleryFragment.this);
                                        // Here the folder adapter is the one notified, matching
                                        // the list that was visible.
                                        folderAdapter.notifyDataSetChanged();
                                    }
                                }, 1000);
                            }
                            Toast.makeText(getActivity(), "Delete", Toast.LENGTH_LONG).show();
                            dialog.dismiss();
                        }

                        @Override
                        public void cancelDelete(View v, Dialog dialog) {
                            dialog.dismiss();
                        }
                    });
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    dialog.setArguments(bundle);
                    dialog.setCancelable(false);
                    dialog.show(getFragmentManager(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Keeps exactly one null ad entry at index initialValue in both folders and allFolders. If
     * both already hold null there it stops; otherwise any null at that index is removed and a new
     * one inserted where the size allows. A list shorter than that index throws on get, which is
     * caught, and the insert step is still reached.
     */
    public final void ensureAdSlot() {
        try {
            if (folders.get(MainApplication.initialValue) == null && allFolders.get(MainApplication.initialValue) == null)
                return;
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Each list is checked on its own, since only one of them may hold the null at that
            // index.
            if (folders.get(MainApplication.initialValue) == null)
                try {
                    folders.remove(MainApplication.initialValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            if (allFolders.get(MainApplication.initialValue) == null)
                try {
                    allFolders.remove(MainApplication.initialValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Insert into lists
        try {
            // Inserting at index initialValue needs size >= initialValue; an index equal to the
            // size appends. For example, with initialValue 3, [A, B, C, D] becomes [A, B, C, null,
            // D], [A, B, C] becomes [A, B, C, null], and [A, B] gets no ad row.
            if (folders.size() >= MainApplication.initialValue)
                try {
                    folders.add(MainApplication.initialValue, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Same insert for allFolders, so handleBack restores a list that already holds its ad
            // slot.
            if (allFolders.size() >= MainApplication.initialValue)
                try {
                    allFolders.add(MainApplication.initialValue, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each adapter is cleared in its own try, so a failure in one, such as the photo adapter at
     * folderIndex -1, still lets the other clear its rows.
     */
    public void clearSelections() {
        try {
            folderAdapter.clearSelections();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            videoAdapter.clearSelections();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
