/*
 * Shows the device's music library in two RecyclerViews: an album list filled by an asynchronous
 * MediaStore albums query, and a track list over the shared `tracks` list. Loader id 6 drives
 * refreshes. Each time it finishes, onLoadFinished starts a new album query ordered by the saved
 * sorting setting, and swapCursor passes the result to the album adapter. A long press on a track
 * enters selection mode, and onActionSelected then applies share, delete, copy, move or info to
 * the selected paths. Copied and moved paths build up in pendingPaths for MediaScanner, whose
 * completion callback restarts the loader and clears the selection.
 */
package app.audio;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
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
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog2.DeleteConfirmDialog;
import app.dialog2.FileBrowserDialog;
import app.dialog2.FileInfoDialog;
import app.dialog2.FileInfoDialog2;
import app.io.Closeables;
import app.loader.LoaderManager2;
import app.ui.MediaScanner;
import app.ui.ScanListener;
import app.util.MiscUtils;

import com.ralmevia.videoplayermy.MainApplication;
import com.ralmevia.videoplayermy.MusicMainActivity;
import com.ralmevia.videoplayermy.R;

import audio.DurationFormatter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import app.model.AudioItem;
import androidx.appcompat.widget.PopupMenu;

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
 * Serves as the callback for its own loader id 6. The public fields below are shared with the
 * inner adapters, which read listMode, selectionMode and tracks straight from the fragment on each
 * bind.
 */
public class AudioLibraryFragment extends Fragment implements LoaderManager2.LoaderCallbacks {
    public RecyclerView albumsList;
    public RecyclerView tracksList;
    public TextView emptyView;
    public AudioLibraryFragment.AlbumAdapter albumAdapter;
    public TrackAdapter trackAdapter;
    /**
     * Backing list of TrackAdapter, indexed by adapter position. Each AudioItem carries its own
     * selected flag, so selection state lives in the items until clearSelection resets every flag.
     */
    public ArrayList<AudioItem> tracks = new ArrayList<>();
    public MediaScanner mediaScanner;
    /**
     * Zero means no album has been opened yet. AlbumViewHolder.onClick sets it, and the bulk
     * delete reopens the album only when it is non-zero.
     */
    public long selectedAlbumId; // Store selected album
    /**
     * True gives one-column grids with list row layouts. False gives two columns with grid
     * layouts, where the artist has its own view. It is overwritten in onCreateView.
     */
    public boolean listMode=true;
    /**
     * While true, track rows show a check image instead of the more button, and a row click
     * toggles selection instead of playing.
     */
    public boolean selectionMode = false;
    /**
     * Destination paths (and, for moves, removed source paths) waiting to be handed to the
     * MediaScanner as one batch. A new empty list replaces it when a scan batch completes.
     */
    public ArrayList<String> pendingPaths = new ArrayList<>();
    /**
     * Glide request for the music icon drawable. Each track row uses it as a thumbnail until that
     * track's album art loads.
     */
    public RequestBuilder<Drawable> placeholderRequest;

    /**
     * Album cursor currently held by the album adapter. Only AlbumAdapter.swapCursor writes it,
     * and it compares against it so the same cursor is not swapped in twice.
     */
    public Cursor cursor;

    /**
     * Starts with no album selected. Views, adapters and the scanner are created later in
     * onCreateView.
     */
    public AudioLibraryFragment() {
        RequestOptions imageOptionsBuilder = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .dontAnimate();
        pendingPaths = new ArrayList<>();
        selectedAlbumId = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_audio_albums, container, false);

        emptyView = root.findViewById(R.id.tv_empty_data);
        albumsList = root.findViewById(R.id.rv_music_albums);
        tracksList =  root.findViewById(R.id.rv_music);

        placeholderRequest = Glide.with(getActivity()).load(R.drawable.ic_musicaa);
        // Read once per view creation. Both adapters read the field again each time they create a
        // holder, so rows always match the layout managers set up below.
        listMode = MainApplication.getViewType(getActivity());

            // The album list is shown first. handleBackPress hides tracksList again and brings the
            // albums back.
            tracksList.setVisibility(View.GONE);
            albumsList.setVisibility(View.VISIBLE);

        // Both lists always use a GridLayoutManager, so switching between list and grid only
        // changes the span count, 1 or 2.
        if (listMode) {
            albumsList.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            tracksList.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        } else {
            albumsList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            tracksList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        }

        // A null cursor leaves the album adapter empty until the first AlbumQueryHandler result
        // reaches swapCursor.
        albumAdapter = new AudioLibraryFragment.AlbumAdapter(getActivity(), null);
        albumsList.setHasFixedSize(true);
        albumsList.setAdapter(albumAdapter);

