/*
 * Lists the device's audio tracks grouped by parent directory and lets the user open a folder,
 * select folders or tracks, and share, delete, rename, move, copy or inspect them. onCreateView
 * sets up two RecyclerViews, FolderAdapter over folders and AudioAdapter over
 * folders[currentFolderIndex].items, and starts loader 8. onLoadFinished groups that loader's
 * cursor into AlbumFolder objects and pads them with null entries that render as native ad rows.
 * Only one recycler is visible at a time: a folder tap shows the track list and handleBackPressed
 * returns to the folders. Both adapters share selectionMode and report it to MainActivity, and
 * file changes are followed by a media rescan and a restart of loader 8 that rebuilds both lists.
 */
package app.mp3list;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.ralmevia.videoplayermy.MainActivity;
import com.ralmevia.videoplayermy.MainApplication;
import com.ralmevia.videoplayermy.Mp3Cutter.RingdroidEditActivity;
import com.ralmevia.videoplayermy.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.dialog2.DeleteConfirmDialog;
import app.dialog2.FileBrowserDialog;
import app.dialog2.FileInfoDialog;
import app.dialog2.FileInfoDialog2;
import app.dialog2.RenameDialog2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import app.io.Closeables;
import app.loader.LoaderManager2;
import app.model.AlbumFolder;
import app.model.AudioItem;
import app.ui.AdManager;
import app.ui.MediaScanner;
import app.ui.ScanListener;
import app.ui.TimeUtils;
import app.util.MiscUtils;

public class Mp3ListFragment extends Fragment implements LoaderManager2.LoaderCallbacks {

    public RecyclerView folderRecycler;
    public TextView emptyView;
    /**
     * Rows shown by FolderAdapter: one AlbumFolder per directory plus a null at index
     * MainApplication.initialValue for the native ad row. AudioAdapter, FolderItemClickListener
     * and the menus index into it by position, so any change to its order needs the adapters
     * notified.
     */
    public ArrayList<AlbumFolder> folders = new ArrayList<>();
    /**
     * Holds the same AlbumFolder objects as folders, in the same order, filled side by side in
     * onLoadFinished; handleBackPressed rebuilds folders from it.
     */
    public ArrayList<AlbumFolder> allFolders = new ArrayList<>();
    public AudioAdapter audioAdapter;
    public FolderAdapter folderAdapter;

    /**
     * Scratch flag for onLoadFinished: true while the current cursor row's directory already has
     * an AlbumFolder.
     */
    public boolean folderFound = false;
    /**
     * Index into folders of the folder whose tracks AudioAdapter shows. The AudioAdapter
     * constructor sets it, opening a folder sets it to the tapped position, and onLoadFinished
     * derives it again from pendingFolderPath after each reload.
     */
    public int currentFolderIndex = -1;
    /**
     * Path of the last opened folder. A reload can add, drop or reorder folders, so onLoadFinished
     * matches this path, ignoring case, rather than trusting the old index.
     */
    public String pendingFolderPath;

    /**
     * Built in onCreateView; copy and move in onMenuAction hand it changedPaths, and its
     * completion callback reloads the lists.
     */
    public MediaScanner mediaScanner;

    /**
     * Request for the ic_musicaa drawable with imageOptions, passed as the thumbnail of each
     * album-art load in AudioAdapter.
     */
    public RequestBuilder<Drawable> thumbRequest;

    public RecyclerView audioRecycler;

    /**
     * Integer.MIN_VALUE for both sizes is Glide's Target.SIZE_ORIGINAL, so images keep their full
     * size. Every variant goes to the disk cache, and no transition animation plays.
     */
    public final RequestOptions imageOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
            .dontAnimate();

    /**
     * Paths queued for the media scanner by copy and move in onMenuAction. It grows across
     * operations and is replaced with an empty list only in onAllFilesScanned, so queued paths
     * stay until a scan completes.
     */
    public ArrayList<String> changedPaths = new ArrayList<>();
    /**
     * Folder index read by the two-column span lookup of the track list. It is set together with
     * currentFolderIndex when a folder opens and stays -1 until then.
     */
    public int selectedIndex = -1;
    /**
     * Shared by both adapters: while set, taps toggle selection and rows show the select icon
     * instead of the more button.
     */
    public boolean selectionMode = false;
    /**
     * Read from MainApplication.getViewType. Despite the name, true gives one-column managers with
     * the list row layouts, and false gives the two-column grid with grid layouts and the
     * folder-box icon.
     */
    public boolean gridMode = true;

