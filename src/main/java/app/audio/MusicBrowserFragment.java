/*
 * Lists every audio file in the device's external MediaStore volume, grouped by parent directory,
 * across two RecyclerViews. rv_groupmusic shows one row per folder and rv_tracks shows the tracks
 * of the folder at selected_position. Both adapters are inner classes that read the shared folders
 * list, selection_mode, selected_position and isListView directly, so changing any of these
 * changes what both lists render. A CursorLoader with id 8 fills folders in onLoadFinished. Every
 * file operation (delete, copy, move, rename) ends by restarting that loader, either after a delay
 * or through the MediaScanner callback, so the lists are rebuilt from MediaStore. The host calls
 * onBackPressed and onMenuAction; the fragment reports selection changes back through
 * MusicMainActivity.setSelectionMode.
 */
package app.audio;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.BaseColumns;
import android.provider.MediaStore.Audio.Media;
import android.provider.Settings;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAds;
import app.dialog2.DeleteConfirmDialog;
import app.dialog2.FileBrowserDialog;
import app.dialog2.FileInfoDialog;
import app.dialog2.FileInfoDialog2;
import app.dialog2.RenameDialog2;
import app.model.AlbumFolder;
import app.model.AudioItem;
import app.ui.TimeUtils;
import app.ui.MediaScanner;
import app.ui.ScanListener;
import app.util.MiscUtils;

import com.ralmevia.videoplayermy.MainApplication;
import com.ralmevia.videoplayermy.MusicMainActivity;
import com.ralmevia.videoplayermy.R;

import androidx.appcompat.widget.PopupMenu;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import audio.DurationFormatter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * The raw LoaderCallbacks type is why onLoadFinished and onLoaderReset take Loader and Object, and
 * why the data is cast to Cursor by hand.
 */
public class MusicBrowserFragment extends Fragment implements LoaderManager.LoaderCallbacks
{
    /**
     * Made visible only when a load produces no folders at all, and hidden otherwise.
     */
    public TextView tv_empty;
    public FolderAdapter folderAdapter;
    public AlbumAdapter albumAdapter;

    /**
     * rv_tracks being VISIBLE is the single signal used everywhere for "the user is inside a
     * folder". onBackPressed, onMenuAction and every setSelectionMode call branch on it.
     */
    public RecyclerView rv_groupmusic,rv_tracks;

    /**
     * One AlbumFolder per distinct parent directory, in the order the folders first appear in the
     * sorted cursor, plus at most one null entry that stands for the ad row. The whole list is
     * replaced on each load rather than edited in place.
     */
    public ArrayList<AlbumFolder> folders = new ArrayList<>();

    /**
     * Takes the paths changed by copy and move. Its onAllFilesScanned callback restarts the loader
     * and leaves selection mode.
     */
    public MediaScanner mediaScanner;

    /**
     * Scratch flag for onLoadFinished: whether the current cursor row's directory already has an
     * AlbumFolder. It is reset to false at the start of each load.
     */
    public boolean is_have = false;
    /**
     * Placeholder request for the bundled music icon, attached as the thumbnail of every album-art
     * load in AlbumAdapter so rows show something while the art loads.
     */
    public RequestBuilder<Drawable> thumbRequest;

    /**
     * Integer.MIN_VALUE equals Glide's Target.SIZE_ORIGINAL, so images are decoded at source size.
     * DiskCacheStrategy.ALL caches both the source and the transformed data.
     */
    public final RequestOptions thumbOptions =
            new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .dontAnimate();

    /**
     * Index into folders, not into the visible folder rows, so the ad slot counts as a position.
     * The AlbumAdapter constructor sets it to 0, and a folder click sets it to the clicked
     * position.
     */
    public int selected_position = -1;
    /**
     * Read once per onCreateView from MainApplication.getViewType. true picks single-column
     * layouts and list row layouts; false picks two columns and grid row layouts.
     */
    public boolean isListView = true;
    /**
     * Shared by both adapters. While true, rows show the select marker instead of the more button,
     * and a click toggles selection instead of opening or playing.
     */
    public boolean selection_mode = false;

    /**
     * Collects destination paths for copy, and both source and destination paths for move, to hand
     * to mediaScanner. It is replaced with a new list when the scanner reports all files done, so
     * the list handed to enqueuePaths earlier is not mutated here.
     */
    public ArrayList<String> changed_paths = new ArrayList<>();


    /**
     * Returns true when the back press was consumed. Leaving selection mode comes first; if not
     * selecting, it steps from the track list back to the folder list. It returns false only when
     * the folder list is already showing and nothing is selected, so the host handles the press.
     */
    public boolean onBackPressed()
    {
        if(selection_mode)
        {
            selection_mode = false;

            // A failing cast or activity call is only logged, and the method still returns true
            // because selection_mode was already cleared.
            try {
                ((MusicMainActivity)getActivity()).setSelectionMode(false,rv_tracks.getVisibility()==View.VISIBLE);
                clearSelection();
            } catch (Exception e)
            {
                e.printStackTrace();
            }

            return true;
        }

        try
        {
            if(rv_tracks.getVisibility()==View.VISIBLE)
            {
                try {
                    // The folder adapter is refreshed before the folder list becomes visible
                    // again, so row counts and selection markers redraw when it is shown.
                    folderAdapter.notifyDataSetChanged();
                    rv_tracks.setVisibility(View.GONE);
                    rv_groupmusic.setVisibility(View.VISIBLE);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
                return true;
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_audio_albums, container, false);

        // The layout must provide tv_empty_data, rv_music and rv_music_albums; the fields below
        // depend on all three.
        tv_empty = rootView.findViewById(R.id.tv_empty_data);

        rv_groupmusic = rootView.findViewById(R.id.rv_music);
        rv_tracks = rootView.findViewById(R.id.rv_music_albums);

         // Built once per view creation, so getActivity must be non-null here. The result is
         // shared by every track row bound later.
         thumbRequest = Glide
                .with(getActivity())
                .load(R.drawable.ic_musicaa)
                .apply(thumbOptions);


         // FolderAdapter has no constructor arguments; it reads the outer folders field on every
         // call, so a later reassignment of folders is picked up on the next notify.
         folderAdapter = new FolderAdapter();
         isListView = MainApplication.getViewType(getActivity());

         // Runs against whatever folders holds now: the empty initial list on first creation, or
         // the list from an earlier load if the view is recreated. onLoadFinished calls it again
         // after each rebuild.
         insertAdSlot();


        if (isListView) {

            // A GridLayoutManager with one span behaves as a vertical list, so the same manager
            // type serves both modes.
            rv_groupmusic.setLayoutManager(new GridLayoutManager(getActivity(),1));
            rv_tracks.setLayoutManager(new GridLayoutManager(getActivity(),1));

        }
        else
        {

            // The track grid has no span lookup, so every track takes one of the two columns.
            rv_tracks.setLayoutManager(new GridLayoutManager(getActivity(), 2));

            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);

            // Needed only in grid mode: the null ad entry takes both columns, so it renders full
            // width between folder rows.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    AlbumFolder albumFolder = null;
                    // A position outside folders throws from get; that case is caught and given
                    // span 1, so a lookup during a list swap does not crash.
                    try {
                        albumFolder = folders.get(position);
                    } catch (Exception e)
                    {
                        e.printStackTrace();

                        return 1;
                    }

                    // the ad slot spans both columns
                    if(albumFolder==null)
                    {
                        return 2;
                    }
                    else
                    {
                        return 1;
                    }
                }
            });