        trackAdapter = new TrackAdapter();
        tracksList.setHasFixedSize(true);
        tracksList.setAdapter(trackAdapter);

        // The scanner reports each scanned file and then the end of the batch. Only the
        // end-of-batch callback changes fragment state.
        mediaScanner = new MediaScanner(getActivity(), new ScanListener() {
            @Override
            public void onFileScanned(final String fileName, Uri uri) {
                System.out.println("====>>>> MediaScan ===>>> "+fileName);
            }

            @Override
            public void onAllFilesScanned(final String[] a) {
                System.out.println("====>>>> MediaScan ===>>> Complate");
                // Starts a fresh batch for the next copy or move, and leaves selection mode before
                // the UI work below runs.
                pendingPaths = new ArrayList<>();
                selectionMode = false;
                // The loader restart and the adapter and activity updates touch the UI, so they
                // are posted to the main thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Restarting loader 6 leads to another onLoadFinished, and so to a new
                        // album query that includes the scanned files.
                        LoaderManager2.create(AudioLibraryFragment.this).restartLoader(6, null, AudioLibraryFragment.this);
                        clearSelection();

                        ((MusicMainActivity)getActivity()).setSelectionMode(false, tracksList.getVisibility() == View.VISIBLE ? true : false);


                    }
                });
            }
        });

        // Registers this fragment as the callback for id 6. onCreateLoader builds the track cursor
        // loader and onLoadFinished reacts when it delivers.
        LoaderManager2.create(this).initLoader(6, null, this);
        return root;
    }


    @Override
    public void onLoadFinished(Loader loader, Object data) {
        Cursor cursor = (Cursor) data;
        if (loader.getId() == 6) {

            Uri uri = MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI;
            final String[] projection = new String[]{
                    MediaStore.Audio.Albums._ID,
                    MediaStore.Audio.Albums.ARTIST,
                    MediaStore.Audio.Albums.ALBUM,
                    MediaStore.Audio.Albums.ALBUM_ART,
            };
            // Setting values 0 to 5 pair album name, first year and song count, each descending
            // and then ascending. For example, 3 gives "minyear ASC" and 4 gives "numsongs DESC".
            // Any other value falls back to album_key order.
            int shortId = MainApplication.getSortingOrder(getActivity());
            switch (shortId) {
                case 0:
                    // Token 0 and a null cookie. onQueryComplete does not look at either.
                    albumAdapter.queryHandler.startQuery(0, null, uri, projection, null, null, "album DESC");
                    break;
                case 1:
                    albumAdapter.queryHandler.startQuery(0, null, uri, projection, null, null, "album ASC");
                    break;
                case 2:
                    albumAdapter.queryHandler.startQuery(0, null, uri, projection, null, null, "minyear DESC");
                    break;
                case 3:
                    albumAdapter.queryHandler.startQuery(0, null, uri, projection, null, null, "minyear ASC");
                    break;
                case 4:
                    albumAdapter.queryHandler.startQuery(0, null, uri, projection, null, null, "numsongs DESC");
                    break;
                case 5:
                    albumAdapter.queryHandler.startQuery(0, null, uri, projection, null, null, "numsongs ASC");
                    break;
                default:
                    albumAdapter.queryHandler.startQuery(0, null, uri, projection, null, null, "album_key");
                    break;
            }
        }
    }

    /**
     * Matches the action name ignoring case and works on the paths selected in trackAdapter. Each
     * branch first rejects an empty selection with a toast. Share and info fall through to the
     * clearSelection at the end. Delete, copy and move return early and clear the selection from
     * their dialog callbacks. Unknown names return without touching the selection.
     */
    public void onActionSelected(String s) {

        if (s.equalsIgnoreCase("menu_share")) {

            ArrayList<String> selectedPaths = trackAdapter.getSelectedPaths();
            if (selectedPaths.size() == 0) {
                Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    Intent sharingIntent = new Intent();
                    // ACTION_SEND_MULTIPLE with a single EXTRA_STREAM list carries every selected
                    // file in one intent.
                    sharingIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.");
                    sharingIntent.setType("audio/*");

                    ArrayList<Uri> files = new ArrayList<>();
                    for (int i = 0; i < selectedPaths.size(); i++) {
                        File imageFileToShare = new File(selectedPaths.get(i));
                        Uri uri;
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            uri = Uri.fromFile(imageFileToShare);
                        } else {
                            uri = FileProvider.getUriForFile(getActivity(), "com.ralmevia.videoplayermy.fileProvider", imageFileToShare);
                        }
                        files.add(uri);
                    }
                    sharingIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);

                    startActivity(sharingIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else if (s.equalsIgnoreCase("menu_delete")) {

            ArrayList<String> selectedPaths = trackAdapter.getSelectedPaths();
            if (selectedPaths.size()==0) {
                Toast.makeText(getActivity(),"please select items first!",Toast.LENGTH_SHORT).show();

            } else {
                try {
                    // The callbacks capture selectedPaths, a new list built before the dialog
                    // opened. Later selection changes therefore do not change which files are
                    // deleted.
                    DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog(new DeleteConfirmDialog.DeleteListener() {
                        @Override
                        public void confirmDelete(View ancherview, Dialog d) {

                            // Becomes true once at least one file is actually deleted. Only then
                            // is the delayed reload scheduled.
                            boolean b = false;
                            for (int i = 0; i < selectedPaths.size(); i++) {
                                try {
                                    File fdelete = new File(selectedPaths.get(i));
                                    if (fdelete.exists()) {
                                        try {
                                            if (fdelete.delete()) {
                                                b = true;
                                                try {
                                                    // Scanning the path of the removed file lets the
                                                    // media store notice that it is gone.
                                                    MediaScannerConnection.scanFile(getActivity(), new String[]{selectedPaths.get(i)}, new String[]{"audio/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                                                        @Override
                                                        public void onScanCompleted(String path, Uri uri) {

                                                        }
                                                    });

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
                            if (b) {
                                // 1000 ms after the scans are requested, loader 6 is restarted to
                                // requery albums. If an album was opened, it is reopened so its
                                // tracks reflect the deletions.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        LoaderManager2.create(AudioLibraryFragment.this).restartLoader(6, null, AudioLibraryFragment.this);
                                        if(selectedAlbumId!=0)
                                        {
                                            openAlbumTracks(AudioLibraryFragment.this,selectedAlbumId);
                                        }
                                        trackAdapter.notifyDataSetChanged();

                                    }
                                }, 1000);
                            }
                            // Runs whether or not anything was deleted, and the "Delete" toast
                            // appears either way.
                            clearSelection();
                            Toast.makeText(getActivity(), "Delete", Toast.LENGTH_LONG).show();
                            d.dismiss();
                        }

                        @Override
                        public void cancelDelete(View ancherview, Dialog d) {
                            d.dismiss();
                        }
                    });
                    Bundle args = new Bundle();
                    // The bulk delete passes type 0 to the dialog, while the single-track delete
                    // in the row menu passes 2.
                    args.putInt("type", 0);
                    deleteConfirmDialog.setArguments(args);
                    // The dialog cannot be cancelled, so it closes only through confirmDelete or
                    // cancelDelete, and both dismiss it.
                    deleteConfirmDialog.setCancelable(false);
                    deleteConfirmDialog.show(getFragmentManager(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        else if (s.equalsIgnoreCase("menu_copy")) {

            ArrayList<String> selectedPaths = trackAdapter.getSelectedPaths();
            if (selectedPaths.size()==0) {
                Toast.makeText(getActivity(),"please select items first!",Toast.LENGTH_SHORT).show();

            } else {
                try {
                    // f is the directory picked in the browser. Each selected file is copied into
                    // it under its own name: /music/a.mp3 into /sd/backup becomes
                    // /sd/backup/a.mp3.
                    FileBrowserDialog fileBrowserDialog = new FileBrowserDialog(new FileBrowserDialog.ActionListener() {
                        @Override
                        public void onConfirm(Dialog d, String f, int type) {
                            try {
                                File dest = new File(f);
                                for (int i = 0; i < selectedPaths.size(); i++) {
                                    File source = new File(selectedPaths.get(i));
                                    File destPath = new File(dest, source.getName());
                                    // Destination paths build up in pendingPaths across the loop,
                                    // so the scanner gets the whole batch in one call.
                                    pendingPaths.add(destPath.getAbsolutePath());
                                    copyFile(source.getParentFile().getAbsolutePath(), source.getName(), destPath.getParentFile().getAbsolutePath());
                                }

                                // The scan is queued 500 ms later. The scanner's completion
                                // callback then resets pendingPaths and reloads, while the
                                // selection is cleared right away here.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mediaScanner.enqueuePaths(pendingPaths);
                                    }
                                }, 500);
                                clearSelection();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Runs even when the copy loop threw, so the dialog always closes
                            // after a confirm.
                            d.dismiss();
                        }
                    });

                    Bundle args = new Bundle();
                    args.putInt("type", 0);
                    fileBrowserDialog.setArguments(args);
                    fileBrowserDialog.setCancelable(false);
                    fileBrowserDialog.show(getFragmentManager(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        else if (s.equalsIgnoreCase("menu_move")) {

            ArrayList<String> selectedPaths = trackAdapter.getSelectedPaths();
            if (selectedPaths.size()==0)
            {
                Toast.makeText(getActivity(),"please select items first!",Toast.LENGTH_SHORT).show();

            }
            else
            {
                try {
                    FileBrowserDialog fileBrowserDialog = new FileBrowserDialog(new FileBrowserDialog.ActionListener() {
                        @Override
                        public void onConfirm(Dialog d, String f, int type) {
                            try {
                                File dest = new File(f);
                                for (int i = 0; i < selectedPaths.size(); i++) {
                                    File source = new File(selectedPaths.get(i));
                                    File destPath = new File(dest, source.getName());
                                    // Same copy-and-scan steps as menu_copy, then each copied
                                    // source is removed and queued for the scan too. The selection
                                    // is cleared inside the delayed runnable, after the scan is
                                    // queued.
                                    pendingPaths.add(destPath.getAbsolutePath());
                                    copyFile(source.getParentFile().getAbsolutePath(), source.getName(), destPath.getParentFile().getAbsolutePath());
                                    // A source is deleted only if it is a different file from the
                                    // destination (compared canonically), the destination exists,
                                    // and both have the same length. Moving a file into its own
                                    // folder skips both the copy and the delete. A copy that wrote
                                    // fewer bytes leaves the source in place.
                                    if (!source.getCanonicalFile().equals(destPath.getCanonicalFile())
                                            && destPath.exists() && destPath.length() == source.length()
                                            && source.delete()) {
                                        // The removed source is scanned too, so the media store
                                        // drops the old entry as it adds the new one.
                                        pendingPaths.add(source.getAbsolutePath());
                                    }
                                }

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mediaScanner.enqueuePaths(pendingPaths);
                                        clearSelection();
                                    }
                                }, 500);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            d.dismiss();
                        }
                    });

                    Bundle args = new Bundle();
                    args.putInt("type", 0);
                    fileBrowserDialog.setArguments(args);
                    fileBrowserDialog.setCancelable(false);
                    fileBrowserDialog.show(getFragmentManager(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        else if (s.equalsIgnoreCase("menu_info")) {
            ArrayList<String> selectedPaths = trackAdapter.getSelectedPaths();
            if (selectedPaths.size()==0)
            {
                Toast.makeText(getActivity(),"please select items first!",Toast.LENGTH_SHORT).show();
                return;
            }
            else
            {
                try {
                    // FileInfoDialog2 gets the whole path list. The selection is then cleared by
                    // the clearSelection below, right after show is called.
                    FileInfoDialog2 fileInfoDialog2 = new FileInfoDialog2(selectedPaths);
                    Bundle args = new Bundle();
                    args.putInt("id", 2);
                    fileInfoDialog2.setArguments(args);
                    fileInfoDialog2.show(getFragmentManager(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        else {
            return;
        }
        clearSelection();
    }

    /**
     * Installs a new AlbumBrowseListener bound to the given fragment as IntFlag's static listener,
     * replacing any earlier one. It then asks the IntFlag instance to open the album with that id
     * as an Album browse.
     */
    public static void openAlbumTracks(final AudioLibraryFragment adu,long albumId) {
        IntFlag intFlag = IntFlag.getInstance();
        IntFlag.listener = new AlbumBrowseListener(adu);
        intFlag.open(adu.getActivity(), albumId, IntFlag.BrowseType.Album, "");
    }

    /**
     * Adapter over the outer tracks list, with positions mapping straight to list indexes. Row
     * layout and behaviour depend on the outer listMode and selectionMode flags.
     */
    public class TrackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View currentItemView;
            // listMode at creation time picks the layout. The holder constructor checks listMode
            // again to find the artist view, so both read the same value.
            if (listMode) {
                currentItemView = MiscUtils.inflate2(parent, R.layout.adepter_audio, parent, false);
            } else {
                currentItemView = MiscUtils.inflate2(parent, R.layout.adepter_audio_grid, parent, false);
            }
            return new TrackViewHolder(currentItemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final TrackViewHolder trackholder = (TrackViewHolder) holder;
            String durationstring = "";
            // A duration that does not parse as a long, including null, leaves durationstring
            // empty, and the row then shows no duration.
            try {
                long milliSeconds = Long.parseLong(tracks.get(position).duration);
                durationstring = DurationFormatter.format(milliSeconds);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Grid rows show duration and artist in separate views. List rows join them as
            // "<duration> | <artist>", or show only the artist when no duration is known.
            if (!listMode) {
                trackholder.detailsView.setText(!durationstring.isEmpty() ? durationstring : "");
                trackholder.artistView.setText(tracks.get(position).artist);
            } else {
                trackholder.detailsView.setText((!durationstring.isEmpty() ? MiscUtils.concatTwoStrings(durationstring, " | ") : "") + tracks.get(position).artist);
            }

            trackholder.titleView.setText(tracks.get(position).title);

            final String imagePath = MiscUtils.appendIntAndString(new StringBuilder().append("content://media/external/audio/media/"),tracks.get(position).id,"/albumart");

            try {
                RequestBuilder<Drawable> request = Glide.with(getActivity()).load(imagePath);
                // The placeholder request is attached as a thumbnail, so the music icon shows
                // until the art loads. Exceptions thrown while setting up the request are logged.
                request.thumbnail(placeholderRequest);
                request.into(trackholder.thumbnail);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // In selection mode the more button is hidden and the check image follows this item's
            // selected flag.
            if (selectionMode) {
                trackholder.moreButton.setVisibility(View.GONE);
                if (tracks.get(position).selected) {
                    trackholder.selectView.setImageResource(R.drawable.ic_selected);
                } else {
                    trackholder.selectView.setImageResource(R.drawable.ic_unselected);
                }
                trackholder.selectView.setVisibility(View.VISIBLE);
            } else {
                trackholder.selectView.setVisibility(View.GONE);
                trackholder.moreButton.setVisibility(View.VISIBLE);
            }

            trackholder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles this item and counts the selected items again across the whole list.
                    // When the count drops to zero, selection mode ends completely.
                    if(selectionMode)
                    {
                        boolean b = tracks.get(position).selected;
                        tracks.get(position).selected = !b;
                        int selected = 0;
                        for (int i = 0; i < tracks.size(); i++) {
                            try {
                                if (tracks.get(i).selected)
                                    selected++;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (selected == 0) {
                            AudioLibraryFragment.this.clearSelection();
                        }
                        // Redraws every row, so all check images match their flags after the
                        // toggle.
                        notifyDataSetChanged();


                    }
                    else
                    {
                        // Outside selection mode a click plays. A track that is already queued
                        // while playback is paused resumes through playItem. Otherwise the whole
                        // tracks list goes to playList, starting at this track.
                        AudioItem track = tracks.get(position);
                        if (track != null) {
                            if(PlaybackController.getInstance().isInQueue(track) && PlaybackController.getInstance().paused)
                            {
                                PlaybackController.getInstance().playItem(track);
                            }else{
                                PlaybackController.getInstance().playList(tracks, track, 1,-1);
                            }
                        }

                        ((MusicMainActivity)getActivity()).updateSongInfo(imagePath,tracks.get(position).title,tracks.get(position).artist);

                    }

                }
            });

            trackholder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Enters selection mode if needed. performClick then runs the click handler
                    // above, which now toggles this row, so the pressed track starts out selected.
                    if(!selectionMode) {
                        selectionMode = true;
                            ((MusicMainActivity) getActivity()).setSelectionMode(true, tracksList.getVisibility() == View.VISIBLE ? true : false);
                        notifyDataSetChanged();
                    }
                    view.performClick();
                    // Returning true consumes the long press.
                    return true;
                }
            });


            trackholder.moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The themed wrapper applies the popup style to the menu.
                    Context wrapper = new ContextThemeWrapper(getActivity(), R.style.PopupMenu1);
                    final PopupMenu popupMenu = new PopupMenu(wrapper, trackholder.moreButton);
                    // force the popup to show the menu icons
                    try {
                        // Finds the private mPopup field by reflection and calls
                        // setForceShowIcon(true) on it. Any failure, including a missing field or
                        // method, is swallowed and the menu opens without icons.
                        Field[] fields = popupMenu.getClass().getDeclaredFields();
                        for (Field field : fields) {
                            if ("mPopup".equals(field.getName())) {
                                field.setAccessible(true);
                                Object menuPopupHelper = field.get(popupMenu);
                                Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                                Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                                setForceIcons.invoke(menuPopupHelper, true);
                                break;
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                    popupMenu.inflate(R.menu.menu_audio);

                    popupMenu.setOnMenuItemClickListener(
                        new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem menuItem) {
                                switch (menuItem.getItemId()) {

                                    // Same resume-or-play logic as a plain row click, followed by
                                    // the same song info update.
                                    case R.id.menu_play:
                                        AudioItem track = tracks.get(position);
                                        if (track != null) {
                                            if(PlaybackController.getInstance().isInQueue(track) && PlaybackController.getInstance().paused)
                                            {
                                                PlaybackController.getInstance().playItem(track);
                                            }
                                            else
                                            {
                                                PlaybackController.getInstance().playList(tracks, track, 1, -1);
                                            }
                                        }
                                        ((MusicMainActivity)getActivity()).updateSongInfo(imagePath,tracks.get(position).title,tracks.get(position).artist);
                                        break;
                                    case R.id.menu_share:
                                        // Below API 24 it shares a file URI. From API 24 on it
                                        // shares a FileProvider URI and grants the receiving app
                                        // read permission. Only ActivityNotFoundException is
                                        // caught.
                                        File imageFileToShare = new File(tracks.get(position).path);
                                        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
                                        try {
                                            Uri uri;
                                            if (currentapiVersion < Build.VERSION_CODES.N) {
                                                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                                                sharingIntent.setType("audio/*");
                                                uri = Uri.fromFile(imageFileToShare);
                                                sharingIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
                                                startActivity(sharingIntent);
                                            } else {
                                                uri = FileProvider.getUriForFile(getActivity(), "com.ralmevia.videoplayermy.fileProvider", imageFileToShare);
                                                Intent newIntent = new Intent(Intent.ACTION_SEND);
                                                newIntent.setType("audio/*");
                                                newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                newIntent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
                                                startActivity(newIntent);
                                            }
                                        } catch (ActivityNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                        break;

                                    case R.id.menu_delete:

                                        DeleteConfirmDialog deleteConfirmDialog = new DeleteConfirmDialog(new DeleteConfirmDialog.DeleteListener() {
                                            @Override
                                            public void confirmDelete(View ancherview, Dialog d) {
                                                // If the file no longer exists, no toast appears and
                                                // the dialog just closes with the list unchanged.
                                                File file = new File(tracks.get(position).path);
                                                if (file.exists()) {
                                                    if (file.delete()) {
                                                        MediaScannerConnection.scanFile(getActivity(),
                                                                new String[]{file.getAbsolutePath()}, new String[]{"audio/*"},
                                                                new MediaScannerConnection.OnScanCompletedListener() {
                                                                    @Override
                                                                    public void onScanCompleted(String path, Uri uri) {
                                                                        MiscUtils.logVerbose("file ", path, " was scanned seccessfully: ", uri, "update File ==>> ");
                                                                    }
                                                                });
                                                        // The item is removed from the list and the adapter
                                                        // is told at once.
                                                        tracks.remove(position);
                                                        trackAdapter.notifyDataSetChanged();
                                                        // A second full refresh 1000 ms after the removal.
                                                        new Handler().postDelayed(new Runnable() {

                                                            @Override
                                                            public void run() {
                                                                trackAdapter.notifyDataSetChanged();
                                                            }
                                                        }, 1000);
                                                        Toast.makeText(getActivity(), "Delete Sucessfully", Toast.LENGTH_LONG).show();
                                                    } else {
                                                        Toast.makeText(getActivity(), "Delete unsucess", Toast.LENGTH_LONG).show();
                                                    }
                                                }
                                                d.dismiss();
                                            }

                                            @Override
                                            public void cancelDelete(View ancherview, Dialog d) {
                                                d.dismiss();
                                            }
                                        });
                                        Bundle args = new Bundle();
                                        args.putInt("type", 2);
                                        deleteConfirmDialog.setArguments(args);
                                        deleteConfirmDialog.setCancelable(false);
                                        deleteConfirmDialog.show(getFragmentManager(), "");
                                        break;
                                    case R.id.menu_set_as_ringtone:
                                        // On API 23 and above, setting the default ringtone needs
                                        // the WRITE_SETTINGS grant. Without it the user is sent to
                                        // the system screen for this package, and the ringtone is
                                        // not set on that tap.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            if (!Settings.System.canWrite(getActivity())) {
                                                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                                                startActivity(intent);
                                            } else {
                                                setAsRingtone(tracks.get(position), getActivity());
                                            }
                                        } else {
                                            setAsRingtone(tracks.get(position), getActivity());
                                        }
                                        break;
                                    case R.id.menu_information:
                                        // Opens the single-file info dialog for this track's path.
                                        FileInfoDialog fileInfoDialog = new FileInfoDialog(tracks.get(position).path);
                                        fileInfoDialog.show(getFragmentManager(), "");
                                        break;
                                }
                                // Returns true for every menu id, including ids with no case, so
                                // every click counts as handled.
                                return true;
                            }
                        });
                    popupMenu.show();
                }
            });
        }

        @Override
        public int getItemCount() {
            return tracks.size();
        }

        /**
         * Looks up the view ids shared by the list and grid layouts. artistView is found only in
         * grid mode and stays null in list mode, where onBindViewHolder never uses it.
         */
        public class TrackViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView;
            public TextView detailsView;
            public ImageView thumbnail;
            public ImageView moreButton;
            public ImageView selectView;
            public TextView artistView;

            public TrackViewHolder(View view) {
                super(view);
                thumbnail = view.findViewById(R.id.iv_videothumb);
                titleView = view.findViewById(R.id.tv_foldername);
                detailsView = view.findViewById(R.id.tv_videocount);
                moreButton = view.findViewById(R.id.iv_more);
                selectView = view.findViewById(R.id.iv_select);

                if (!listMode) {
                    artistView = view.findViewById(R.id.tv_artist);
                    artistView.setVisibility(View.VISIBLE);
                }
                // The details view starts hidden. onBindViewHolder sets its text but never its
                // visibility.
                detailsView.setVisibility(View.GONE);

            }
        }

        /**
         * Appends the item id to the external audio content URI (id 42 gives .../audio/media/42)
         * and stores that as the default ringtone. The caller checks the write-settings grant
         * first.
         */
        public void setAsRingtone(AudioItem item, Activity activity) {
            Uri newUri = Uri.parse(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/" + item.id);
            RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE, newUri);
            Toast.makeText(getContext(), "Set ringtone sucessfully.", Toast.LENGTH_SHORT).show();
        }

        /**
         * Leaves selection mode, tells the activity whether the track list is showing, clears
         * every track's flag and redraws. The fragment's own clearSelection delegates here.
         */
        public void clearSelection() {
            selectionMode = false;
            ((MusicMainActivity)getActivity()).setSelectionMode(false, tracksList.getVisibility() == View.VISIBLE ? true : false);

            for (int i = 0; i < tracks.size(); i++) {
                try {
                    tracks.get(i).selected = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Collects the paths of flagged tracks into a new list, in list order. The list is empty
         * when nothing is selected, which every bulk action checks first.
         */
        public ArrayList<String> getSelectedPaths() {
            ArrayList<String> selectedPaths = new ArrayList<>();
            for (int i = 0; i < tracks.size(); i++) {
                try {
                    boolean b = tracks.get(i).selected;
                    if (b) {
                        try {
                            selectedPaths.add(tracks.get(i).path);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return selectedPaths;
        }
    }

    /**
     * Cursor-backed adapter over the album query result. It overrides ByteSender's swapCursor and
     * bindViewHolder, and the latter receives a Cursor rather than a position.
     */
    public class AlbumAdapter extends ByteSender {
        /**
         * onLoadFinished starts the album queries through this handler, and its results go back
         * into swapCursor.
         */
        public AsyncQueryHandler queryHandler;
        /**
         * Shown when the value is null, equals MediaStore's unknown marker, or is "unknown" in any
         * letter case.
         */
        public final String unknownAlbumName;
        public final String unknownArtistName;
        /**
         * Column indexes into the current album cursor. They are worked out again for each new
         * non-null cursor.
         */
        public int albumColumn;
        public int artistColumn;

        /**
         * Built with a null cursor in onCreateView, so the column indexes stay 0 until
         * swapCursor receives the first real cursor.
         */
        public AlbumAdapter(Context context, Cursor cursor) {
            super(context, cursor);
            queryHandler = new AlbumQueryHandler(context.getContentResolver());
            unknownAlbumName = context.getString(R.string.unknown_album_name);
            unknownArtistName = context.getString(R.string.unknown_artist_name);
            if (cursor != null) {
                albumColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.AlbumColumns.ALBUM);
                artistColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.AlbumColumns.ARTIST);
            }
        }

        @Override
        public void swapCursor(Cursor cursor) {
            if (getActivity().isFinishing() && cursor != null) {
                cursor.close();
                cursor = null;
            }
            if (cursor != AudioLibraryFragment.this.cursor) {
                AudioLibraryFragment.this.cursor = cursor;
                if (cursor != null) {
                    albumColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.AlbumColumns.ALBUM);
                    artistColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.AlbumColumns.ARTIST);
                }
                super.swapCursor(cursor);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View currentItemView;
            if (listMode) {
                currentItemView = MiscUtils.inflate2(parent, R.layout.adepter_music_folderlist, parent, false);
            } else {
                currentItemView = MiscUtils.inflate2(parent, R.layout.adepter_music_folder_grid, parent, false);
            }
            return new AlbumViewHolder(currentItemView);
        }

        @Override
        public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Cursor cursor) {
            final AlbumViewHolder holder = (AlbumViewHolder) viewHolder;
            String album = cursor.getString(albumColumn);
            String artist = cursor.getString(artistColumn);
            // For example, an album named "UNKNOWN" matches the case-insensitive check and shows
            // unknownAlbumName. The unknown marker itself is compared exactly.
            boolean unknown = album == null || album.equals(MediaStore.UNKNOWN_STRING) || album.equalsIgnoreCase("unknown");
            holder.titleView.setText(unknown ? unknownAlbumName : album);

            holder.folderIcon.setImageResource(R.drawable.ic_musicaa);

            unknown = artist == null || artist.equals(MediaStore.UNKNOWN_STRING) || artist.equalsIgnoreCase("unknown");
            holder.countView.setText(unknown ? unknownArtistName : artist);

        }

        public class AlbumQueryHandler extends AsyncQueryHandler {
            public AlbumQueryHandler(ContentResolver res) {
                super(res);
            }

            @Override
            public void onQueryComplete(int token, Object cookie, Cursor cursor) {
                AlbumAdapter adapter = albumAdapter;
                if (adapter == null) {
                    return;
                }
                adapter.swapCursor(cursor);
                Cursor current = AudioLibraryFragment.this.cursor;
            }
        }

        /**
         * The more button is hidden for albums, and the whole row is the click target.
         */
        public class AlbumViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView titleView;
            public TextView countView;
            public ImageView moreButton;
            public ImageView folderIcon;

            public AlbumViewHolder(View view) {
                super(view);
                titleView = view.findViewById(R.id.tv_foldername);
                countView = view.findViewById(R.id.tv_videocount);
                moreButton = view.findViewById(R.id.iv_more);
                moreButton.setVisibility(View.GONE);
                folderIcon = view.findViewById(R.id.iv_folder);
                view.setOnClickListener(this);

            }

            @Override
            public void onClick(View view) {
                long id = AlbumAdapter.this.getItemId(getLayoutPosition());

                // open Audio folder
                selectedAlbumId = id;
                openAlbumTracks(AudioLibraryFragment.this,id);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }


    /**
     * Copies inputPath/inputFile to outputPath/inputFile, creating the output folder if needed.
     * Errors are logged and not rethrown, so the move action checks the destination length
     * instead.
     */
    public void copyFile(String inputPath, String inputFile, String outputPath) {

        InputStream in = null;
        OutputStream out = null;
        try {
            File dir = new File(outputPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // When source and target resolve to the same canonical file, nothing is copied.
            // Opening a FileOutputStream on the source would truncate it before it could be read.
            if (new File(inputPath, inputFile).getCanonicalFile().equals(new File(outputPath, inputFile).getCanonicalFile())) {
                return;
            }
            in = new FileInputStream(inputPath + "/" + inputFile);
            out = new FileOutputStream(outputPath + "/" + inputFile);

            // Transfer bytes from in to out
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // The normal path closes both streams here. The closeQuietly calls in finally cover
            // the cases where an exception skipped these lines.
            in.close();
            in = null;
            out.flush();
            out.close();
            out = null;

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
     * Returns true when it handled the press. It first leaves selection mode; otherwise, if the
     * track list is showing, it switches back to the albums. It returns false when the albums are
     * already showing or an exception occurs.
     */
    public boolean handleBackPress() {
        if(selectionMode){
            selectionMode = false;
            try {
                ((MusicMainActivity)getActivity()).setSelectionMode(false, tracksList.getVisibility() == View.VISIBLE ? true : false);
                clearSelection();
            }catch (Exception e)
            {
                e.printStackTrace();
            }
            return true;
        }
        else{
            try {
                    if (tracksList.getVisibility() == View.VISIBLE) {
                        try {
                            tracksList.setVisibility(View.GONE);
                            albumsList.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    } else {
                        return false;
                    }
            }catch (Exception e)
            {
                e.printStackTrace();
                return false;
            }
        }
    }


    /**
     * Delegates to the track adapter. Any exception, for example a null trackAdapter before
     * onCreateView has run, is logged.
     */
    public void clearSelection() {
        try {
            trackAdapter.clearSelection();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        if (id == 6) {
            int shortId = MainApplication.getSortingOrder(getActivity());
            switch (shortId) {
                case 0:
                    return new CursorLoader(getActivity(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, "is_music = 1", null, "title DESC");
                case 1:
                    return new CursorLoader(getActivity(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, "is_music = 1", null, "title ASC");
                case 2:
                    return new CursorLoader(getActivity(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, "is_music = 1", null, "date_added DESC");
                case 3:
                    return new CursorLoader(getActivity(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, "is_music = 1", null, "date_added ASC");
                case 4:
                    return new CursorLoader(getActivity(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, "is_music = 1", null, "_size DESC");
                case 5:
                    return new CursorLoader(getActivity(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, "is_music = 1", null, "_size ASC");
                default:
                    return new CursorLoader(getActivity(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, "is_music = 1", null, "date_added DESC");
            }
        }
        return new CursorLoader(getActivity(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, "is_music = 1", null, "date_added DESC");
    }
}