    /**
     * Returns true when the back press was consumed. It first leaves selection mode, otherwise it
     * goes from the track list back to the folder list, otherwise it returns false so the caller
     * handles the press. An exception in the second part, such as audioRecycler not yet created,
     * also yields false.
     */
    public boolean handleBackPressed() {
        if (selectionMode) {
            selectionMode = false;
            // The MainActivity cast and clearSelection share one try, so if the cast fails
            // clearSelection is skipped but the press still counts as handled.
            try {
                ((MainActivity)getActivity()).setSelectionMode(false,true);
                clearSelection();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        try {
            if (audioRecycler.getVisibility() == View.VISIBLE) {
                // folders gets a fresh list filled from allFolders, so the folder view shows every
                // folder in load order, including its null ad entry.
                folders = new ArrayList<>();
                try {
                    folders.addAll(allFolders);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    folderAdapter.notifyDataSetChanged();
                    // The folder adapter is notified before its recycler becomes visible, and the
                    // track list is hidden in the same step, so only one list shows.
                    audioRecycler.setVisibility(View.GONE);
                    folderRecycler.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Inflates the layout, chooses layout managers from gridMode, attaches both adapters, prepares
     * the media scanner callback, preloads an interstitial and starts loader 8. The recyclers and
     * adapters are first assigned here, so handleBackPressed, onMenuAction and the loader
     * callbacks expect this to have run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        emptyView = view.findViewById(R.id.tv_empty_data);
        folderRecycler = view.findViewById(R.id.recycleview);
        audioRecycler = view.findViewById(R.id.recycleview_video);
        thumbRequest = Glide.with(getActivity())
                .load(R.drawable.ic_musicaa)
                .apply(imageOptions);

        // Read before any adapter or holder exists, because onCreateViewHolder and
        // FolderViewHolder use it to pick row layouts and icons.
        gridMode = MainApplication.getViewType(getActivity());
        folderAdapter = new FolderAdapter();
        if (gridMode) {
            folderRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            audioRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            // In the two-column layout a null entry in folders, the native ad row, spans both
            // columns and every other row takes one. Any exception, such as a position past the
            // list, falls back to one column.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    try {
                        if (folders.get(position) == null) {
                            return 2;
                        }
                        return 1;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return 1;
                    }
                }
            });
            GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(), 2);
            // The same rule for the track list, read from folders[selectedIndex].items. Before a
            // folder is opened selectedIndex is -1, get throws, and each row takes one column.
            gridLayoutManager1.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    try {
                        if (folders.get(selectedIndex).items.get(position) == null) {
                            return 2;
                        }
                        return 1;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return 1;
                    }
                }
            });

            folderRecycler.setLayoutManager(gridLayoutManager);
            audioRecycler.setLayoutManager(gridLayoutManager1);
        }

        // setHasFixedSize tells RecyclerView that adapter changes do not alter the recycler's own
        // size, so notifyDataSetChanged does not make it re-measure itself.
        folderRecycler.setHasFixedSize(true);
        folderRecycler.setAdapter(folderAdapter);
        // The constructor writes 0 into currentFolderIndex, so the track adapter points at the
        // first folder until one is opened or a reload matches pendingFolderPath.
        audioAdapter = new AudioAdapter(0);

        audioRecycler.setHasFixedSize(true);
        audioRecycler.setAdapter(audioAdapter);

        mediaScanner = new MediaScanner(getActivity(), new ScanListener() {
            @Override
            public void onFileScanned(String path, Uri uri) {
                System.out.println( "====>>>> MediaScan ===>>> " + path);

            }

            @Override
            public void onAllFilesScanned(String[] paths) {

                System.out.println("====>>>> MediaScan ===>>> Complate");
                // Emptying changedPaths here lets the next copy or move start from an empty queue.
                // Selection mode is dropped because the lists are about to be rebuilt.
                changedPaths = new ArrayList<>();
                selectionMode = false;
                // View and loader work is posted with runOnUiThread rather than assuming the
                // callback runs on the main thread. getActivity() returns null once the fragment
                // is detached, and then there is no list left to reload.
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again inside the runnable because it runs later, and the
                        // fragment may have been detached in between.
                        if (getActivity() == null) {
                            return;
                        }
                        // Restarting loader 8 queries the media store again, so additions and
                        // removals from the scan reach both lists through onLoadFinished.
                        LoaderManager2.create(Mp3ListFragment.this).restartLoader(8, null, Mp3ListFragment.this);
                        clearSelection();

                            ((MainActivity)getActivity()).setSelectionMode(false,true);

                    }
                });
            }
        });

        // Preloads the interstitial that FolderItemClickListener can show on the first folder tap.
        AdManager.loadInterstitialAd(getActivity(), getResources().getString(R.string.fb_full_mp3cutter_item_click));
        System.out.println(" FB Ads ==== >>>> fb_full_mp3cutter_item_click");


        // initLoader with this fragment as callbacks leads to onCreateLoader(8, null) for the
        // query and to onLoadFinished for its cursor.
        LoaderManager2.create(this).initLoader(8, null, this);
        return view;
    }

    /**
     * Rebuilds folders and allFolders from loader 8's audio cursor. It groups tracks by parent
     * directory in cursor order, inserts the ad placeholders, refreshes both adapters and finds
     * the open folder again. Results from other loader ids are ignored.
     */
    @Override
    public void onLoadFinished(Loader loader, Object data) {
        Cursor cursor = (Cursor) data;
        if (loader.getId() == 8) {
            // folders and allFolders are replaced, not cleared, on each load. Both adapters read
            // folders directly, so they see the new list at the notify calls further down.
            folders = new ArrayList<>();
            allFolders = new ArrayList<>();

            // Reset so that the first row, which finds no folders to compare with, starts a new
            // folder. From the second row on, the search loop below sets it on every row.
            folderFound = false;
            try {
                // The result of moveToFirst is not checked. On an empty cursor the first getString
                // throws, the inner catch skips the row, and moveToNext returns false, ending the
                // loop. A null cursor throws here, and the outer catch leaves both lists empty.
                cursor.moveToFirst();
                AlbumFolder mediaFolder = null;
                int position = 0;
                while (true) {

                    try {
                        // This first read only has the effect of throwing on a row without a _data
                        // column, which skips that row through the inner catch.
                        cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                        // The group key is the absolute path of the track's parent directory;
                        // /sdcard/Music/a.mp3 and /sdcard/Music/b.mp3 both go to /sdcard/Music.
                        File parentFile = new File(cursor.getString(cursor.getColumnIndexOrThrow("_data"))).getParentFile();
                        // Linear search over the folders found so far. It stops at the first match
                        // and leaves position at that index, so n tracks spread over k folders
                        // take up to n*k comparisons.
                        for (int i = 0; i < folders.size(); i++) {
                            if (folders.get(i).path.equals(parentFile.getAbsolutePath())) {
                                folderFound = true;
                                position = i;
                                break;
                            } else {
                                folderFound = false;
                            }
                        }

                        if (folderFound) {
                            // A new list is built from the folder's old items plus this track. It
                            // is stored through both lists, which hold the same AlbumFolder at
                            // position, so folders and allFolders see identical track lists.
                            ArrayList<AudioItem> items = new ArrayList<>();
                            long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                            long albumId = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Albums.ALBUM_ID));
                            String artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
                            String title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
                            String fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                            String duration = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                            // Both media-store ids are cast to int for AudioItem; the track id
                            // later builds the album-art path in AudioAdapter.
                            AudioItem audioItem = new AudioItem((int) id, (int) albumId, artist, title, path, fileName, duration);

                            items.addAll(folders.get(position).items);
                            items.add(audioItem);
                            // When a folder reaches exactly MainApplication.initialValue tracks, a
                            // null is appended as its ad marker, and later tracks follow it. Say
                            // initialValue were 3: the third track makes the size 3, null goes to
                            // index 3, and the fourth track lands at index 4. A folder with fewer
                            // tracks gets no ad row.
                            if (items.size() == MainApplication.initialValue) {

                                items.add(null);
                            }
                            folders.get(position).items = items;
                            allFolders.get(position).items = items;
                        } else {
                            ArrayList<AudioItem> items = new ArrayList<>();
                            long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                            long albumId = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Albums.ALBUM_ID));
                            String artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
                            String title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
                            String fileName = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                            String duration = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                            AudioItem audioItem = new AudioItem((int) id, (int) albumId, artist, title, path, fileName, duration);
                            items.add(audioItem);

                            // Starts a folder for a directory not seen yet and appends it to both
                            // lists. A folder's place therefore follows where its first track
                            // appears in the cursor's sort order.
                            mediaFolder = new AlbumFolder();
                            mediaFolder.path = parentFile.getAbsolutePath();
                            mediaFolder.name = parentFile.getName();
                            mediaFolder.items = items;

                            folders.add(mediaFolder);
                            allFolders.add(mediaFolder);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Runs even when the row above failed, so one bad row does not stop the scan;
                    // false after the last row ends the loop.
                    if (!cursor.moveToNext()) {
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Re-insert the null entry that marks the native ad row
            adSlot:
            {
                // If both lists already hold a null at initialValue the block exits. An index past
                // the end throws, is caught, and the block goes on.
                try {
                    if (folders.get(MainApplication.initialValue) == null && allFolders.get(MainApplication.initialValue) == null) {
                        break adSlot;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // Any null already at initialValue is removed first, so the insert below
                    // leaves a single ad entry.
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
                    if (allFolders.get(MainApplication.initialValue) == null) {
                        try {
                            allFolders.remove(MainApplication.initialValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // The ad row is added only when at least initialValue folders exist, and an
                    // index equal to the size appends it at the end. With 5 folders and an
                    // initialValue of 2, folders 2 to 4 move to 3 to 5, the null takes index 2,
                    // and there are 6 rows.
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
                    // Inserted separately into allFolders at the same index, so the two lists keep
                    // the same order and length.
                    if (allFolders.size() >= MainApplication.initialValue) {
                        try {
                            allFolders.add(MainApplication.initialValue, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            try {
                // Both adapters read the folders field directly, so notifying them is what makes
                // them rebind against the new list.
                folderAdapter.notifyDataSetChanged();
                if (audioAdapter != null)
                    audioAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (audioAdapter != null) {

                // Indices may have shifted with the reload and the ad insert, so the open folder
                // is found again by path. Null ad entries throw inside the try and are skipped,
                // and a null pendingFolderPath matches nothing.
                for (int i = 0; i < folders.size(); i++) {
                    try {
                        if (folders.get(i).path.equalsIgnoreCase(pendingFolderPath)) {
                            currentFolderIndex = i;
                            audioAdapter.notifyDataSetChanged();
                            // Returning here skips the empty-view update below, which a match does
                            // not need because folders is then non-empty.
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Decided by the row count of folders, which includes the ad entry when one was
            // inserted.
            if (folders.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the media-store query over all external audio rows with every column; only the sort
     * clause varies. onLoadFinished keeps cursor order, so the sort sets the order of tracks
     * within a folder and the order of folders, by each folder's first track.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

        if (id == 8) {
            int sortingOrder = MainApplication.getSortingOrder(getActivity());
            // Saved order 0 and 1 sort by title descending and ascending, 2 and 3 by date_added,
            // and 4 and 5 by _size. Any other value passes null, so the provider's default order
            // applies.
            if (sortingOrder == 0) {
                return new CursorLoader(getActivity(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, "title DESC");
            } else if (sortingOrder == 1) {
                return new CursorLoader(getActivity(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, "title ASC");
            } else if (sortingOrder == 2) {
                return new CursorLoader(getActivity(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, "date_added DESC");
            } else if (sortingOrder == 3) {
                return new CursorLoader(getActivity(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, "date_added ASC");
            } else if (sortingOrder == 4) {
                return new CursorLoader(getActivity(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, "_size DESC");
            } else if (sortingOrder == 5) {
                return new CursorLoader(getActivity(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, "_size ASC");
            }
            return new CursorLoader(getActivity(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        } else
            return new CursorLoader(getActivity(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, "date_added DESC");
    }

    @Override
    public void onLoaderReset(Loader loader) { }

    /**
     * Binds folders to rows. A null entry becomes a native ad row; an AlbumFolder becomes a folder
     * row with its name, track count and selection state, a tap handler, a long press that starts
     * selection, and a more menu for info, share, rename and delete of the whole folder.
     */
    public class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final Mp3ListFragment fragment = Mp3ListFragment.this;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType 1 comes from getItemViewType for a null entry.
            if (viewType == 1) {

                View view = MiscUtils.inflate2(parent, R.layout.fb_native_place, parent, false);


                return new FolderAdViewHolder(view);
            }

            // gridMode true picks the list row layout and false the grid layout, matching the one-
            // and two-column managers set in onCreateView.
            if (gridMode) {
                View view = MiscUtils.inflate2(parent, R.layout.adepter_video_folderlist, parent, false);
                return new FolderViewHolder(view);
            } else {
                View view = MiscUtils.inflate2(parent, R.layout.adepter_mp3_folder_grid, parent, false);
                return new FolderViewHolder(view);
            }

        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            if (getItemViewType(position) == 1) {
                FolderAdViewHolder folderViewHolder = (FolderAdViewHolder) holder;
                // AdManager.loadNativeAd runs on every bind of an ad row, including the rebinds
                // after each notifyDataSetChanged.
                AdManager.loadNativeAd(getActivity(), folderViewHolder.adLayout, getResources().getString(R.string.fb_native_mp3Cutter));
                System.out.println(" FB Ads ==== >>>> fb_native_mp3Cutter");
            } else {
                final FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
                // The label is the last segment of the folder path; /sdcard/Music/Rock shows Rock.
                folderViewHolder.folderName.setText(new File(folders.get(position).path).getName());
                // The native ad slot (a null entry) is not a track.
                folderViewHolder.folderCount.setText(MiscUtils.newBuilderWithString("").append(folders.get(position).items.size() - (folders.get(position).items.contains(null) ? 1 : 0)).append(" Music").toString());

                // Both branches set both icons because holders are recycled, and a holder last
                // bound in the other mode would otherwise keep its old icons.
                if (selectionMode) {
                    folderViewHolder.moreIcon.setVisibility(View.GONE);
                    if (folders.get(position).selected) {
                        folderViewHolder.selectIcon.setImageResource(R.drawable.ic_selected);
                    } else {
                        folderViewHolder.selectIcon.setImageResource(R.drawable.ic_unselected);
                    }
                    folderViewHolder.selectIcon.setVisibility(View.VISIBLE);
                } else {
                    folderViewHolder.selectIcon.setVisibility(View.GONE);
                    folderViewHolder.moreIcon.setVisibility(View.VISIBLE);
                }


                // A new listener is made on each bind with the current position;
                // FolderItemClickListener reads folders at that index when tapped.
                folderViewHolder.itemView.setOnClickListener(new FolderItemClickListener(this,Mp3ListFragment.this,position));


                folderViewHolder.moreIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // PopupMenu does not show menu icons by default. The reflection finds its
                        // private mPopup helper and calls setForceShowIcon(true) on it. Any
                        // failure, such as the field missing on a platform version, is swallowed,
                        // and the menu shows without icons.
                        final PopupMenu popup = new PopupMenu(getActivity(), folderViewHolder.moreIcon);
                        try {
                            final Field[] fields = popup.getClass().getDeclaredFields();
                            for (Field field : fields) {
                                if ("mPopup".equals(field.getName())) {
                                    field.setAccessible(true);
                                    Object menuPopupHelper = field.get(popup);
                                    // Class.forName on the helper's own class name gives back that
                                    // class, and getMethod finds setForceShowIcon only if it is
                                    // public.
                                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                                    setForceIcons.invoke(menuPopupHelper, true);
                                    break;
                                }
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        popup.getMenuInflater().inflate(R.menu.menu_folder, popup.getMenu());
                        try {
                            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(MenuItem item) {
                                    switch (item.getItemId()) {
                                        case R.id.menu_info:
                                            try {
                                                // Gathers the paths of all the folder's tracks; the
                                                // null ad entry throws on .path and the inner catch
                                                // skips it.
                                                ArrayList<String> paths = new ArrayList<>();
                                                for (int j = 0; j < folders.get(position).items.size(); j++) {
                                                    try {
                                                        paths.add(folders.get(position).items.get(j).path);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                FileInfoDialog2 myDialog = new FileInfoDialog2(paths);
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("id", 1);
                                                myDialog.setArguments(bundle);
                                                myDialog.show(getChildFragmentManager(), "");

                                                Mp3ListFragment.this.clearSelection();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            break;
                                        case R.id.menu_share:
                                            try {
                                                Intent share = new Intent();
                                                share.setAction("android.intent.action.SEND_MULTIPLE");
                                                share.putExtra("android.intent.extra.SUBJECT", "Here are some files.");
                                                share.setType("audio/*");
                                                ArrayList<Uri> files = new ArrayList<>();
                                                Uri uri = null;
                                                for (int j = 0; j < folders.get(position).items.size(); j++) {
                                                    try {
                                                        File file = new File(folders.get(position).items.get(j).path);
                                                        // Below Android N a file URI is used. From N on, a
                                                        // file URI leaving the app raises
                                                        // FileUriExposedException, so a FileProvider content
                                                        // URI under the app's provider authority is used
                                                        // instead.
                                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                                            uri = Uri.fromFile(file);
                                                        } else {
                                                            uri = FileProvider.getUriForFile(getActivity(), "com.ralmevia.videoplayermy.fileProvider", file);
                                                        }
                                                        files.add(uri);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                                share.putParcelableArrayListExtra("android.intent.extra.STREAM", files);
                                                // The intent is started directly, without a chooser;
                                                // a missing handler throws and is caught below.
                                                startActivity(share);

                                                Mp3ListFragment.this.clearSelection();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            break;
                                        case R.id.menu_rename:
                                            try {
                                                RenameDialog2 myDialog2 = new RenameDialog2(new RenameDialog2.RenameListener() {
                                                    @Override
                                                    public void onRename(View view, final Dialog dialog, String newName) {
                                                        try {
                                                            ArrayList<String> oldPath = new ArrayList<>();
                                                            ArrayList<String> newPath = new ArrayList<>();

                                                            // Rename moves the folder's listed tracks into a
                                                            // sibling directory named newName under the same
                                                            // parent, creating it if needed. The old directory
                                                            // stays in place, along with any file that is not in
                                                            // items.
                                                            File file = new File(folders.get(position).path);
                                                            File newFolder = new File(file.getParentFile(), newName);
                                                            if (!newFolder.exists()) {
                                                                // mkdirs also creates missing parents; the mkdir
                                                                // after it returns false once the directory exists.
                                                                newFolder.mkdirs();
                                                                newFolder.mkdir();
                                                            }

                                                            for (int i = 0; i < folders.get(position).items.size(); i++) {
                                                                // The null ad marker is not a track.
                                                                if (folders.get(position).items.get(i) == null) {
                                                                    continue;
                                                                }
                                                                File audio = new File(folders.get(position).items.get(i).path);
                                                                File newAudio = new File(newFolder, audio.getName());
                                                                // renameTo reports failure by returning false, so a
                                                                // track that fails to move stays where it was and is
                                                                // not rescanned.
                                                                if (audio.renameTo(newAudio)) {
                                                                    oldPath.add(folders.get(position).items.get(i).path);
                                                                    newPath.add(newAudio.getAbsolutePath());
                                                                    // Both paths are scanned: the new one so the media
                                                                    // store adds the track, and the old one so its entry
                                                                    // is dropped.
                                                                    MediaScannerConnection.scanFile(getActivity(), new String[]{newAudio.getAbsolutePath()}, new String[]{"audio/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                                                                        public void onScanCompleted(String path, Uri uri) {
                                                                        }
                                                                    });
                                                                    MediaScannerConnection.scanFile(getActivity(), new String[]{folders.get(position).items.get(i).path}, new String[]{"audio/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                                                                        public void onScanCompleted(String path, Uri uri) {
                                                                        }
                                                                    });

                                                                    // A reload is posted one second later for each moved
                                                                    // track, giving the scans time to reach the media
                                                                    // store; a detached fragment skips it.
                                                                    new Handler().postDelayed(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            if (getActivity() == null) {
                                                                                return;
                                                                            }
                                                                            LoaderManager2.create(Mp3ListFragment.this).restartLoader(8, null, Mp3ListFragment.this);
                                                                            folderAdapter.notifyDataSetChanged();
                                                                        }
                                                                    }, 1000);
                                                                }
                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        // Reached whether or not any track moved, so the
                                                        // dialog is dismissed either way.
                                                        Mp3ListFragment.this.clearSelection();
                                                        dialog.dismiss();
                                                    }
                                                });

                                                Bundle bundle2 = new Bundle();
                                                // The dialog is prefilled with the folder name
                                                // passed through TimeUtils.stripExtension.
                                                bundle2.putString("filename", TimeUtils.stripExtension(new File(folders.get(position).path).getName()));
                                                myDialog2.setArguments(bundle2);
                                                myDialog2.show(getChildFragmentManager(), "");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            break;
                                        case R.id.menu_delete:
                                            try {
                                                DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog(new DeleteConfirmDialog.DeleteListener() {
                                                    @Override
                                                    public void confirmDelete(View view, final Dialog dialog) {
                                                        // allDone turns true as soon as any one file is
                                                        // deleted, and only then is the reload posted.
                                                        // Missing files are skipped, and the null ad entry
                                                        // throws into the inner catch.
                                                        boolean allDone = false;
                                                        try {
                                                            for (int j = 0; j < folders.get(position).items.size(); j++) {
                                                                try {
                                                                    File file = new File(folders.get(position).items.get(j).path);
                                                                    if (file.exists()) {
                                                                        if (file.delete()) {
                                                                            allDone = true;
                                                                            try {
                                                                                MediaScannerConnection.scanFile(getActivity(), new String[]{folders.get(position).items.get(j).path}, new String[]{"audio/*"}, new MediaScannerConnection.OnScanCompletedListener() {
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
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        if (allDone) {
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    if (getActivity() == null) {
                                                                        return;
                                                                    }

                                                                    LoaderManager2.create(Mp3ListFragment.this).restartLoader(8, null, Mp3ListFragment.this);
                                                                    folderAdapter.notifyDataSetChanged();
                                                                }
                                                            }, 1000);
                                                        }
                                                        // This toast shows whether or not anything was
                                                        // deleted.
                                                        Toast.makeText(getActivity(), "Delete", Toast.LENGTH_LONG).show();
                                                        Mp3ListFragment.this.clearSelection();
                                                        dialog.dismiss();
                                                    }

                                                    @Override
                                                    public void cancelDelete(View view, Dialog dialog) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                Bundle bundle1 = new Bundle();
                                                bundle1.putInt("type", 0);
                                                deleteConfirmDialog.setArguments(bundle1);
                                                // With setCancelable(false), back presses and
                                                // outside taps do not dismiss the dialog, so it
                                                // closes through its confirm or cancel callback.
                                                deleteConfirmDialog.setCancelable(false);
                                                deleteConfirmDialog.show(getChildFragmentManager(), "");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            break;

                                    }
                                    return true;
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        popup.show();
                    }
                });

                folderViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // A long press turns selection mode on once and tells MainActivity.
                        // performClick then runs the row's tap listener, which now sees
                        // selectionMode and toggles this folder, so the long press also selects
                        // the pressed folder.
                        if (!selectionMode) {
                            selectionMode = true;
                            ((MainActivity)getActivity()).setSelectionMode(true,true);
                            notifyDataSetChanged();
                        }
                        v.performClick();
                        return true;
                    }
                });


            }
        }

        @Override
        public int getItemCount() {
            // The ad entry counts as a row.
            return folders.size();
        }

        @Override
        public int getItemViewType(int position) {

            if (folders.get(position) == null) {
                // A null entry marks the native ad row
                return 1;
            }
            return 0;
        }

        /**
         * Ends selection mode for the folder list: it resets the shared flag, tells MainActivity
         * and clears every folder's flag. The null ad entry throws and is skipped.
         */
        public void clearSelection() {
            selectionMode = false;
            ((MainActivity)getActivity()).setSelectionMode(false,true);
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
         * Collects the track paths of every selected folder, so two selected folders with 3 and 4
         * tracks give 7 paths. Null ad entries at either level throw and the catches skip them.
         */
        public ArrayList<String> getSelectedPaths() {
            ArrayList<String> paths = new ArrayList<>();
            try {
                for (int i = 0; i < folders.size(); i++) {
                    try {
                        if (folders.get(i).selected) {
                            for (int j = 0; j < folders.get(i).items.size(); j++) {
                                try {
                                    paths.add(folders.get(i).items.get(j).path);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return paths;
        }

        public class FolderViewHolder extends RecyclerView.ViewHolder {

            public TextView folderName;
            public TextView folderCount;
            public ImageView moreIcon;
            public ImageView folderIcon;
            public ImageView selectIcon;

            public FolderViewHolder(View itemView) {
                super(itemView);
                folderName = itemView.findViewById(R.id.tv_foldername);
                folderCount = itemView.findViewById(R.id.tv_videocount);
                moreIcon = itemView.findViewById(R.id.iv_more);
                selectIcon = itemView.findViewById(R.id.iv_select);
                folderIcon = itemView.findViewById(R.id.iv_folder);
                // The two-column variant swaps in the folder-box icon.
                if (!gridMode) {
                    folderIcon.setImageResource(R.drawable.ic_folder_box);
                }
            }
        }

        /**
         * Holds the NativeAdLayout that onBindViewHolder passes to AdManager.loadNativeAd.
         */
        public class FolderAdViewHolder extends RecyclerView.ViewHolder {
            public NativeAdLayout adLayout;

            public FolderAdViewHolder(View itemView) {
                super(itemView);
                adLayout = itemView.findViewById(R.id.nativeAdLayout);

            }
        }
    }

    /**
     * Adapter over the tracks of folders[currentFolderIndex]. While showingFolderItems is false,
     * every row reads from that folder rather than from items.
     */
    public class AudioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public ArrayList<AudioItem> items = new ArrayList<>();
        public boolean showingFolderItems = false;
        public final Mp3ListFragment fragment = Mp3ListFragment.this;

        /**
         * Writes the fragment's currentFolderIndex rather than an adapter field, so constructing
         * an adapter changes which folder the fragment treats as open.
         */
        public AudioAdapter(int folderIndex) {
            currentFolderIndex = folderIndex;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            if (viewType == 1) {

                View view = MiscUtils.inflate2(parent, R.layout.fb_native_place, parent, false);


                return new AdViewHolder(view);
            }

            if (gridMode) {
                View view = MiscUtils.inflate2(parent, R.layout.adepter_audio, parent, false);
                return new AudioViewHolder(view);
            } else {
                View view = MiscUtils.inflate2(parent, R.layout.adepter_mp3_grid, parent, false);
                return new AudioViewHolder(view);
            }

        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // Ad rows are the positions where folders[currentFolderIndex].items holds null; see
            // getItemViewType.
            if (getItemViewType(position) == 1) {
                AdViewHolder folderViewHolder = (AdViewHolder) holder;


                AdManager.loadNativeAd(getActivity(), folderViewHolder.adLayout, getResources().getString(R.string.fb_native_mp3Cutter));
                System.out.println(" FB Ads ==== >>>> fb_native_mp3Cutter");
            } else {
                final AudioViewHolder audioViewHolder = (AudioViewHolder) holder;
                String duration = "";
                // Both branches bind the same views. This one reads title, artist, duration and
                // path from items, and the else branch reads them from
                // folders[currentFolderIndex].items. The selected flag comes from the folder list
                // in both.
                if (showingFolderItems) {
                    try {
                        // duration holds milliseconds as text, and dividing by 1000 gives seconds
                        // for TimeUtils.formatDuration, so "245000" becomes 245. A null or
                        // non-numeric value throws NumberFormatException, which is caught, and
                        // duration stays empty.
                        long durationValue = Long.parseLong(items.get(position).duration);
                        duration = TimeUtils.formatDuration(durationValue / 1000);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // The one-column row (gridMode true) shows the duration and the artist; the
                    // two-column row shows only the duration.
                    if (!gridMode) {
                        audioViewHolder.videoCount.setText(!duration.isEmpty() ? duration : "");
                    } else {
                        audioViewHolder.videoCount.setText((!duration.isEmpty() ? MiscUtils.concatTwoStrings(duration, " | ") : "") + items.get(position).artist);
                    }
                    audioViewHolder.folderName.setText(items.get(position).title);
                    // The art source is the media store's per-track albumart path built from the
                    // track id. Glide loads it into thumb, with thumbRequest, the ic_musicaa
                    // drawable, set as its thumbnail.
                    String path = MiscUtils.appendIntAndString(new StringBuilder().append("content://media/external/audio/media/"), items.get(position).id, "/albumart");
                    try {
                        RequestBuilder<Drawable> loadRequest = Glide.with(getActivity())
                                .load(path);
                        loadRequest.thumbnail(thumbRequest);
                        loadRequest.into(audioViewHolder.thumb);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    audioViewHolder.videoCount.setVisibility(View.VISIBLE);

                    // In selection mode the more button is hidden and the select icon shows the
                    // track's flag; both icons are set because holders are recycled.
                    if (selectionMode) {
                        audioViewHolder.moreIcon.setVisibility(View.GONE);
                        if (folders.get(currentFolderIndex).items.get(position).selected)
                            audioViewHolder.selectIcon.setImageResource(R.drawable.ic_selected);
                        else
                            audioViewHolder.selectIcon.setImageResource(R.drawable.ic_unselected);
                        audioViewHolder.selectIcon.setVisibility(View.VISIBLE);
                    } else {
                        audioViewHolder.selectIcon.setVisibility(View.GONE);
                        audioViewHolder.moreIcon.setVisibility(View.VISIBLE);
                    }
                    audioViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // In selection mode a tap flips the track's flag and ends selection
                            // mode once no track is selected. Otherwise the tap opens
                            // RingdroidEditActivity with the track path as "inputfile" and the
                            // artist as "artistname".
                            if (selectionMode) {
                                boolean old = items.get(position).selected;
                                items.get(position).selected = !old;
                                if (countSelected() == 0) {
                                    Mp3ListFragment.this.clearSelection();
                                }
                                notifyDataSetChanged();
                            } else {
                                try {
                                    Intent intent = new Intent(getActivity(), RingdroidEditActivity.class);
                                    intent.putExtra("inputfile", items.get(position).path);
                                    intent.putExtra("artistname", items.get(position).artist);
                                    startActivity(intent);

                                } catch (Exception e) {
                                    // Any failure to start the editor is only logged.
                                    Log.e("Ringdroid", "Couldn't start editor");
                                }
                            }
                        }
                    });
                    // As with folders, the long press turns selection mode on if needed and then
                    // performClick toggles the pressed track.
                    audioViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (!selectionMode) {
                                selectionMode = true;
                                ((MainActivity)getActivity()).setSelectionMode(true,true);
                                notifyDataSetChanged();
                            }
                            v.performClick();
                            return true;
                        }
                    });

                } else {
                    try {
                        // The same millisecond parsing as above, applied to the open folder's
                        // track; a bad value again leaves duration empty.
                        long durationValue = Long.parseLong(folders.get(currentFolderIndex).items.get(position).duration);
                        duration = TimeUtils.formatDuration(durationValue / 1000);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    if (!gridMode) {
                        audioViewHolder.videoCount.setText(!duration.isEmpty() ? duration : "");
                    } else {
                        audioViewHolder.videoCount.setText((!duration.isEmpty() ? MiscUtils.concatTwoStrings(duration, " | ") : "") + folders.get(currentFolderIndex).items.get(position).artist);
                    }
                    audioViewHolder.folderName.setText(folders.get(currentFolderIndex).items.get(position).title);
                    // The album-art source is built from this track's id, as in the branch above.
                    String path = MiscUtils.appendIntAndString(new StringBuilder().append("content://media/external/audio/media/"), folders.get(currentFolderIndex).items.get(position).id, "/albumart");
                    try {
                        RequestBuilder<Drawable> loadRequest = Glide.with(getActivity())
                                .load(path);
                        loadRequest.thumbnail(thumbRequest);
                        loadRequest.into(audioViewHolder.thumb);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    audioViewHolder.videoCount.setVisibility(View.VISIBLE);

                    if (selectionMode) {
                        audioViewHolder.moreIcon.setVisibility(View.GONE);
                        if (folders.get(currentFolderIndex).items.get(position).selected)
                            audioViewHolder.selectIcon.setImageResource(R.drawable.ic_selected);
                        else
                            audioViewHolder.selectIcon.setImageResource(R.drawable.ic_unselected);
                        audioViewHolder.selectIcon.setVisibility(View.VISIBLE);
                    } else {
                        audioViewHolder.selectIcon.setVisibility(View.GONE);
                        audioViewHolder.moreIcon.setVisibility(View.VISIBLE);
                    }

                    audioViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (selectionMode) {
                                // countSelected looks at the same folder, so deselecting the only
                                // selected track gives 0 and ends selection mode for both lists.
                                boolean old = folders.get(currentFolderIndex).items.get(position).selected;
                                folders.get(currentFolderIndex).items.get(position).selected = !old;
                                if (countSelected() == 0) {
                                    Mp3ListFragment.this.clearSelection();
                                }
                                notifyDataSetChanged();
                            } else {
                                try {
                                    Intent intent = new Intent(getActivity(), RingdroidEditActivity.class);
                                    intent.putExtra("inputfile", folders.get(currentFolderIndex).items.get(position).path);
                                    intent.putExtra("artistname", folders.get(currentFolderIndex).items.get(position).artist);
                                    startActivity(intent);

                                } catch (Exception e) {

                                    Log.e("Ringdroid", "Couldn't start editor");
                                }
                            }
                        }
                    });

                    audioViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (!selectionMode) {
                                selectionMode = true;
                                ((MainActivity)getActivity()).setSelectionMode(true,true);
                                notifyDataSetChanged();
                            }
                            v.performClick();
                            return true;
                        }
                    });


                    // The more menu is attached only in this branch. Its options act on the track
                    // at position in the open folder, read again when an option is chosen.
                    audioViewHolder.moreIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The same reflection as the folder menu, so track menu items show
                            // their icons when it succeeds.
                            final PopupMenu popup = new PopupMenu(getActivity(), audioViewHolder.moreIcon);
                            try {
                                final Field[] fields = popup.getClass().getDeclaredFields();
                                for (Field field : fields) {
                                    if ("mPopup".equals(field.getName())) {
                                        field.setAccessible(true);
                                        Object menuPopupHelper = field.get(popup);
                                        Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                                        Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                                        setForceIcons.invoke(menuPopupHelper, true);
                                        break;
                                    }
                                }
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                            popup.getMenuInflater().inflate(R.menu.menu_video, popup.getMenu());
                            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(MenuItem item) {
                                    switch (item.getItemId()) {
                                        case R.id.menu_info:
                                            try {
                                                // Shows FileInfoDialog for the single track path.
                                                FileInfoDialog myDialog = new FileInfoDialog(folders.get(currentFolderIndex).items.get(position).path);
                                                myDialog.show(getChildFragmentManager(), "");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            break;
                                        case R.id.menu_share:
                                            File file = new File(folders.get(currentFolderIndex).items.get(position).path);
                                            try {
                                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                                    shareIntent.setType("video/*");
                                                    Uri uri = Uri.fromFile(file);
                                                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                                                    startActivity(Intent.createChooser(shareIntent, "Share Video using"));
                                                } else {
                                                    Uri screenshotUri = FileProvider.getUriForFile(getActivity(), "com.ralmevia.videoplayermy.fileProvider", file);
                                                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                                                    sharingIntent.setType("video/*");
                                                    sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                    sharingIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                                                    startActivity(Intent.createChooser(sharingIntent, "Share Video using"));
                                                }

                                            } catch (ActivityNotFoundException e) {
                                                e.printStackTrace();
                                            }
                                            break;
                                        case R.id.menu_rename:
                                            try {
                                                RenameDialog2 myDialog2 = new RenameDialog2(new RenameDialog2.RenameListener() {
                                                    @Override
                                                    public void onRename(View view, final Dialog dialog, String newName) {
                                                        // Rename stays within the track's own directory and
                                                        // keeps its extension; only the base name changes to
                                                        // newName.
                                                        File file = new File(folders.get(currentFolderIndex).items.get(position).path);
                                                        String extension = file.getName();
                                                        // The extension is taken from the last dot in the
                                                        // file name, if any, and reattached to the new name.
                                                        // For "/a/song.mp3" it is ".mp3".
                                                        extension = extension.lastIndexOf(".") >= 0 ? extension.substring(extension.lastIndexOf(".")) : "";
                                                        String newFileName = MiscUtils.concatThreeStrings(newName, "", extension);
                                                        // The new file is placed in the old file's parent
                                                        // directory.
                                                        File newFile = new File(file.getParentFile(), newFileName);
                                                        boolean rename = file.renameTo(newFile);
                                                        if (rename) {
                                                            MediaScannerConnection.scanFile(getActivity(), new String[]{newFile.getAbsolutePath()}, new String[]{"video/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                                                                @Override
                                                                public void onScanCompleted(String fileName, Uri uri) {

                                                                }
                                                            });

                                                            MediaScannerConnection.scanFile(getActivity(), new String[]{file.getAbsolutePath()}, null,
                                                                    new MediaScannerConnection.OnScanCompletedListener() {
                                                                        public void onScanCompleted(String fileName, Uri uri) {
                                                                            MiscUtils.logVerbose("file ", fileName, " was scanned seccessfully: ", uri, "delete file ==>> ");
                                                                        }
                                                                    });


                                                            // The delayed reload gives the scans a second to
                                                            // reach the media store before loader 8 queries it
                                                            // again.
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    if (getActivity() == null) {
                                                                        return;
                                                                    }

                                                                    LoaderManager2.create(Mp3ListFragment.this).restartLoader(8, null, Mp3ListFragment.this);
                                                                    audioAdapter.notifyDataSetChanged();
                                                                }
                                                            }, 1000);

                                                        }
                                                        // Selection is cleared and the dialog closed whether
                                                        // or not the rename succeeded.
                                                        Mp3ListFragment.this.clearSelection();
                                                        dialog.dismiss();
                                                    }
                                                });
                                                Bundle bundle = new Bundle();
                                                bundle.putString("filename", TimeUtils.stripExtension(new File(folders.get(currentFolderIndex).items.get(position).path).getName()));
                                                myDialog2.setArguments(bundle);
                                                myDialog2.show(getChildFragmentManager(), "");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            // This case returns instead of breaking, so the
                                            // clearSelection after the switch does not run; the
                                            // dialog callback clears selection itself.
                                            return true;
                                        case R.id.menu_move:
                                            try {
                                                // Move asks for a target directory with
                                                // FileBrowserDialog type 1, and onConfirm moves the
                                                // track there under its own name.
                                                FileBrowserDialog fileBrowserDialog = new FileBrowserDialog(new FileBrowserDialog.ActionListener() {
                                                    @Override
                                                    public void onConfirm(Dialog dialog, String selectedPath, int type) {

                                                        try {
                                                            File mainFolder = new File(selectedPath);
                                                            File file = new File(folders.get(currentFolderIndex).items.get(position).path);
                                                            // A selectedPath that is not a directory leaves the
                                                            // file where it is; selection is still cleared and
                                                            // the dialog closed below.
                                                            if (mainFolder.isDirectory()) {

                                                                File newFile = new File(mainFolder, file.getName());
                                                                // On failure the user is told, selection is cleared
                                                                // and the dialog closed before returning, so the
                                                                // steps below run only for a moved file.
                                                                if (!file.renameTo(newFile)) {
                                                                    Toast.makeText(getContext(), "Move failed", Toast.LENGTH_LONG).show();
                                                                    Mp3ListFragment.this.clearSelection();
                                                                    dialog.dismiss();
                                                                    return;
                                                                }
                                                                // The moved track is dropped from the in-memory list
                                                                // at position. The delayed reload rebuilds the list
                                                                // from the media store.
                                                                folders.get(currentFolderIndex).items.remove(position);
                                                                MediaScannerConnection.scanFile(getContext(), new String[]{newFile.getAbsolutePath()}, new String[]{"video/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                                                                    @Override
                                                                    public void onScanCompleted(String s, Uri uri) {
                                                                    }
                                                                });
                                                                MediaScannerConnection.scanFile(getContext(), new String[]{file.getAbsolutePath()}, new String[]{"video/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                                                                    @Override
                                                                    public void onScanCompleted(String s, Uri uri) {

                                                                    }
                                                                });
                                                                // Notifying right away removes the moved row before
                                                                // the delayed reload, which then replaces folders
                                                                // with fresh media-store data.
                                                                audioAdapter.notifyDataSetChanged();
                                                                new Handler().postDelayed(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        if (getActivity() == null) {
                                                                            return;
                                                                        }

                                                                        LoaderManager2.create(Mp3ListFragment.this).restartLoader(8, null, Mp3ListFragment.this);
                                                                        audioAdapter.notifyDataSetChanged();
                                                                    }
                                                                }, 1000);
                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        Mp3ListFragment.this.clearSelection();
                                                        dialog.dismiss();
                                                    }
                                                });
                                                Bundle bundle1 = new Bundle();
                                                bundle1.putInt("type", 1);
                                                fileBrowserDialog.setArguments(bundle1);
                                                fileBrowserDialog.setCancelable(false);
                                                fileBrowserDialog.show(getChildFragmentManager(), "");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            return true;
                                        case R.id.menu_copy:
                                            try {
                                                // Copy uses FileBrowserDialog type 0 and copies the
                                                // track into the chosen directory under the same
                                                // name.
                                                FileBrowserDialog fileBrowserDialog = new FileBrowserDialog(new FileBrowserDialog.ActionListener() {
                                                    @Override
                                                    public void onConfirm(Dialog dialog, String selectedPath, int type) {

                                                        try {
                                                            File mainFolder = new File(selectedPath);
                                                            File file = new File(folders.get(currentFolderIndex).items.get(position).path);

                                                            // copyFile takes the source directory, the file name
                                                            // and the destination directory. It logs errors
                                                            // instead of throwing, so the scan and reload below
                                                            // run even when the copy failed.
                                                            copyFile(file.getParentFile().getAbsolutePath(), file.getName(), mainFolder.getAbsolutePath());
                                                            File newFile = new File(mainFolder, file.getName());
                                                            MediaScannerConnection.scanFile(getContext(), new String[]{newFile.getAbsolutePath()}, new String[]{"video/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                                                                @Override
                                                                public void onScanCompleted(String s, Uri uri) {
                                                                }
                                                            });


                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    if (getActivity() == null) {
                                                                        return;
                                                                    }

                                                                    LoaderManager2.create(Mp3ListFragment.this).restartLoader(8, null, Mp3ListFragment.this);
                                                                    audioAdapter.notifyDataSetChanged();
                                                                }
                                                            }, 1000);
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                        Mp3ListFragment.this.clearSelection();
                                                        dialog.dismiss();
                                                    }
                                                });
                                                Bundle bundle1 = new Bundle();
                                                bundle1.putInt("type", 0);
                                                fileBrowserDialog.setArguments(bundle1);
                                                fileBrowserDialog.setCancelable(false);
                                                fileBrowserDialog.show(getChildFragmentManager(), "");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            return true;
                                        case R.id.menu_delete:
                                            try {
                                                // Deletes the single track after confirmation; the
                                                // dialog's type is 0 here too.
                                                DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog(new DeleteConfirmDialog.DeleteListener() {
                                                    @Override
                                                    public void confirmDelete(View view, final Dialog dialog) {
                                                        try {
                                                            File file = new File(folders.get(currentFolderIndex).items.get(position).path);
                                                            if (file.exists()) {
                                                                boolean deleted = file.delete();
                                                                // A successful delete is followed by a scan, a
                                                                // delayed reload and a success toast, and a failed
                                                                // one only by the failure toast. A missing file gets
                                                                // neither, only the selection clear below.
                                                                if (deleted) {
                                                                    MediaScannerConnection.scanFile(getActivity(), new String[]{file.getAbsolutePath()}, new String[]{"video/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                                                                        public void onScanCompleted(String path, Uri uri) {
                                                                            MiscUtils.logVerbose("file ", path, " was scanned seccessfully: ", uri, "update File ==>> ");

                                                                        }
                                                                    });

                                                                    new Handler().postDelayed(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            if (getActivity() == null) {
                                                                                return;
                                                                            }

                                                                              LoaderManager2.create(Mp3ListFragment.this).restartLoader(8, null, Mp3ListFragment.this);
                                                                            audioAdapter.notifyDataSetChanged();
                                                                        }
                                                                    }, 1000);

                                                                    Toast.makeText(getActivity(), "Delete Sucessfully", Toast.LENGTH_LONG).show();
                                                                } else {
                                                                    Toast.makeText(getActivity(), "Delete unsucess", Toast.LENGTH_LONG).show();
                                                                }

                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }

                                                        Mp3ListFragment.this.clearSelection();
                                                        dialog.dismiss();
                                                    }

                                                    @Override
                                                    public void cancelDelete(View view, Dialog dialog) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                Bundle bundle1 = new Bundle();
                                                bundle1.putInt("type", 0);
                                                deleteConfirmDialog.setArguments(bundle1);
                                                deleteConfirmDialog.setCancelable(false);
                                                deleteConfirmDialog.show(getChildFragmentManager(), "");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            return true;
                                        // Unhandled items are consumed without doing anything.
                                        default:
                                            return true;
                                    }
                                    // Reached only by info and share, which break out of the
                                    // switch; every other case returns before it.
                                    Mp3ListFragment.this.clearSelection();
                                    return true;
                                }
                            });
                            popup.show();
                        }
                    });


                }

            }


        }

        @Override
        public int getItemCount() {
            // While showingFolderItems is set, the row count comes from items instead of the folder.
            if (showingFolderItems) {

                return items.size();
            }
            // With showingFolderItems false, an index out of range, or one that lands on the null
            // ad entry, throws here, and the list shows 0 rows.
            try {
                return folders.get(currentFolderIndex).items.size();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }

        /**
         * Counts selected tracks of the open folder, and the null ad entry throws and is skipped.
         * The loop bound is outside any try, so callers need currentFolderIndex to be a valid
         * folder index.
         */
        public int countSelected() {
            int count = 0;
            for (int i = 0; i < folders.get(currentFolderIndex).items.size(); i++) {
                try {
                    if (folders.get(currentFolderIndex).items.get(i).selected) {
                        count++;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return count;
        }

        /**
         * Reads folders[currentFolderIndex] whatever showingFolderItems is. It is called only for
         * positions below getItemCount, which is 0 when that lookup fails.
         */
        @Override
        public int getItemViewType(int position) {
            if (folders.get(currentFolderIndex).items.get(position) == null) {
                // A null entry marks the native ad row
                return 1;
            }
            return 0;
        }

        /**
         * Ends selection mode for the track list: it resets the shared flag, tells MainActivity
         * and clears the flags of the open folder's tracks, skipping the null ad entry through the
         * inner catch.
         */
        public void clearSelection() {
            selectionMode = false;
            ((MainActivity)getActivity()).setSelectionMode(false,true);
            try {
                for (int i = 0; i < folders.get(currentFolderIndex).items.size(); i++) {

                    try {
                        folders.get(currentFolderIndex).items.get(i).selected = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            notifyDataSetChanged();
        }

        /**
         * Returns the paths of the open folder's selected tracks in list order; the result is
         * empty when nothing is selected or the folder lookup throws.
         */
        public ArrayList<String> getSelectedPaths() {
            ArrayList<String> paths = new ArrayList<>();
            try {
                for (int i = 0; i < folders.get(currentFolderIndex).items.size(); i++) {
                    try {
                        if (folders.get(currentFolderIndex).items.get(i).selected) {
                            try {
                                paths.add(folders.get(currentFolderIndex).items.get(i).path);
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

            return paths;
        }

        /**
         * folderName shows the track title and videoCount the duration and artist line.
         */
        public class AudioViewHolder extends RecyclerView.ViewHolder {
            public TextView folderName;
            public TextView videoCount;
            public ImageView thumb;
            public ImageView moreIcon;
            public ImageView selectIcon;

            public AudioViewHolder(View itemView) {
                super(itemView);
                thumb = itemView.findViewById(R.id.iv_videothumb);
                folderName = itemView.findViewById(R.id.tv_foldername);
                videoCount = itemView.findViewById(R.id.tv_videocount);
                selectIcon = itemView.findViewById(R.id.iv_select);
                moreIcon = itemView.findViewById(R.id.iv_more);

                videoCount.setVisibility(View.VISIBLE);

            }
        }

        public class AdViewHolder extends RecyclerView.ViewHolder {
            public NativeAdLayout adLayout;

            public AdViewHolder(View itemView) {
                super(itemView);
                adLayout = itemView.findViewById(R.id.nativeAdLayout);

            }
        }
    }

    /**
     * Copies inputPath/inputFile into outputPath under the same name, creating outputPath and its
     * parents first. An existing target other than the source itself is overwritten. Errors are
     * logged, not rethrown, and the method returns normally either way.
     */
    public void copyFile(String inputPath, String inputFile, String outputPath) {
        InputStream in = null;
        OutputStream out = null;
        try {

            //create output directory if it doesn't exist
            File dir = new File(outputPath);
            // mkdirs also creates parents, and its result is not checked. If it fails, opening the
            // output stream throws, and the catch below logs it.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // Compared after canonicalising because FileOutputStream truncates its target on open.
            // Copying /a/x.mp3 into /a, or into the same folder reached through .. or a symlink,
            // would otherwise empty the source before it is read.
            if (new File(inputPath, inputFile).getCanonicalPath().equals(new File(outputPath, inputFile).getCanonicalPath())) {
                return;
            }


            in = new FileInputStream(inputPath + "/" + inputFile);
            out = new FileOutputStream(outputPath + "/" + inputFile);

            // Copies in 1 KiB chunks; read returns -1 at end of file, and only the bytes actually
            // read are written.
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Closed here on success. The finally closes both streams again quietly, which also
            // covers the paths that threw before these lines.
            in.close();

            out.flush();
            out.close();


        } catch (FileNotFoundException fnfe1) {
            Log.e("tag", fnfe1.getMessage());
        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        } finally {
            Closeables.closeQuietly(in);
            Closeables.closeQuietly(out);
        }

    }

    /**
     * Runs a toolbar action on the current selection: share, delete, info, copy or move, matched
     * ignoring case; any other action does nothing. The visible recycler decides the source: the
     * track list gives the open folder's selected tracks through audioAdapter, and the folder list
     * gives all tracks of the selected folders through folderAdapter. An empty selection shows a
     * toast and stops.
     */
    public void onMenuAction(final String action) {
        if (action.equalsIgnoreCase("menu_share")) {
            if (audioRecycler.getVisibility() == View.VISIBLE) {
                final ArrayList<String> selectedPaths = audioAdapter.getSelectedPaths();
                if (selectedPaths.size() == 0) {
                    Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // All selected tracks go into one SEND_MULTIPLE intent. The URI loop shares
                    // one try, so an exception for any path abandons the whole share.
                    Intent share = new Intent();
                    share.setAction("android.intent.action.SEND_MULTIPLE");
                    share.putExtra("android.intent.extra.SUBJECT", "Here are some files.");
                    share.setType("audio/*");
                    ArrayList<Uri> files = new ArrayList<>();
                    Uri uri = null;
                    for (int j = 0; j < selectedPaths.size(); j++) {
                        File file = new File(selectedPaths.get(j));
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            uri = Uri.fromFile(file);
                        } else {
                            uri = FileProvider.getUriForFile(getActivity(), "com.ralmevia.videoplayermy.fileProvider", file);
                        }
                        files.add(uri);
                    }
                    share.putParcelableArrayListExtra("android.intent.extra.STREAM", files);
                    startActivity(share);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                final ArrayList<String> selectedPaths = folderAdapter.getSelectedPaths();
                if (selectedPaths.size() == 0) {
                    Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // The same share built from the folder selection; each path becomes a file URI
                    // below Android N and a FileProvider URI from N on.
                    Intent share = new Intent();
                    share.setAction("android.intent.action.SEND_MULTIPLE");
                    share.putExtra("android.intent.extra.SUBJECT", "Here are some files.");
                    share.setType("audio/*");
                    ArrayList<Uri> files = new ArrayList<>();
                    Uri uri = null;
                    for (int j = 0; j < selectedPaths.size(); j++) {
                        File file = new File(selectedPaths.get(j));
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            uri = Uri.fromFile(file);
                        } else {
                            uri = FileProvider.getUriForFile(getActivity(), "com.ralmevia.videoplayermy.fileProvider", file);
                        }
                        files.add(uri);
                    }
                    share.putParcelableArrayListExtra("android.intent.extra.STREAM", files);
                    startActivity(share);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else if (action.equalsIgnoreCase("menu_delete")) {
            if (audioRecycler.getVisibility() == View.VISIBLE) {
                final ArrayList<String> selectedPaths = audioAdapter.getSelectedPaths();
                if (selectedPaths.size() == 0) {
                    Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    DeleteConfirmDialog rateDialog = new DeleteConfirmDialog(new DeleteConfirmDialog.DeleteListener() {
                        @Override
                        public void confirmDelete(View view, final Dialog dialog) {
                            boolean allDone = false;
                            try {
                                for (int i = 0; i < selectedPaths.size(); i++) {
                                    try {
                                        File file = new File(selectedPaths.get(i));
                                        if (file.exists()) {
                                            if (file.delete()) {
                                                allDone = true;
                                                try {
                                                    MediaScannerConnection.scanFile(getActivity(), new String[]{selectedPaths.get(i)}, new String[]{"video/*"}, new MediaScannerConnection.OnScanCompletedListener() {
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
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The reload replaces folders through onLoadFinished, which notifies
                            // both adapters, so the deleted tracks leave both lists.
                            if (allDone) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (getActivity() == null) {
                                            return;
                                        }
                                        LoaderManager2.create(Mp3ListFragment.this).restartLoader(8, null, Mp3ListFragment.this);
                                        folderAdapter.notifyDataSetChanged();

                                    }
                                }, 1000);
                            }
                            Toast.makeText(getActivity(), "Delete", Toast.LENGTH_LONG).show();
                            dialog.dismiss();
                        }

                        @Override
                        public void cancelDelete(View view, Dialog dialog) {
                            dialog.dismiss();
                        }
                    });
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    rateDialog.setArguments(bundle);
                    rateDialog.setCancelable(false);
                    rateDialog.show(getChildFragmentManager(), "");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                final ArrayList<String> selectedPaths = folderAdapter.getSelectedPaths();
                if (selectedPaths.size() == 0) {
                    Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    DeleteConfirmDialog rateDialog = new DeleteConfirmDialog(new DeleteConfirmDialog.DeleteListener() {
                        @Override
                        public void confirmDelete(View view, final Dialog dialog) {
                            boolean allDone = false;
                            try {
                                for (int i = 0; i < selectedPaths.size(); i++) {
                                    try {
                                        File file = new File(selectedPaths.get(i));
                                        if (file.exists()) {
                                            if (file.delete()) {
                                                allDone = true;
                                                try {
                                                    MediaScannerConnection.scanFile(getActivity(), new String[]{selectedPaths.get(i)}, new String[]{"audio/*"}, new MediaScannerConnection.OnScanCompletedListener() {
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
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (allDone) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (getActivity() == null) {
                                            return;
                                        }
                                        LoaderManager2.create(Mp3ListFragment.this).restartLoader(8, null, Mp3ListFragment.this);
                                        folderAdapter.notifyDataSetChanged();
                                    }
                                }, 1000);
                            }
                            Toast.makeText(getActivity(), "Delete", Toast.LENGTH_LONG).show();
                            dialog.dismiss();
                        }

                        @Override
                        public void cancelDelete(View view, Dialog dialog) {
                            dialog.dismiss();
                        }
                    });
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    rateDialog.setArguments(bundle);
                    rateDialog.setCancelable(false);
                    rateDialog.show(getChildFragmentManager(), "");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else if (action.equalsIgnoreCase("menu_info")) {
            if (audioRecycler.getVisibility() == View.VISIBLE) {
                final ArrayList<String> selectedPaths = audioAdapter.getSelectedPaths();
                if (selectedPaths.size() == 0) {
                    Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // FileInfoDialog2 receives every selected path, with the same "id" argument as
                    // the single-folder info menu.
                    FileInfoDialog2 myDialog = new FileInfoDialog2(selectedPaths);
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("id", 1);
                    myDialog.setArguments(bundle1);
                    myDialog.show(getChildFragmentManager(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                final ArrayList<String> selectedPaths = folderAdapter.getSelectedPaths();
                if (selectedPaths.size() == 0) {
                    Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    FileInfoDialog2 myDialog = new FileInfoDialog2(selectedPaths);
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("id", 1);
                    myDialog.setArguments(bundle1);
                    myDialog.show(getChildFragmentManager(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else if (action.equalsIgnoreCase("menu_copy")) {
            if (audioRecycler.getVisibility() == View.VISIBLE) {
                final ArrayList<String> selectedPaths = audioAdapter.getSelectedPaths();
                if (selectedPaths.size() == 0) {
                    Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    // Copy asks for a target directory and then copies each selected file into it
                    // under its own name, queueing each new path in changedPaths.
                    FileBrowserDialog fileBrowserDialog = new FileBrowserDialog(new FileBrowserDialog.ActionListener() {
                        @Override
                        public void onConfirm(Dialog dialog, String selectedPath, int type) {

                            try {
                                File mainFolder = new File(selectedPath);
                                for (int j = 0; j < selectedPaths.size(); j++) {
                                    File file = new File(selectedPaths.get(j));
                                    File newFile = new File(mainFolder, file.getName());

                                    changedPaths.add(newFile.getAbsolutePath());
                                    // newFile's parent is mainFolder, so each file is copied into
                                    // the chosen directory. copyFile swallows its errors, so a
                                    // failed copy still leaves its path queued.
                                    copyFile(file.getParentFile().getAbsolutePath(), file.getName(), newFile.getParentFile().getAbsolutePath());
                                }

                                // The copies run on this thread before this point, and the scan is
                                // posted 500 ms later. The scanner's listener, set in
                                // onCreateView, reloads the lists and empties changedPaths when it
                                // finishes.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        mediaScanner.enqueuePaths(changedPaths);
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
                    fileBrowserDialog.setArguments(bundle);
                    fileBrowserDialog.setCancelable(false);
                    fileBrowserDialog.show(getChildFragmentManager(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                final ArrayList<String> selectedPaths = folderAdapter.getSelectedPaths();
                if (selectedPaths.size() == 0) {
                    Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    FileBrowserDialog fileBrowserDialog = new FileBrowserDialog(new FileBrowserDialog.ActionListener() {
                        @Override
                        public void onConfirm(Dialog dialog, String selectedPath, int type) {

                            try {
                                File mainFolder = new File(selectedPath);
                                for (int j = 0; j < selectedPaths.size(); j++) {
                                    File file = new File(selectedPaths.get(j));
                                    File newFile = new File(mainFolder, file.getName());
                                    changedPaths.add(newFile.getAbsolutePath());
                                    copyFile(file.getParentFile().getAbsolutePath(), file.getName(), newFile.getParentFile().getAbsolutePath());
                                }
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        mediaScanner.enqueuePaths(changedPaths);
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
                    fileBrowserDialog.setArguments(bundle);
                    fileBrowserDialog.setCancelable(false);
                    fileBrowserDialog.show(getChildFragmentManager(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (action.equalsIgnoreCase("menu_move")) {
            if (audioRecycler.getVisibility() == View.VISIBLE) {
                final ArrayList<String> selectedPaths = audioAdapter.getSelectedPaths();
                if (selectedPaths.size() == 0) {
                    Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    FileBrowserDialog fileBrowserDialog = new FileBrowserDialog(new FileBrowserDialog.ActionListener() {
                        @Override
                        public void onConfirm(Dialog dialog, String selectedPath, int type) {

                            try {
                                File mainFolder = new File(selectedPath);
                                for (int j = 0; j < selectedPaths.size(); j++) {
                                    File file = new File(selectedPaths.get(j));
                                    File newFile = new File(mainFolder, file.getName());
                                    // Both the old and the new path are queued, so the scan drops
                                    // the old entry and adds the new one. renameTo's result is
                                    // ignored, so a failed move still queues both paths.
                                    changedPaths.add(file.getAbsolutePath());
                                    changedPaths.add(newFile.getAbsolutePath());
                                    file.renameTo(newFile);
                                }

                                // The track-list move enqueues the paths at once, while the
                                // folder-list move below posts them after 500 ms.
                                mediaScanner.enqueuePaths(changedPaths);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            dialog.dismiss();
                        }
                    });
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    fileBrowserDialog.setArguments(bundle);
                    fileBrowserDialog.setCancelable(false);
                    fileBrowserDialog.show(getChildFragmentManager(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                final ArrayList<String> selectedPaths = folderAdapter.getSelectedPaths();
                if (selectedPaths.size() == 0) {
                    Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    FileBrowserDialog fileBrowserDialog = new FileBrowserDialog(new FileBrowserDialog.ActionListener() {
                        @Override
                        public void onConfirm(Dialog dialog, String selectedPath, int type) {

                            try {
                                File mainFolder = new File(selectedPath);
                                for (int j = 0; j < selectedPaths.size(); j++) {
                                    File file = new File(selectedPaths.get(j));
                                    File newFile = new File(mainFolder, file.getName());
                                    changedPaths.add(file.getAbsolutePath());
                                    changedPaths.add(newFile.getAbsolutePath());
                                    file.renameTo(newFile);
                                }

                                // Enqueued after 500 ms, like the copy handlers; completion
                                // reloads the lists through the scanner listener.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        mediaScanner.enqueuePaths(changedPaths);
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
                    fileBrowserDialog.setArguments(bundle);
                    fileBrowserDialog.setCancelable(false);
                    fileBrowserDialog.show(getChildFragmentManager(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Ends selection in both lists. Each adapter call has its own try, so an exception in one,
     * such as audioAdapter still being null, does not stop the other.
     */
    public void clearSelection() {
        try {
            folderAdapter.clearSelection();

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            audioAdapter.clearSelection();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