            rv_groupmusic.setLayoutManager(gridLayoutManager);
        }


        // Declares that adapter content changes do not change the RecyclerView's own size, which
        // lets it skip a layout pass on item changes.
        rv_groupmusic.setHasFixedSize(true);

        rv_groupmusic.setAdapter(folderAdapter);


        // Passing 0 also resets selected_position to 0. Until a folder is clicked, the track
        // adapter points at folders.get(0); if that entry is the null ad slot or the list is
        // empty, getItemCount catches the exception and reports 0 rows.
        albumAdapter = new AlbumAdapter(0);


        rv_tracks.setHasFixedSize(true);
        rv_tracks.setAdapter(albumAdapter);


        // Both callbacks come from MediaScanner. Only onAllFilesScanned changes state: it resets
        // changed_paths and selection_mode, then posts the UI work to the main thread.
        mediaScanner = new MediaScanner(getActivity(), new ScanListener() {
            @Override
            public void onFileScanned(String filePath, Uri scannedUri) {
                System.out.println("====>>>> MediaScan ===>>> "+filePath);

            }

            @Override
            public void onAllFilesScanned(String[] filePaths) {

                System.out.println("====>>>> MediaScan ===>>> Complate");

                changed_paths = new ArrayList<>();

                selection_mode = false;

                // The loader restart, adapter refresh and activity call are wrapped in
                // runOnUiThread, so they run on the main thread whichever thread delivers the
                // callback. getActivity is called when the callback arrives, so the fragment must
                // still be attached then.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Re-queries MediaStore, which leads to onLoadFinished rebuilding folders
                        // from scratch with the scanned changes included.
                        LoaderManager.getInstance(MusicBrowserFragment.this).restartLoader(8, null, MusicBrowserFragment.this);
                        clearSelection();
                        ((MusicMainActivity)getActivity()).setSelectionMode(false,rv_tracks.getVisibility()==View.VISIBLE);

                    }
                });

            }
        });
        // initLoader reuses an existing loader with id 8 and redelivers its last cursor, or
        // creates one through onCreateLoader on first use.
        LoaderManager.getInstance(MusicBrowserFragment.this).initLoader(8, null, MusicBrowserFragment.this);

        return rootView;

    }

    // A null entry in folders marks the position of the native ad.
    public final void insertAdSlot() {

        // Keeps at most one null entry in folders, at index MainApplication.initialValue, as the
        // native ad placeholder. The span lookup and FolderAdapter.getItemViewType both treat null as the
        // ad. If that slot is already null the method returns, so a second call adds nothing.
        // Otherwise a null is inserted when the list holds at least initialValue entries. With
        // initialValue 2, [A, B, C] becomes [A, B, null, C] and [A, B] becomes [A, B, null], while
        // [A] is left alone and no ad row appears. An index past the end makes folders.get throw
        // IndexOutOfBoundsException, which is caught, and the insert step still runs.
        try {
            if(folders.get(MainApplication.initialValue)==null)
            {
                return;
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }


        try {
            if(folders.get(MainApplication.initialValue)!=null)
            {

            }
            else
            {
                try {
                    folders.remove(MainApplication.initialValue);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }

            }

        } catch (Exception e)
        {
            e.printStackTrace();
        }

        try {
            // List.add(index, e) accepts index equal to size and appends there, but throws for
            // anything larger, hence the >= test. With initialValue 2, a two-folder list gets the
            // ad as its last row.
            if (folders.size() >= MainApplication.initialValue) {

                try {
                    folders.add(MainApplication.initialValue, null);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }

            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }


    @Override
    public Loader<Cursor>
    onCreateLoader(int id, Bundle args)
    {
        // Id 8 is the only loader this fragment creates; any other id gets null.
        if (id == 8)
        {

            // Maps the stored sort choice to a MediaStore ORDER BY clause. 0 and 1 sort by title
            // descending and ascending, 2 and 3 by date added, 4 and 5 by file size.
            int type = MainApplication.getSortingOrder(getActivity());


            // Each case returns, so no case falls through. Every query uses a null projection and
            // selection, which means all columns of every row in the external audio table.
            switch (type)
            {

                case 0:

                    // The sort order also decides folder order: onLoadFinished appends a folder
                    // when its first track appears. Under title ascending, the folder holding the
                    // alphabetically first title comes first.
                    return new CursorLoader(
                            getActivity(),
                            Media.EXTERNAL_CONTENT_URI,
                            null,
                            null,
                            null,
                            Media.TITLE + " DESC"
                    );


                case 1:

                    return new CursorLoader(
                            getActivity(),
                            Media.EXTERNAL_CONTENT_URI,
                            null,
                            null,
                            null,
                            Media.TITLE + " ASC"
                    );


                case 2:

                    return new CursorLoader(
                            getActivity(),
                            Media.EXTERNAL_CONTENT_URI,
                            null,
                            null,
                            null,
                            Media.DATE_ADDED + " DESC"
                    );


                case 3:

                    return new CursorLoader(
                            getActivity(),
                            Media.EXTERNAL_CONTENT_URI,
                            null,
                            null,
                            null,
                            Media.DATE_ADDED + " ASC"
                    );

                case 4:

                    return new CursorLoader(
                            getActivity(),
                            Media.EXTERNAL_CONTENT_URI,
                            null,
                            null,
                            null,
                            Media.SIZE + " DESC"
                    );


                case 5:

                    return new CursorLoader(
                            getActivity(),
                            Media.EXTERNAL_CONTENT_URI,
                            null,
                            null,
                            null,
                            Media.SIZE + " ASC"
                    );


            }

            // Any other stored value, such as 6 or -1, reaches this query with no sort order, so
            // rows come back in the provider's default order.
            return new CursorLoader(
                    getActivity(),
                    Media.EXTERNAL_CONTENT_URI,
                    null,
                    null,
                    null,
                    null
            );

        }

        return null;
    }


    @Override
    public void onLoadFinished(Loader loader, Object data)
    {
        // The cursor belongs to the loader. Every value needed later is copied into AudioItem
        // objects, so nothing keeps the cursor after this method.
        Cursor cursor = (Cursor) data;
        if (loader.getId() == 8)
        {

            // Replaces rather than clears the list, so nothing built from the previous load,
            // including its null ad entry, survives.
            folders = new ArrayList<>();
            is_have = false;
            int position = 0;


            try
            {
                // The return value of moveToFirst is ignored. On an empty cursor the do body still
                // runs once: getString then throws, the inner catch logs it, moveToNext returns
                // false and the loop ends with folders empty. A null cursor throws here and is
                // caught by the outer catch.
                cursor.moveToFirst();

                do {
                    try {
                        cursor.getString(cursor.getColumnIndexOrThrow(Media.DATA));
                        File file = new File(cursor.getString(cursor.getColumnIndexOrThrow(Media.DATA)));

                        // The grouping key is the absolute path of the file's parent directory. A
                        // DATA value with no parent makes getParentFile return null; the resulting
                        // exception skips only that row.
                        File folder = file.getParentFile();

                        // Linear search of the folders built so far, stopping at the first path
                        // match and leaving its index in position. For rows /m/a/1.mp3, /m/b/2.mp3
                        // and /m/a/3.mp3, the result is [a: 1, 3] and [b: 2].
                        for (int i = 0; i < folders.size(); i++) {
                            if (folders.get(i).path.equals(folder.getAbsolutePath())) {
                                position = i;
                                is_have = true;
                                break;
                            } else {
                                is_have = false;
                            }

                        }
                        if (is_have) {
                            // The existing tracks are copied into a fresh list, the new item is
                            // added, and the folder's list is replaced. The result is the old
                            // tracks followed by the new one, in cursor order.
                            ArrayList<AudioItem> track_infoarrayList = new ArrayList<>();

                            long trackId = cursor.getLong(cursor.getColumnIndex(BaseColumns._ID));
                            int albumId = (int) cursor.getLong(cursor.getColumnIndex(Media.ALBUM_ID));
                            String artist = cursor.getString(cursor.getColumnIndex(Media.ARTIST));
                            String title = cursor.getString(cursor.getColumnIndex(Media.TITLE));
                            String filename = cursor.getString(cursor.getColumnIndex(Media.DISPLAY_NAME));
                            // Duration is kept as the provider's string. AlbumAdapter parses it
                            // with Long.parseLong at bind time and shows no time if parsing fails.
                            String duration = cursor.getString(cursor.getColumnIndex(Media.DURATION));
                            String path = cursor.getString(cursor.getColumnIndex(Media.DATA));

                            AudioItem audioInfo = new AudioItem((int) trackId, albumId, artist, title, path, filename, duration);
                            track_infoarrayList.addAll(folders.get(position).tracks);
                            track_infoarrayList.add(audioInfo);
                            folders.get(position).tracks = track_infoarrayList;
                        } else {
                            ArrayList<AudioItem> track_infoarrayList = new ArrayList<>();

                            long trackId = cursor.getLong(cursor.getColumnIndex(BaseColumns._ID));
                            int albumId = (int) cursor.getLong(cursor.getColumnIndex(Media.ALBUM_ID));
                            String artist = cursor.getString(cursor.getColumnIndex(Media.ARTIST));
                            String title = cursor.getString(cursor.getColumnIndex(Media.TITLE));
                            String filename = cursor.getString(cursor.getColumnIndex(Media.DISPLAY_NAME));
                            String duration = cursor.getString(cursor.getColumnIndex(Media.DURATION));

                            String path = cursor.getString(cursor.getColumnIndex(Media.DATA));
                            AudioItem audi_info = new AudioItem((int) trackId, albumId, artist, title, path, filename, duration);
                            track_infoarrayList.add(audi_info);


                            AlbumFolder albumFolder = new AlbumFolder();
                            albumFolder.path = folder.getAbsolutePath();
                            albumFolder.name = folder.getName();
                            albumFolder.tracks = track_infoarrayList;

                            // Folders are appended in order of first appearance, so their order
                            // follows the cursor's sort order.
                            folders.add(albumFolder);

                        }
                    } catch (Exception e) {
                        // Any failure while reading one row skips just that row, and the do-while
                        // moves on to the next.
                        e.printStackTrace();
                    }

                } while (cursor.moveToNext());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            try {
                folderAdapter.notifyDataSetChanged();

                // albumAdapter is refreshed too, because selected_position may now point at a
                // different folder, or past the end, in the rebuilt list.
                if (albumAdapter != null) {

                    albumAdapter.notifyDataSetChanged();
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }

            // An empty result shows the empty-state text and leaves folders without an ad entry.
            // Otherwise the null ad entry is added to the freshly built list.
            if(folders.size()==0)
            {
                tv_empty.setVisibility(View.VISIBLE);
            }
            else
            {
                insertAdSlot();
                tv_empty.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Nothing to release: onLoadFinished copies every needed value out of the cursor and keeps no
     * reference to it.
     */
    @Override
    public void onLoaderReset(Loader loader)
    {

    }
    /**
     * Matched case-insensitively against "menu_share", "menu_delete", "menu_info", "menu_copy" and
     * "menu_move"; any other string does nothing. Share, delete and info act on whichever level is
     * visible. Copy and move always use the track selection of the folder at selected_position.
     */
    public void onMenuAction(String action)
    {
        if (action.equalsIgnoreCase("menu_share")) {

            // At track level, the selection is the checked tracks of the open folder. At folder
            // level, every track of every checked folder is included.
            if(rv_tracks.getVisibility()==View.VISIBLE) {
                ArrayList<String> paths = albumAdapter.getSelectedPaths();
                // Each action returns early with the same toast when the selection is empty, so no
                // dialog or intent is created for nothing.
                if (paths.size() == 0) {
                    Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
                    return;
                }

                try {

                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);

                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.");

                    shareIntent.setType("audio/*");

                    ArrayList<Uri> urlList = new ArrayList<>();
                    for (int i = 0; i < paths.size(); i++) {
                        File mFile = new File(paths.get(i));
                        Uri mUri = null;
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            mUri = Uri.fromFile(mFile);
                        } else {
                            mUri = FileProvider.getUriForFile(getActivity(), "com.ralmevia.videoplayermy.fileProvider", mFile);
                        }
                        urlList.add(mUri);
                    }
                    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, urlList);
                    // If no app handles the intent, startActivity throws
                    // ActivityNotFoundException. The surrounding catch logs it and nothing is
                    // shared.
                    startActivity(shareIntent);
                }

                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
            else
            {
                // Folder-level share: getSelectedPaths flattens every checked folder into its
                // track paths, for example two checked folders of 3 and 2 tracks give 5 URIs.
                ArrayList<String> paths = folderAdapter.getSelectedPaths();
                if (paths.size() == 0) {
                    Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
                    return;
                }

                try {

                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);

                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.");

                    shareIntent.setType("audio/*");

                    ArrayList<Uri> urlList = new ArrayList<>();
                    for (int i = 0; i < paths.size(); i++) {
                        File mFile = new File(paths.get(i));
                        Uri mUri = null;
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            mUri = Uri.fromFile(mFile);
                        } else {
                            mUri = FileProvider.getUriForFile(getActivity(), "com.ralmevia.videoplayermy.fileProvider", mFile);
                        }
                        urlList.add(mUri);
                    }
                    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, urlList);
                    startActivity(shareIntent);
                }

                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        }
        else if (action.equalsIgnoreCase("menu_delete"))
        {
            // Delete at track level waits for confirmation in DeleteConfirmDialog; confirmDelete
            // runs the deletion and cancelDelete only closes the dialog.
            if(rv_tracks.getVisibility()==View.VISIBLE) {
                ArrayList<String> paths = albumAdapter.getSelectedPaths();
                if (paths.size() == 0) {
                    Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
                    return;
                }
                else
                {
                    try {

                        final DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog(new DeleteConfirmDialog.DeleteListener() {

                            @Override
                            public void confirmDelete(View v, Dialog dialog) {


                                // Set once any file is actually deleted, and it decides whether a
                                // reload is scheduled.
                                boolean is_updated = false;

                                for (int i = 0; i < paths.size(); i++) {
                                    try {
                                        File audioFile = new File(paths.get(i));
                                        // Paths whose file no longer exists are skipped without
                                        // any message.
                                        if (audioFile.exists()) {

                                            try {
                                                if (audioFile.delete()) {

                                                    try {
                                                        // Scanning a path that no longer exists lets
                                                        // MediaStore drop its row, so the following re-query
                                                        // no longer returns the deleted track.
                                                        MediaScannerConnection.scanFile(getActivity(), new String[]{paths.get(i)}, new String[]{"video/*"},
                                                                new MediaScannerConnection.OnScanCompletedListener() {
                                                                    public void onScanCompleted(String path, Uri uri) {
                                                                    }
                                                                });
                                                        is_updated = true;


                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        // The file is already gone when the scan call fails,
                                                        // so a reload is still wanted.
                                                        is_updated = true;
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


                                // scanFile returns before scanning finishes and its callback is
                                // empty. The reload is simply delayed 1000 ms on the main looper
                                // instead of waiting for scan completion.
                                if(is_updated) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            LoaderManager.getInstance(MusicBrowserFragment.this).restartLoader(8, null, MusicBrowserFragment.this);
                                            folderAdapter.notifyDataSetChanged();
                                        }
                                    }, 1000);
                                }

                                // The toast appears even when every path was skipped or failed to
                                // delete.
                                Toast.makeText(getActivity(), "Delete", Toast.LENGTH_LONG).show();

                                dialog.dismiss();

                            }

                            @Override
                            public void cancelDelete(View v, Dialog dialog) {

                                dialog.dismiss();
                            }

                        });
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("type", 2);
                        deleteConfirmDialog.setArguments(bundle1);
                        // With cancelable false, back presses and outside touches do not close the
                        // dialog; only the confirm or cancel callbacks dismiss it.
                        deleteConfirmDialog.setCancelable(false);
                        deleteConfirmDialog.show(getParentFragmentManager(), "");
                    }

                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }
            }
            else
            {

                // Same flow at folder level, except the paths are all tracks of the checked
                // folders, so confirming removes every audio file in those folders.
                ArrayList<String> paths = folderAdapter.getSelectedPaths();
                if (paths.size() == 0) {
                    Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
                    return;
                }
                else
                {
                    try {

                        final DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog(new DeleteConfirmDialog.DeleteListener() {

                            @Override
                            public void confirmDelete(View v, Dialog dialog) {


                                boolean is_updated = false;

                                // Only the tracks' files are removed; other files in those
                                // directories and the directories themselves are not touched.
                                for (int i = 0; i < paths.size(); i++) {
                                    try {
                                        File audioFile = new File(paths.get(i));
                                        if (audioFile.exists()) {

                                            try {
                                                if (audioFile.delete()) {

                                                    try {
                                                        MediaScannerConnection.scanFile(getActivity(), new String[]{paths.get(i)}, new String[]{"audio/*"},
                                                                new MediaScannerConnection.OnScanCompletedListener() {
                                                                    public void onScanCompleted(String path, Uri uri) {
                                                                    }
                                                                });
                                                        is_updated = true;


                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                        is_updated = true;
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


                                // One delayed reload is posted whatever the number of deleted
                                // files.
                                if(is_updated) {
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            LoaderManager.getInstance(MusicBrowserFragment.this).restartLoader(8, null, MusicBrowserFragment.this);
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
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("type", 2);
                        deleteConfirmDialog.setArguments(bundle1);
                        deleteConfirmDialog.setCancelable(false);
                        deleteConfirmDialog.show(getParentFragmentManager(), "");
                    }

                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }

                }
            }
        }
        else if (action.equalsIgnoreCase("menu_info"))
        {

            if(rv_tracks.getVisibility()==View.VISIBLE) {
                ArrayList<String> paths = albumAdapter.getSelectedPaths();
                if (paths.size() == 0) {
                    Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
                    return;
                }

                try {

                    // FileInfoDialog2 receives the whole path list, and the "id" argument of 1 is
                    // passed through unchanged.
                    FileInfoDialog2 fileInfoDialog = new FileInfoDialog2(paths);

                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("id", 1);
                    fileInfoDialog.setArguments(bundle1);
                    fileInfoDialog.show(getParentFragmentManager(), "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            else
            {
                // At folder level, the info dialog receives every track path of the checked
                // folders.
                ArrayList<String> paths = folderAdapter.getSelectedPaths();
                if (paths.size() == 0) {
                    Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
                    return;
                }

                try {

                    FileInfoDialog2 fileInfoDialog = new FileInfoDialog2(paths);

                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("id", 1);
                    fileInfoDialog.setArguments(bundle1);
                    fileInfoDialog.show(getParentFragmentManager(), "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        }

        else if (action.equalsIgnoreCase("menu_copy"))
        {
            // Copy reads the track-level selection whichever list is visible, so it uses the
            // checked tracks of the folder at selected_position.
            ArrayList<String> selectedPaths = albumAdapter.getSelectedPaths();
            if (selectedPaths.size() == 0) {
                Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
                return;
            }
            else {
                try {

                    // onConfirm receives the chosen directory in selectedPath, and every file is
                    // copied into it before the dialog is dismissed.
                    FileBrowserDialog fileBrowserDialog = new FileBrowserDialog(new FileBrowserDialog.ActionListener() {
                        @Override
                        public void onConfirm(Dialog dialog, String selectedPath, int newFolder) {


                            try {
                                File folder = new File(selectedPath);


                                for (int i = 0; i < selectedPaths.size(); i++) {
                                    File srcFile = new File(selectedPaths.get(i));
                                    File newFile = new File(folder, srcFile.getName());

                                    // The destination path is recorded before copying, so it is
                                    // enqueued for scanning even when copyFile skips or fails
                                    // silently.
                                    changed_paths.add(newFile.getAbsolutePath());
                                    // Splits the source into directory and name. Copying
                                    // /m/a/1.mp3 to /m/b writes /m/b/1.mp3; choosing /m/a itself
                                    // makes copyFile return without copying.
                                    copyFile(srcFile.getParentFile().getAbsolutePath(), srcFile.getName(), newFile.getParentFile().getAbsolutePath());

                                }


                                // After 500 ms the collected paths go to mediaScanner. Its
                                // onAllFilesScanned then restarts the loader and clears selection,
                                // so no reload is posted here.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        mediaScanner.enqueuePaths(changed_paths);

                                    }
                                }, 500);


                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            dialog.dismiss();

                        }
                    });

                    Bundle bundle1 = new Bundle();
                    // The dialog's "type" argument is 0 for copy and 1 for move below; those are
                    // the only two values these calls pass.
                    bundle1.putInt("type", 0);
                    fileBrowserDialog.setArguments(bundle1);
                    fileBrowserDialog.setCancelable(false);
                    fileBrowserDialog.show(getParentFragmentManager(), "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

        }
        else if (action.equalsIgnoreCase("menu_move"))
        {

            // Move also uses the track-level selection of the folder at selected_position.
            ArrayList<String> selectedPaths = albumAdapter.getSelectedPaths();
            if (selectedPaths.size() == 0) {
                Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
                return;
            }
            else {
                try {

                    FileBrowserDialog fileBrowserDialog = new FileBrowserDialog(new FileBrowserDialog.ActionListener() {
                        @Override
                        public void onConfirm(Dialog dialog, String selectedPath, int newFolder) {


                            try {
                                File folder = new File(selectedPath);


                                for (int i = 0; i < selectedPaths.size(); i++) {
                                    File srcFile = new File(selectedPaths.get(i));
                                    File newFile = new File(folder, srcFile.getName());

                                    // Both old and new paths are queued, so scanning removes the
                                    // source row from MediaStore and adds the destination row.
                                    changed_paths.add(srcFile.getAbsolutePath());
                                    changed_paths.add(newFile.getAbsolutePath());

                                    // The boolean from renameTo is not checked; both paths are
                                    // queued for scanning whether or not the move happened.
                                    srcFile.renameTo(newFile);

                                }

                                // Unlike copy, the scan is enqueued at once with no delay, since
                                // renameTo has already returned.
                                mediaScanner.enqueuePaths(changed_paths);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            dialog.dismiss();

                        }
                    });

                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("type", 1);
                    fileBrowserDialog.setArguments(bundle1);
                    fileBrowserDialog.setCancelable(false);
                    fileBrowserDialog.show(getParentFragmentManager(), "");

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

        }

    }

    /**
     * Copies oldPath/oldFileName to newPath/oldFileName with a 1024-byte buffer, creating newPath
     * and its parents if they are missing. Here oldFile is the destination directory. Errors are
     * only logged under the tag "tag" and never rethrown, so callers cannot tell whether the copy
     * happened. If newPath names the same directory as oldPath, nothing is copied.
     */
    public void copyFile(String oldPath, String oldFileName, String newPath) {
        try {

            int byteread = 0;
            // Despite the name, this is the destination directory. It is created with mkdirs when
            // missing, before the same-directory test.
            File oldFile = new File(newPath);
            if (!oldFile.exists()) {  //文件不存在时
                oldFile.mkdirs();

            }
            // Canonical paths resolve "." and ".." segments and symbolic links, so /m/a and /m/./a
            // count as the same directory and the copy is skipped.
            if (new File(oldPath).getCanonicalPath().equals(oldFile.getCanonicalPath())) {
                return;
            }
            // The destination file name is the source name, and an existing file of that name is
            // overwritten because FileOutputStream truncates by default.
            try (InputStream inStream = new FileInputStream(oldPath + "/" + oldFileName);  //读入原文件
                 OutputStream fs = new FileOutputStream(newPath + "/" + oldFileName)) {
                byte[] buffer = new byte[1024];
                // read returns the number of bytes filled, or -1 at end of stream, and only that
                // many bytes are written. A 2500-byte file is written as 1024, 1024 and 452.
                while ((byteread = inStream.read(buffer)) != -1) {
                    fs.write(buffer, 0, byteread);
                }
                // These explicit closes run before try-with-resources closes the streams again;
                // closing an already closed file stream has no further effect.
                inStream.close();
                fs.flush();
                fs.close();
            }
        } catch (FileNotFoundException e) {
            Log.e("tag", e.getMessage());
        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        }

    }


    /**
     * Clears both levels, each in its own try. A failure in one adapter, for example albumAdapter
     * when selected_position points at the null ad entry, still lets the other clear. Both adapter
     * methods also set selection_mode false and notify the activity.
     */
    public void clearSelection()
    {

        try {
            folderAdapter.clearSelection();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        try {
            albumAdapter.clearSelection();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Folder-level adapter. It is an inner class, so it reads and writes the fragment's folders,
     * selection_mode, selected_position and view references directly.
     */
    public class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Ends selection mode and unchecks every folder. The null ad entry throws on field access;
         * that one index is caught and skipped.
         */
        public void clearSelection()
        {
            // Setting selection_mode here, not only in the fragment, keeps the rows rebound by
            // notifyDataSetChanged showing the more button again.
            selection_mode = false;
            ((MusicMainActivity)getActivity()).setSelectionMode(false,rv_tracks.getVisibility()==View.VISIBLE);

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
         * Flattens every checked folder into its track paths, in folder order and then track
         * order. For [a checked: 1, 3], null, [b: 2], the result is [1, 3]; the null entry throws
         * on .selected and is skipped by the middle catch.
         */
        public ArrayList<String> getSelectedPaths()
        {
            ArrayList<String> paths = new ArrayList<>();
            try {
                for (int i = 0; i < folders.size(); i++) {

                    try {
                        if (folders.get(i).selected) {
                            for (int j = 0; j < folders.get(i).tracks.size(); j++) {
                                try {
                                    paths.add(folders.get(i).tracks.get(j).path);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }

            return paths;
        }

        @Override
        public int getItemCount() {
            // The count includes the null ad entry, so positions line up one-to-one with folders
            // indexes.
            return folders.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // View type 1 is the ad slot. For folders, the layout is chosen from isListView when
            // the holder is created, which is fixed until the view is recreated.
            if(viewType==1) {
                View itemView = MiscUtils.inflate2(parent, R.layout.native_ad_place, parent, false);
                return new NativeAdHolder(itemView);
            }
            else
            {
             if (isListView)
             {
                View itemView = MiscUtils.inflate2(parent, R.layout.adepter_video_folderlist, parent, false);
                return new FolderHolder(itemView);
             } else {
                View itemView = MiscUtils.inflate2(parent, R.layout.adepter_video_folder_grid, parent, false);
                return new FolderHolder(itemView);
             }
            }

        }

        @Override
        public int getItemViewType(int position) {
            // Only a null entry is treated as the ad; every non-null folder is type 0.
            if(folders.get(position)==null)
            {
                return 1;
            }
            else return 0;

        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder_, int position) {


            if(getItemViewType(position)==1) {
                NativeAdHolder adHolder = (NativeAdHolder) holder_;


                // The ad is requested again every time this row is bound, including after each
                // notifyDataSetChanged.
                NativeAds.loadNativeAd(getActivity(), adHolder.adContainer);

            }
            else
            {
                final FolderHolder holder = (FolderHolder) holder_;
                holder.nameView.setText(new File(folders.get(position).path).getName());

                // Shows the folder's track count followed by " Music", so a folder with 12 tracks
                // reads "12 Music".
                holder.countView.setText("" + (new StringBuilder()).append("").append(folders.get(position).tracks.size()).append(" Music").toString());


                // In selection mode the more button is hidden and the marker reflects the folder's
                // own selected flag; outside it only the more button shows.
                if (selection_mode)
                {
                    holder.moreButton.setVisibility(View.GONE);
                    if(folders.get(position).selected) {
                        holder.selectButton.setImageResource(R.drawable.ic_selected);
                    }
                    else
                    {
                        holder.selectButton.setImageResource(R.drawable.ic_unselected);
                    }
                    holder.selectButton.setVisibility(View.VISIBLE);

                }
                else
                {

                    holder.selectButton.setVisibility(View.GONE);
                    holder.moreButton.setVisibility(View.VISIBLE);

                }


                // The listeners capture the position this row was bound at and use it to index
                // folders directly.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Toggles the clicked folder, then counts tracks (not folders) across all
                        // checked folders. When that reaches 0, for example after unchecking the
                        // only checked folder, selection mode ends for both lists.
                        if(selection_mode) {
                            boolean selected = folders.get(position).selected;
                            folders.get(position).selected = !selected;


                            int count = 0;

                            for(int i=0;i<getFragment().folders.size();i++)
                            {
                                // The null check skips the ad entry, which has no selected flag.
                                if(getFragment().folders.get(i)!=null && getFragment().folders.get(i).selected)
                                {
                                    for(int j=0;j<getFragment().folders.get(i).tracks.size();j++)
                                    {
                                        count++;
                                    }
                                }

                            }
                            if(count==0) {
                                MusicBrowserFragment.this.clearSelection();
                            }
                            notifyDataSetChanged();
                        }
                        else
                        {
                            // Opening a folder: setting selected_position and refreshing
                            // albumAdapter before swapping visibility means rv_tracks shows the
                            // right tracks as soon as it appears. onBackPressed reverses the swap.
                            selected_position = position;
                            albumAdapter.notifyDataSetChanged();


                            rv_groupmusic.setVisibility(View.GONE);
                            rv_tracks.setVisibility(View.VISIBLE);


                        }
                    }
                });

                // A long press enters selection mode, then performClick runs the click listener,
                // which now sees selection_mode true and checks the pressed folder. Returning true
                // stops a second, separate click.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {

                        if(!selection_mode) {
                            selection_mode = true;
                            ((MusicMainActivity)getActivity()).setSelectionMode(true,rv_tracks.getVisibility()==View.VISIBLE);
                            notifyDataSetChanged();


                        }
                        view.performClick();
                        return true;
                    }
                });


                holder.moreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // The popup is built from a context wrapped in the PopupMenu1 style, so
                        // the menu takes that theme.
                        Context wrapper = new ContextThemeWrapper(getActivity(), R.style.PopupMenu1);

                        //Creating the instance of PopupMenu
                        PopupMenu popup = new PopupMenu(wrapper, holder.moreButton);


                        // force the popup to show menu icons
                        try
                        {
                            // Looks for a field named mPopup declared directly on the PopupMenu
                            // class and calls its setForceShowIcon(true) by reflection. Any
                            // failure, such as the field or method not being found, is caught as
                            // Throwable and the menu simply opens without icons.
                            Field[] fields = popup.getClass().getDeclaredFields();
                            for (Field field : fields) {
                                if ("mPopup".equals(field.getName())) {
                                    field.setAccessible(true);
                                    Object menuPopupHelper = field.get(popup);
                                    Class<?> classPopupHelper = Class.forName(menuPopupHelper
                                            .getClass().getName());
                                    Method setForceIcons = classPopupHelper.getMethod(
                                            "setForceShowIcon", boolean.class);
                                    setForceIcons.invoke(menuPopupHelper, true);
                                    break;
                                }
                            }
                        } catch (Throwable error) {
                            error.printStackTrace();
                        }


                        //Inflating the Popup using xml file
                        popup.inflate(R.menu.menu_folder);
                        try {
                            //registering popup with OnMenuItemClickListener
                            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                                // Every branch returns true, marking the click as handled,
                                // including unknown item ids.
                                public boolean onMenuItemClick(MenuItem item) {
                                    switch (item.getItemId()) {
                                        // Rename makes a sibling directory named by the user's
                                        // title and moves each track file of this folder into it
                                        // with renameTo. Files moved this way are scanned at both
                                        // old and new paths. Non-track files stay in the old
                                        // directory, which is not removed.
                                        case R.id.menu_rename:

                                            try {
                                                RenameDialog2 dialog = new RenameDialog2(new RenameDialog2.RenameListener() {
                                                    @Override
                                                    public void onRename(View v, Dialog dialog, String title) {


                                                        try {

                                                            ArrayList<String> changed_paths12 = new ArrayList<>();
                                                            ArrayList<String> delete_paths = new ArrayList<>();

                                                            File folder = new File(folders.get(position).path);
                                                            // The new directory is created under the same parent
                                                            // as the old folder, so renaming /m/old to new
                                                            // targets /m/new.
                                                            File newFolder = new File(folder.getParentFile(), title);
                                                            if (!newFolder.exists()) {
                                                                newFolder.mkdirs();
                                                                newFolder.mkdir();
                                                            }


                                                            for (int index = 0; index < folders.get(position).tracks.size(); index++) {

                                                                File srcFile = new File(folders.get(position).tracks.get(index).path);
                                                                File newFile = new File(newFolder, srcFile.getName());
                                                                boolean netFileCreated = srcFile.renameTo(newFile);// 执行移动


                                                                // Only files that renameTo actually moved are
                                                                // scanned and trigger a reload; a failed move leaves
                                                                // that track in place.
                                                                if(netFileCreated)
                                                                {

                                                                    delete_paths.add(folders.get(position).tracks.get(index).path);

                                                                    changed_paths12.add(newFile.getAbsolutePath());

                                                                    MediaScannerConnection.scanFile(getActivity(), new String[]{newFile.getAbsolutePath()}, new String[]{"audio/*"},
                                                                            new MediaScannerConnection.OnScanCompletedListener() {
                                                                                public void onScanCompleted(String path, Uri uri) {
                                                                                }
                                                                            });


                                                                    MediaScannerConnection.scanFile(getActivity(), new String[]{folders.get(position).tracks.get(index).path}, new String[]{"audio/*"},
                                                                            new MediaScannerConnection.OnScanCompletedListener() {
                                                                                public void onScanCompleted(String path, Uri uri) {
                                                                                }
                                                                            });


                                                                    // A delayed reload is posted for each moved file, so
                                                                    // a folder of three moved tracks queues three
                                                                    // restarts about one second out.
                                                                    new Handler().postDelayed(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            LoaderManager.getInstance(MusicBrowserFragment.this).restartLoader(8, null, MusicBrowserFragment.this);
                                                                            folderAdapter.notifyDataSetChanged();
                                                                        }
                                                                    }, 1000);

                                                                }

                                                            }

                                                        } catch (Exception ex) {
                                                            ex.printStackTrace();
                                                        }


                                                        // Runs after the rename attempt whatever its
                                                        // outcome, so the dialog always closes with
                                                        // selection cleared.
                                                        MusicBrowserFragment.this.clearSelection();


                                                        dialog.dismiss();

                                                    }
                                                });
                                                Bundle bundle = new Bundle();
                                                // The dialog is seeded with the folder's current
                                                // name passed through TimeUtils.stripExtension.
                                                bundle.putString("filename", TimeUtils.stripExtension(new File(folders.get(position).path).getName()));
                                                dialog.setArguments(bundle);
                                                dialog.show(getParentFragmentManager(), "");
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }


                                            return true;
                                        case R.id.menu_info:
                                            try {
                                                // Folder info is the same FileInfoDialog2 used for
                                                // multi-selection, fed every track path of this one
                                                // folder.
                                                ArrayList<String> selectedPaths = new ArrayList<>();


                                                for (int j = 0; j < folders.get(position).tracks.size(); j++) {
                                                    selectedPaths.add(folders.get(position).tracks.get(j).path);
                                                }
                                                FileInfoDialog2 fileInfoDialog = new FileInfoDialog2(selectedPaths);


                                                Bundle bundle1 = new Bundle();
                                                bundle1.putInt("id", 1);


                                                fileInfoDialog.setArguments(bundle1);
                                                fileInfoDialog.show(getParentFragmentManager(), "");
                                                MusicBrowserFragment.this.clearSelection();


                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                            }

                                            return true;
                                        // Deletes every track file of this folder after
                                        // confirmation. The directory and any non-audio files in
                                        // it remain.
                                        case R.id.menu_delete:
                                            try {
                                                final DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog(new DeleteConfirmDialog.DeleteListener() {

                                                    @Override
                                                    public void confirmDelete(View v, Dialog dialog) {


                                                        boolean is_updated = false;


                                                        // folders.get(position) is read on every pass. The
                                                        // list stays unchanged during the loop because the
                                                        // reload that replaces it is only posted afterwards,
                                                        // with a delay.
                                                        for (int i = 0; i < folders.get(position).tracks.size(); i++) {
                                                            try {
                                                                File audioFile = new File(folders.get(position).tracks.get(i).path);
                                                                if (audioFile.exists()) {

                                                                    try {
                                                                        if (audioFile.delete()) {

                                                                            try {
                                                                                MediaScannerConnection.scanFile(getActivity(), new String[]{folders.get(position).tracks.get(i).path}, new String[]{"audio/*"},
                                                                                        new MediaScannerConnection.OnScanCompletedListener() {
                                                                                            public void onScanCompleted(String path, Uri uri) {
                                                                                            }
                                                                                        });
                                                                                is_updated = true;


                                                                            } catch (Exception e) {
                                                                                e.printStackTrace();
                                                                                is_updated = true;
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


                                                        // One reload one second later, only if at least one
                                                        // file was deleted.
                                                        if (is_updated) {
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    LoaderManager.getInstance(MusicBrowserFragment.this).restartLoader(8, null, MusicBrowserFragment.this);
                                                                    folderAdapter.notifyDataSetChanged();
                                                                }
                                                            }, 1000);
                                                        }

                                                        Toast.makeText(getActivity(), "Delete", Toast.LENGTH_LONG).show();

                                                        MusicBrowserFragment.this.clearSelection();

                                                        dialog.dismiss();

                                                    }

                                                    @Override
                                                    public void cancelDelete(View v, Dialog dialog) {

                                                        dialog.dismiss();
                                                    }

                                                });
                                                Bundle bundle1 = new Bundle();
                                                // This folder-level delete passes type 0, while the
                                                // track-level deletes pass 2.
                                                bundle1.putInt("type", 0);
                                                deleteConfirmDialog.setArguments(bundle1);
                                                deleteConfirmDialog.setCancelable(false);
                                                deleteConfirmDialog.show(getParentFragmentManager(), "");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            return true;
                                        case R.id.menu_share:
                                            try {

                                                Intent shareIntent = new Intent();
                                                shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                                                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.");

                                                shareIntent.setType("audio/*");


                                                ArrayList<Uri> urlList = new ArrayList<>();
                                                for (int k = 0; k < folders.get(position).tracks.size(); k++) {
                                                    File mFile = new File(folders.get(position).tracks.get(k).path);
                                                    Uri mUri = null;
                                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                                        mUri = Uri.fromFile(mFile);
                                                    } else {
                                                        mUri = FileProvider.getUriForFile(getActivity(), "com.ralmevia.videoplayermy.fileProvider", mFile);
                                                    }
                                                    urlList.add(mUri);
                                                }

                                                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, urlList);
                                                startActivity(shareIntent);
                                                MusicBrowserFragment.this.clearSelection();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            return true;
                                        default:
                                            return true;
                                    }

                                }
                            });
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }


                        //showing popup menu
                        popup.show();

                    }
                });

            }

        }

        /**
         * Holder for the ad row; lv_nativeads is the container handed to NativeAds.loadNativeAd.
         */
        public class NativeAdHolder extends RecyclerView.ViewHolder {


            public LinearLayout adContainer;


            public NativeAdHolder(View view) {

                super(view);

                adContainer = view.findViewById(R.id.lv_nativeads);

            }
        }


        /**
         * Holder for a folder row. Both the list and grid folder layouts must supply all five view
         * ids, since the same holder serves both.
         */
        public class FolderHolder extends RecyclerView.ViewHolder {
            public TextView nameView,countView;
            public ImageView folderIcon,moreButton,selectButton;

            public FolderHolder(View view) {
                super(view);
                nameView = view.findViewById(R.id.tv_foldername);
                countView = view.findViewById(R.id.tv_videocount);

                folderIcon = view.findViewById(R.id.iv_folder);
                moreButton = view.findViewById(R.id.iv_more);
                selectButton = view.findViewById(R.id.iv_select);

            }
        }

        /**
         * Gives the listeners inside this adapter explicit access to the outer fragment's folders
         * list.
         */
        final MusicBrowserFragment getFragment() {
            return MusicBrowserFragment.this;
        }
    }

    /**
     * Track-level adapter. It always shows folders.get(selected_position).tracks, so changing
     * selected_position and notifying switches the list to another folder.
     */
    public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Writes the fragment's selected_position, so constructing an adapter also changes which
         * folder is open.
         */
        public AlbumAdapter(int folderIndex) {
            selected_position = folderIndex;
        }

        @Override
        public int getItemCount() {
            try {
                // An out-of-range index or the null ad entry throws here; the catch turns either
                // case into an empty track list.
                return folders.get(selected_position).tracks.size();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Picks the list or grid row layout at creation time, matching the layout manager
            // chosen in onCreateView.
            if (isListView) {
                View itemView = MiscUtils.inflate2(parent, R.layout.adepter_audio, parent, false);
                return new TrackHolder(itemView);
            } else {
                View itemView = MiscUtils.inflate2(parent, R.layout.adepter_audio_grid, parent, false);
                return new TrackHolder(itemView);
            }

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder_, final int position) {

            final TrackHolder trackHolder = (TrackHolder) holder_;

            String formattedTime = "";


            try {
                // Long.parseLong throws NumberFormatException both for null and for non-numeric
                // text, and either case leaves formattedTime empty.
                long duration = Long.parseLong(folders.get(selected_position).tracks.get(position).duration);
                formattedTime = DurationFormatter.format(duration);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // In grid mode the time and artist go to separate views; artistView exists only in
            // grid holders. In list mode they share countView as "time | artist", or the artist
            // alone when there is no time, and a null artist then shows as the text "null".
            if (!isListView) {
                trackHolder.countView.setText((!formattedTime.isEmpty()) ? formattedTime : "");
                trackHolder.artistView.setText(folders.get(selected_position).tracks.get(position).artist);
            } else {
                trackHolder.countView.setText((!formattedTime.isEmpty()) ? formattedTime + " | " + folders.get(selected_position).tracks.get(position).artist : "" + folders.get(selected_position).tracks.get(position).artist);

            }

            trackHolder.nameView.setText(folders.get(selected_position).tracks.get(position).title);


            final String thumbPath = (new StringBuilder()).append("content://media/external/audio/media/").append(folders.get(selected_position).tracks.get(position).id).append("/albumart").toString();

            try {
                RequestBuilder<Drawable> request = Glide
                        .with(getActivity())
                        .load(thumbPath);
                request.thumbnail(thumbRequest);
                request.into(trackHolder.thumbView);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }

            // Same selection display rule as the folder rows, but driven by each track's own
            // selected flag.
            if(selection_mode)
            {
                trackHolder.moreButton.setVisibility(View.GONE);
                if(folders.get(selected_position).tracks.get(position).selected) {
                    trackHolder.selectButton.setImageResource(R.drawable.ic_selected);
                }
                else
                {
                    trackHolder.selectButton.setImageResource(R.drawable.ic_unselected);
                }
                trackHolder.selectButton.setVisibility(View.VISIBLE);

            }
            else
            {

                trackHolder.selectButton.setVisibility(View.GONE);
                trackHolder.moreButton.setVisibility(View.VISIBLE);

            }


            trackHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Toggles the clicked track and counts checked tracks in the open folder only.
                    // Unchecking the last one ends selection mode for both lists.
                    if(selection_mode) {
                        boolean selected = folders.get(selected_position).tracks.get(position).selected;
                        folders.get(selected_position).tracks.get(position).selected = !selected;


                        int count = 0;


                        for(int i=0;i<getFragment().folders.get(selected_position).tracks.size();i++)
                        {

                            try {
                                if(getFragment().folders.get(selected_position).tracks.get(i).selected)
                                {
                                    count++;
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }


                        if(count==0) {
                            MusicBrowserFragment.this.clearSelection();
                        }
                        notifyDataSetChanged();
                    }
                    else
                    {
                        // Outside selection mode a click plays. A track already in the queue while
                        // playback is paused is resumed with playItem; otherwise the whole folder
                        // is handed to playList starting at this track. Afterwards the activity's
                        // now-playing info is updated with the art URI, title and artist.
                        AudioItem item = folders.get(selected_position).tracks.get(position);
                        if (item != null) {
                            if (PlaybackController.getInstance().isInQueue(item) && PlaybackController.getInstance().paused) {
                                PlaybackController.getInstance().playItem(item);
                            } else {
                                PlaybackController.getInstance().playList(folders.get(selected_position).tracks, item, 1, -1);
                            }

                        }
                        ((MusicMainActivity)getActivity()).updateSongInfo(thumbPath,folders.get(selected_position).tracks.get(position).title,folders.get(selected_position).tracks.get(position).artist);
                    }
                }
            });

            trackHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    // Enters selection mode, then performClick checks this track through the click
                    // listener; returning true suppresses a second click.
                    if(!selection_mode) {
                        selection_mode = true;
                        ((MusicMainActivity)getActivity()).setSelectionMode(true,rv_tracks.getVisibility()==View.VISIBLE);
                        notifyDataSetChanged();


                    }
                    view.performClick();
                    return true;
                }
            });


            trackHolder.moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // The track popup uses the same themed wrapper and reflective icon forcing as
                    // the folder popup.
                    Context wrapper = new ContextThemeWrapper(getActivity(), R.style.PopupMenu1);

                    //Creating the instance of PopupMenu
                    PopupMenu popup = new PopupMenu(wrapper, trackHolder.moreButton);


                    // force the popup to show menu icons
                    try
                    {
                        Field[] fields = popup.getClass().getDeclaredFields();
                        for (Field field : fields) {
                            if ("mPopup".equals(field.getName())) {
                                field.setAccessible(true);
                                Object menuPopupHelper = field.get(popup);
                                Class<?> classPopupHelper = Class.forName(menuPopupHelper
                                        .getClass().getName());
                                Method setForceIcons = classPopupHelper.getMethod(
                                        "setForceShowIcon", boolean.class);
                                setForceIcons.invoke(menuPopupHelper, true);
                                break;
                            }
                        }
                    } catch (Throwable error) {
                        error.printStackTrace();
                    }


                    //Inflating the Popup using xml file
                    popup.inflate(R.menu.menu_audio);

                    //registering popup with OnMenuItemClickListener
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.menu_set_as_ringtone:
                                    // From API 23, writing the default ringtone needs the
                                    // WRITE_SETTINGS permission granted by the user. Without it,
                                    // the system settings page for this package is opened and
                                    // nothing is set, so the user must choose the item again after
                                    // granting.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        if (!Settings.System.canWrite(getActivity())) {
                                            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                            intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                                            startActivity(intent);
                                        } else {
                                            setAsRingtone(folders.get(selected_position).tracks.get(position), getActivity());
                                        }
                                    } else {
                                        setAsRingtone(folders.get(selected_position).tracks.get(position), getActivity());
                                    }
                                    return true;

                                case R.id.menu_information:

                                    // Single-track info uses FileInfoDialog, which takes one path,
                                    // not FileInfoDialog2.
                                    FileInfoDialog fileInfoDialog = new FileInfoDialog(folders.get(selected_position).tracks.get(position).path);
                                    fileInfoDialog.show(getParentFragmentManager(), "");

                                    return true;
                                case R.id.menu_delete:
                                    // Single-track delete. When the file exists, it is deleted,
                                    // scanned, and a reload is posted one second later, with a
                                    // toast for success or failure. A missing file just closes the
                                    // dialog with no toast.
                                    final DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog(new DeleteConfirmDialog.DeleteListener() {

                                        @Override
                                        public void confirmDelete(View v, Dialog dialog) {
                                            try {
                                                File audioFile = new File(folders.get(selected_position).tracks.get(position).path);
                                                if (audioFile.exists()) {

                                                    if (audioFile.delete()) {

                                                        MediaScannerConnection.scanFile(getActivity(), new String[]{audioFile.getAbsolutePath()}, new String[]{"audio/*"},
                                                                new MediaScannerConnection.OnScanCompletedListener() {
                                                                    public void onScanCompleted(String path, Uri uri) {
                                                                        MiscUtils.logVerbose("file ", path, " was scanned seccessfully: ", uri, "update File ==>> ");
                                                                    }
                                                                });

                                                        new Handler().postDelayed(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                LoaderManager.getInstance(MusicBrowserFragment.this).restartLoader(8, null, MusicBrowserFragment.this);
                                                                albumAdapter.notifyDataSetChanged();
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

                                            dialog.dismiss();

                                        }

                                        @Override
                                        public void cancelDelete(View v, Dialog dialog) {

                                            dialog.dismiss();
                                        }

                                    });
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putInt("type", 2);
                                    deleteConfirmDialog.setArguments(bundle1);
                                    deleteConfirmDialog.setCancelable(false);
                                    deleteConfirmDialog.show(getParentFragmentManager(), "");

                                    return true;
                                case R.id.menu_play:


                                    // Same play logic as a row click outside selection mode.
                                    AudioItem item1 = folders.get(selected_position).tracks.get(position);
                                    if (item1 != null) {
                                        if (PlaybackController.getInstance().isInQueue(item1) && PlaybackController.getInstance().paused) {
                                            PlaybackController.getInstance().playItem(item1);
                                        } else {
                                            PlaybackController.getInstance().playList(folders.get(selected_position).tracks, item1, 1, -1);
                                        }

                                    }
                                    ((MusicMainActivity)getActivity()).updateSongInfo(thumbPath,folders.get(selected_position).tracks.get(position).title,folders.get(selected_position).tracks.get(position).artist);
                                    return true;

                                case R.id.menu_share:

                                    File imageFileToShare = new File(folders.get(selected_position).tracks.get(position).path);
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                        Uri uri = Uri.fromFile(imageFileToShare);
                                        try {
                                            Intent sendIntent = new Intent(Intent.ACTION_SEND);
                                            sendIntent.setType("audio/*");
                                            sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                                            startActivity(sendIntent);
                                        } catch (ActivityNotFoundException e) {
                                            // No app installed to handle the intent - file type is not known
                                            e.printStackTrace();
                                        }

                                    } else
                                    {
                                        try {
                                            Uri uri = FileProvider.getUriForFile(
                                                    getActivity(),
                                                    "com.ralmevia.videoplayermy.fileProvider",
                                                    imageFileToShare);
                                            Intent sendIntent = new Intent(Intent.ACTION_SEND);
                                            sendIntent.setType("audio/*");
                                            sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            sendIntent.putExtra(Intent.EXTRA_STREAM, uri);

                                            startActivity(sendIntent);

                                        } catch (ActivityNotFoundException e) {
                                            // No app installed to handle the intent - file type is not known
                                            e.printStackTrace();
                                        }
                                    }
                                    return true;
                                default:
                                    return true;
                            }
                        }
                    });


                    //showing popup menu
                    popup.show();

                }
            });

        }

        /**
         * Unchecks tracks only in the currently open folder; checked flags on tracks of other
         * folders are left as they are. If selected_position points at the null ad entry, the loop
         * throws out of this method, which the fragment's clearSelection catches.
         */
        public void clearSelection()
        {
            selection_mode = false;
            ((MusicMainActivity)getActivity()).setSelectionMode(false,rv_tracks.getVisibility()==View.VISIBLE);

            for (int j = 0; j < folders.get(selected_position).tracks.size(); j++) {

                try {
                    folders.get(selected_position).tracks.get(j).selected = false;

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            notifyDataSetChanged();

        }

        /**
         * Returns the checked track paths of the open folder in list order. The result is empty
         * when nothing is checked or selected_position is not a valid folder.
         */
        public ArrayList<String> getSelectedPaths()
        {
            ArrayList<String> paths = new ArrayList<>();
            try {

                        for (int j = 0; j < folders.get(selected_position).tracks.size(); j++) {

                            try {
                                if (folders.get(selected_position).tracks.get(j).selected) {

                                    try {
                                        paths.add(folders.get(selected_position).tracks.get(j).path);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }

            return paths;
        }

        /**
         * Same accessor as FolderAdapter's, used by the click listener to reach the fragment's
         * folders.
         */
        final MusicBrowserFragment getFragment() {
            return MusicBrowserFragment.this;
        }

        /**
         * artistView is looked up only for grid rows, so it is null in list mode, and
         * onBindViewHolder touches it only when isListView is false.
         */
        public class TrackHolder extends RecyclerView.ViewHolder {
            public TextView nameView, countView,artistView;
            public ImageView thumbView,moreButton,selectButton;

            public TrackHolder(View view) {
                super(view);
                thumbView = view.findViewById(R.id.iv_videothumb);
                nameView = view.findViewById(R.id.tv_foldername);
                countView = view.findViewById(R.id.tv_videocount);
                moreButton = view.findViewById(R.id.iv_more);
                selectButton = view.findViewById(R.id.iv_select);


                if (!isListView) {
                    artistView = view.findViewById(R.id.tv_artist);
                    artistView.setVisibility(View.VISIBLE);

                }
                countView.setVisibility(View.VISIBLE);
            }
        }


        /**
         * Points the default ringtone at the MediaStore row for the track; id 42 gives
         * EXTERNAL_CONTENT_URI followed by "/42". setActualDefaultRingtoneUri writes system
         * settings, which is why the menu handler checks Settings.System.canWrite first on API 23
         * and up.
         */
        public void setAsRingtone(AudioItem mAudioItem, Activity activity) {
            RingtoneManager.setActualDefaultRingtoneUri(
                    activity,
                    RingtoneManager.TYPE_RINGTONE,
                    Uri.parse(Media.EXTERNAL_CONTENT_URI + "/" + mAudioItem.id));
            Toast.makeText(getContext(), "Set ringtone sucessfully.", Toast.LENGTH_SHORT).show();
        }

    }
}
