/*
 * Shows device audio grouped by artist in one RecyclerView and a song list in a second, and runs
 * multi-select file actions on those songs. A CursorLoader over all audio media acts as the
 * refresh trigger: each time it finishes, an asynchronous artist query starts, and its result is
 * swapped into ArtistCursorAdapter. Tapping an artist stores its id and hands off through IntFlag
 * and ArtistBrowseListener. AlbumAdapter renders the fragment's songs list, which the menu
 * handlers also index by position. Selection state lives in isSelectionMode and in each
 * AudioItem's selected flag; onMenuAction reads it to delete, move, copy, share or show info, and
 * changes reach the loader again through the media scanner or a delayed restart.
 */
package app.audio;

import android.app.Activity;
import android.app.Dialog;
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
import android.util.Log;
import android.view.LayoutInflater;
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
import app.dialog2.FileInfoDialog2;
import app.io.Closeables;
import app.loader.LoaderManager2;
import app.ui.MediaScanner;
import app.ui.ScanListener;
import audio.DurationFormatter;
import app.util.MiscUtils;

import com.ralmevia.videoplayermy.MainApplication;
import com.ralmevia.videoplayermy.MusicMainActivity;
import com.ralmevia.videoplayermy.R;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.model.AudioItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Every loader call here uses id 7. The list or grid choice is read from MainApplication once,
 * when the view is built, and the sort order each time a query starts.
 */
public class AudioAlbumsFragment extends Fragment implements LoaderManager2.LoaderCallbacks {

    public ArtistCursorAdapter artistAdapter;
    /**
     * The artist cursor currently shown. ArtistCursorAdapter.swapCursor compares an incoming
     * cursor against it and replaces it, so a cursor is only rebound when it is a different
     * object.
     */
    public Cursor cursor;

    /**
     * Request for the bundled music icon, set as the thumbnail of every album-art load in both
     * adapters so rows show the icon while the art loads.
     */
    public RequestBuilder<Drawable> artistImageRequest;

    /**
     * Integer.MIN_VALUE in override is Glide's original-size marker, so images load at their
     * source size. DiskCacheStrategy.ALL keeps both source and transformed data on disk.
     */
    public final RequestOptions imageOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
            .dontAnimate();
    public TextView emptyView;
    public RecyclerView albumsRecycler;
    public RecyclerView songsRecycler;
    public AlbumAdapter albumAdapter;
    /**
     * Songs rendered by AlbumAdapter. Row listeners and menu handlers index this list by the
     * position captured at bind time, so changes to it should be followed by a
     * notifyDataSetChanged call.
     */
    public ArrayList<AudioItem> songs = new ArrayList();
    /**
     * True gives one-column list rows and false gives two-column grid rows. Both adapters read it
     * when creating and binding holders, and the holders look up different views per mode.
     */
    public boolean isListMode = true;
    /**
     * True while a tap on a row toggles its selection instead of playing it. A long press sets it,
     * and AlbumAdapter.clearSelection clears it.
     */
    public boolean isSelectionMode = false;
    /**
     * Paths gathered by move and copy for the media scanner. The list is only replaced when the
     * scanner reports that all files are scanned, so paths from several operations can pile up
     * until then.
     */
    public ArrayList<String> selectedPaths = new ArrayList();
    public MediaScanner mediaCallback;
    /**
     * Id of the last artist tapped, with 0 meaning none. A successful delete reopens this artist
     * when it is nonzero.
     */
    public long pendingFolderId = 0;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_audio_albums, viewGroup, false);
        emptyView = (TextView) view.findViewById(R.id.tv_empty_data);
        albumsRecycler = (RecyclerView) view.findViewById(R.id.rv_music_albums);
        songsRecycler = (RecyclerView) view.findViewById(R.id.rv_music);
        // Built once per view and reused as the thumbnail of every art load.
        this.artistImageRequest = Glide.with(getActivity())
                .load(R.drawable.ic_musicaa)
                .apply(imageOptions);

        // The fragment starts on the artist list. The song list's visibility is later passed to
        // the activity whenever selection mode changes.
        songsRecycler.setVisibility(View.GONE);
        albumsRecycler.setVisibility(View.VISIBLE);

        // The assignment sits inside the condition: the stored view type sets isListMode and also
        // picks 1 column (list) or 2 columns (grid) for both recyclers.
        if (isListMode = MainApplication.getViewType(getActivity())) {
            albumsRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            songsRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 1));

        } else {
            albumsRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            songsRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        }
        // Starts with no cursor. Rows appear once the artist query completes and its handler calls
        // swapCursor.
        artistAdapter = new ArtistCursorAdapter(getActivity(), (Cursor) null);
        albumsRecycler.setHasFixedSize(true);
        albumsRecycler.setAdapter(artistAdapter);

        albumAdapter = new AlbumAdapter();
        songsRecycler.setHasFixedSize(true);
        songsRecycler.setAdapter(albumAdapter);
        // When the scanner has processed the queued move or copy paths, selectedPaths is replaced
        // and loader 7 restarts, which runs the artist query again.
        mediaCallback = new MediaScanner(getActivity(), new ScanListener() {
            @Override
            public void onFileScanned(String path, Uri uri) {
            }

            @Override
            public void onAllFilesScanned(String[] paths) {
                selectedPaths = new ArrayList<>();
                LoaderManager2.create(AudioAlbumsFragment.this).restartLoader(7, null, AudioAlbumsFragment.this);
            }
        });
        // Loader 7 finishing is what drives the first artist query.
        LoaderManager2.create(this).initLoader(7, null, this);
        return view;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        // Only id 7 is served; any other id returns null. The sort setting maps 0 to 5 onto title,
        // date_added and _size, each descending and then ascending, so 3 gives "date_added ASC".
        // Any other value leaves the order to the provider. A null projection and null selection
        // fetch every column of every audio row.
        switch (i) {
            case 7:
                switch (MainApplication.getSortingOrder(getActivity())) {
                    case 0:
                        return new CursorLoader(getActivity(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, "title DESC");
                    case 1:
                        return new CursorLoader(getActivity(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, "title ASC");
                    case 2:
                        return new CursorLoader(getActivity(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, "date_added DESC");
                    case 3:
                        return new CursorLoader(getActivity(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, "date_added ASC");
                    case 4:
                        return new CursorLoader(getActivity(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, "_size DESC");
                    case 5:
                        return new CursorLoader(getActivity(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, "_size ASC");
                    default:
                        return new CursorLoader(getActivity(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
                }
            default:
                return null;
        }
    }

    @Override
    public void onLoadFinished(Loader loader2, Object obj) {
        // The loaded media cursor in obj is never read. Its arrival only starts the artist query,
        // whose cursor reaches the adapter through ArtistQueryHandler.onQueryComplete and
        // swapCursor. The query passes token 0 and a null cookie.
        if (loader2.getId() == 7) {
            Uri uri = android.provider.MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI;
            // These are the columns bindColumns demands. Dropping one makes getColumnIndexOrThrow
            // throw on the new cursor.
            String[] projection = {"_id", "artist", "number_of_albums", "number_of_tracks"};
            // Uses the same 0 to 5 setting as the media loader, mapped onto artist, artist_key and
            // number_of_tracks; for example 4 lists artists with the most tracks first. Any other
            // value sorts by artist_key ascending.
            switch (MainApplication.getSortingOrder(getActivity())) {
                case 0:
                    artistAdapter.queryHandler.startQuery(0, null, uri, projection, null, null, "artist DESC");
                    return;
                case 1:
                    artistAdapter.queryHandler.startQuery(0, null, uri, projection, null, null, "artist ASC");
                    return;
                case 2:
                    artistAdapter.queryHandler.startQuery(0, null, uri, projection, null, null, "artist_key DESC");
                    return;
                case 3:
                    artistAdapter.queryHandler.startQuery(0, null, uri, projection, null, null, "artist_key ASC");
                    return;
                case 4:
                    artistAdapter.queryHandler.startQuery(0, null, uri, projection, null, null, "number_of_tracks DESC");
                    return;
                case 5:
                    artistAdapter.queryHandler.startQuery(0, null, uri, projection, null, null, "number_of_tracks ASC");
                    return;
                default:
                    artistAdapter.queryHandler.startQuery(0, null, uri, projection, null, null, "artist_key");
                    return;
            }
        }
    }

    /**
     * Nothing is held from this loader to release, because the displayed artist cursor comes from
     * the query handler.
     */
    @Override
    public void onLoaderReset(Loader loader2) {
    }

    /**
     * Binds artist rows from the cursor given to swapCursor. Column indexes are cached by
     * bindColumns, so each bind reads by index.
     */
    public class ArtistCursorAdapter extends ByteSender {
        public int albumsColumn;
        public int artistColumn;
        /**
         * Runs the artist query off the main thread and delivers the cursor to swapCursor.
         */
        public AsyncQueryHandler queryHandler;
        public int tracksColumn;

        @Override
        public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Cursor cursor) {
            String string;
            ArtistViewHolder artistViewHolder = (ArtistViewHolder) viewHolder;
            String string2 = cursor.getString(artistColumn);
            // z marks an unknown artist: a null name, the literal "<unknown>", or "unknown" in any
            // casing. It replaces the name with the localized text and is also passed to
            // formatCounts.
            boolean z = string2 == null || string2.equals("<unknown>") || string2.equalsIgnoreCase("unknown");
            if (z) {
                string = unknownArtistName;
            } else {
                string = string2;
            }
            // The album and track count line is shown only in list rows.
            if (isListMode) {
                artistViewHolder.countView.setVisibility(View.VISIBLE);
            } else {
                artistViewHolder.countView.setVisibility(View.GONE);
            }
            artistViewHolder.nameView.setText(string);
            int i = cursor.getInt(albumsColumn);
            int i2 = cursor.getInt(tracksColumn);
            artistViewHolder.countView.setText(DurationFormatter.formatCounts(this.context, i, i2, z));
            String str = "content://media/external/audio/albumart/" + cursor.getLong(0);
            try {
                RequestBuilder<Drawable> request;
                // List rows load into folderThumb and grid rows into gridThumb, which
                // ArtistViewHolder only looks up for grid layouts. Exceptions from the load are
                // logged and binding carries on.
                if (isListMode) {
                    request = Glide.with(getActivity()).load(str);
                    request.thumbnail(artistImageRequest);
                    request.into(artistViewHolder.folderThumb);
                } else {
                    request = Glide.with(getActivity()).load(str);
                    request.thumbnail(artistImageRequest);
                    request.into(artistViewHolder.gridThumb);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            if (isListMode) {
                return new ArtistViewHolder(MiscUtils.inflate2(viewGroup, R.layout.adepter_music_folderlist, viewGroup, false));
            } else {
                return new ArtistViewHolder(MiscUtils.inflate2(viewGroup, R.layout.adepter_audio_artist_folder_grid, viewGroup, false));
            }
        }

        public class ArtistViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public ImageView folderThumb;
            public ImageView gridThumb;
            public ImageView listThumb;
            public TextView nameView;
            public TextView countView;
            public ImageView moreView;

            /**
             * Both layouts are looked up by the same ids. Hiding the more button leaves the row
             * click as the only action on an artist row.
             */
            public ArtistViewHolder(View view) {
                super(view);

                this.nameView = (TextView) view.findViewById(R.id.tv_foldername);
                this.countView = (TextView) view.findViewById(R.id.tv_videocount);
                this.moreView = (ImageView) view.findViewById(R.id.iv_more);
                this.folderThumb = (ImageView) view.findViewById(R.id.iv_folder);
                if (!isListMode) {
                    this.gridThumb = (ImageView) view.findViewById(R.id.iv_videothumb);
                } else {
                    this.listThumb = (ImageView) view.findViewById(R.id.iv_videothumb);
                }
                this.moreView.setVisibility(View.GONE);
                view.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                // The adapter's item id at the tapped position is kept in pendingFolderId, so a
                // later delete can reopen the same artist, and is then passed to openArtist.
                long itemId = ArtistCursorAdapter.this.getItemId(getLayoutPosition());
                pendingFolderId = itemId;
                openArtist(AudioAlbumsFragment.this, itemId);
            }
        }

        @Override
        public void swapCursor(Cursor cursor) {
            // When the activity is finishing or the fragment is detached, an incoming cursor is
            // closed and treated as null, so no rows are bound to a screen that is going away.
            if ((getActivity() == null || getActivity().isFinishing()) && cursor != null) {
                cursor.close();
                cursor = null;
            }
            // This is a reference comparison, so the same cursor delivered again is ignored.
            // Otherwise the fragment field, the column indexes and then the base adapter are
            // updated in that order, so later binds use the new cursor's indexes.
            if (cursor != AudioAlbumsFragment.this.cursor) {
                AudioAlbumsFragment.this.cursor = cursor;
                bindColumns(cursor);
                super.swapCursor(cursor);
            }
        }

        public class ArtistQueryHandler extends AsyncQueryHandler {
            @Override
            public void onQueryComplete(int token, Object cookie, Cursor cursor) {

                // Skips delivery while the fragment holds no adapter.
                if (artistAdapter == null) return;
                artistAdapter.swapCursor(cursor);
            }

            public ArtistQueryHandler(ContentResolver cr) {
                super(cr);
            }
        }


        public final String unknownArtistName;

        /**
         * The query handler uses this context's ContentResolver. bindColumns on a null cursor
         * leaves every index at 0 until swapCursor supplies a real cursor.
         */
        public ArtistCursorAdapter(Context context, Cursor c) {
            super(context, c);

            queryHandler = new ArtistQueryHandler(context.getContentResolver());

            context.getString(R.string.unknown_album_name);
            unknownArtistName = context.getString(R.string.unknown_artist_name);
            context.getResources();
            bindColumns(c);
        }

        /**
         * getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so any
         * cursor passed here must carry _id, artist, number_of_albums and number_of_tracks. A null
         * cursor is skipped.
         */
        public final void bindColumns(Cursor c) {
            if (c != null) {
                c.getColumnIndexOrThrow("_id");
                artistColumn = c.getColumnIndexOrThrow("artist");
                albumsColumn = c.getColumnIndexOrThrow("number_of_albums");
                tracksColumn = c.getColumnIndexOrThrow("number_of_tracks");
                tracksColumn = c.getColumnIndexOrThrow("number_of_tracks");
            }
        }
    }

    /**
     * Renders the fragment's songs list, and its item count is songs.size(). The position bound
     * for each row is captured by its click, long-click and menu listeners and used later to index
     * songs.
     */
    public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Lets SongMenuClickListener and SongMenuItemHandler reach the fragment, its songs and its
         * fragment manager.
         */
        public final AudioAlbumsFragment fragment = AudioAlbumsFragment.this;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            String s;
            AlbumViewHolder albumViewHolder = (AlbumViewHolder) viewHolder;
            // A null duration ends up empty as well, since Long.parseLong(null) throws the same
            // NumberFormatException.
            try {
                // The item's duration string is parsed and formatted. A non-numeric duration
                // leaves s empty, and the line then shows only the artist.
                s = DurationFormatter.format(Long.parseLong(songs.get(i).duration));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                s = "";
            }
            // Grid rows put the duration alone in songCount and the artist in its own view. List
            // rows put the duration and " | " in front of the artist through concatTwoStrings, or
            // show the artist alone.
            if (!isListMode) {
                TextView textView = albumViewHolder.songCount;
                textView.setText(!s.isEmpty() ? s : "");
                albumViewHolder.artistName.setText(songs.get(i).artist);
            } else if (!s.isEmpty()) {
                TextView textView2 = albumViewHolder.songCount;
                textView2.setText(MiscUtils.concatTwoStrings(s, " | ") + songs.get(i).artist);
            } else {
                albumViewHolder.songCount.setText(songs.get(i).artist);
            }

            albumViewHolder.albumName.setText(songs.get(i).title);
            // Puts the song's albumId after the albumart base URI. The same string is handed on to
            // updateSongInfo and to the row's menu listener.
            String str = MiscUtils.appendIntAndString(new StringBuilder().append("content://media/external/audio/albumart/"), songs.get(i).albumId, "");
            try {
                RequestBuilder<Drawable> request = Glide.with(getActivity())
                        .load(str);
                request.thumbnail(artistImageRequest);
                request.into(albumViewHolder.thumbnail);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // In selection mode the more button gives way to a check icon that follows the song's
            // selected flag.
            if (isSelectionMode) {
                albumViewHolder.moreButton.setVisibility(View.GONE);
                if (songs.get(i).selected) {
                    albumViewHolder.selectIcon.setImageResource(R.drawable.ic_selected);
                } else {
                    albumViewHolder.selectIcon.setImageResource(R.drawable.ic_unselected);
                }
                albumViewHolder.selectIcon.setVisibility(View.VISIBLE);
            } else {
                albumViewHolder.selectIcon.setVisibility(View.GONE);
                albumViewHolder.moreButton.setVisibility(View.VISIBLE);
            }

            // The listener captures i, the position at bind time; a rebind installs a fresh
            // listener.
            albumViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles this song and counts how many songs are selected. When the last one
                    // is cleared, exitSelectionMode leaves selection mode and resets the activity,
                    // and every row is then redrawn so the icons match.
                    if (isSelectionMode) {
                        boolean selected = songs.get(i).selected;
                        songs.get(i).selected = !selected;
                        int selectedCount = 0;
                        for (int i = 0; i < songs.size(); i++) {
                            if (songs.get(i).selected)
                                selectedCount++;
                        }
                        if (selectedCount == 0) {
                            exitSelectionMode();
                        }
                        AlbumAdapter.this.notifyDataSetChanged();


                    } else {
                        // When isInQueue reports this song and the controller is paused, playItem
                        // is called. Otherwise playList gets the whole songs list with this song.
                        // The activity's now-playing info then gets the art URI, title and artist.
                        AudioItem audioItem = songs.get(i);
                        if (audioItem != null) {
                            if (PlaybackController.getInstance().isInQueue(audioItem) && PlaybackController.getInstance().paused)
                                PlaybackController.getInstance().playItem(audioItem);
                            else
                                PlaybackController.getInstance().playList(songs, audioItem, 1, -1);
                        }
                        ((MusicMainActivity) getActivity()).updateSongInfo(str, songs.get(i).title, songs.get(i).artist);
                    }
                }
            });
            albumViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press enters selection mode once and tells the activity whether the
                    // song list is the visible one. performClick then runs the click listener
                    // above, which now toggles this row. Long-pressing row 3 with nothing selected
                    // leaves row 3 selected with a count of 1.
                    if (!isSelectionMode) {
                        isSelectionMode = true;
                        ((MusicMainActivity) getActivity()).setSelectionMode(true, songsRecycler.getVisibility() == View.VISIBLE);
                        AlbumAdapter.this.notifyDataSetChanged();
                    }
                    v.performClick();
                    return true;
                }
            });
            // Each bind creates a new menu listener holding this holder, the position and the art
            // URI.
            albumViewHolder.moreButton.setOnClickListener(
                    new SongMenuClickListener(this, albumViewHolder, i, str));
        }


        @Override
        public int getItemCount() {
            return songs.size();
        }

        public class AlbumViewHolder extends RecyclerView.ViewHolder {
            public TextView albumName;
            public TextView artistName;
            public ImageView moreButton;
            public ImageView selectIcon;
            public TextView songCount;
            public ImageView thumbnail;

            public AlbumViewHolder(View view) {
                super(view);
                this.thumbnail = (ImageView) view.findViewById(R.id.iv_videothumb);
                this.albumName = (TextView) view.findViewById(R.id.tv_foldername);
                this.songCount = (TextView) view.findViewById(R.id.tv_videocount);
                this.moreButton = (ImageView) view.findViewById(R.id.iv_more);
                this.selectIcon = (ImageView) view.findViewById(R.id.iv_select);
                // artistName is only looked up for grid layouts, so it stays null in list rows,
                // where onBindViewHolder never touches it.
                if (!isListMode) {
                    this.artistName = (TextView) view.findViewById(R.id.tv_artist);
                    this.artistName.setVisibility(View.VISIBLE);
                }
                this.songCount.setVisibility(View.GONE);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // isListMode picks the list or grid layout, and the viewType argument plays no part.
            if (isListMode) {
                return new AlbumViewHolder(MiscUtils.inflate2(viewGroup, R.layout.adepter_audio, viewGroup, false));
            }
            return new AlbumViewHolder(MiscUtils.inflate2(viewGroup, R.layout.adepter_audio_grid, viewGroup, false));
        }

        /**
         * Leaves selection mode, tells the activity, and clears every song's flag before one full
         * redraw. The cast requires the host activity to be a MusicMainActivity.
         */
        public void clearSelection() {
            isSelectionMode = false;
            ((MusicMainActivity) getActivity()).setSelectionMode(false, songsRecycler.getVisibility() == View.VISIBLE);
            for (int i = 0; i < songs.size(); i++) {
                songs.get(i).selected = false;
            }
            notifyDataSetChanged();
        }

        /**
         * Returns the paths of the selected songs in list order, which may be an empty list. An
         * exception on one song is logged and that song is skipped.
         */
        public ArrayList<String> getSelectedPaths() {
            ArrayList<String> paths = new ArrayList<>();
            try {
                for (int i = 0; i < songs.size(); i++) {
                    try {
                        if (songs.get(i).selected) {
                            paths.add(songs.get(i).path);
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

        public void setAsRingtone(AudioItem item, Activity mActivity) {
            // Writing the default needs the WRITE_SETTINGS grant, which SongMenuItemHandler checks
            // first on API 23 and later.
            RingtoneManager.setActualDefaultRingtoneUri(mActivity, RingtoneManager.TYPE_RINGTONE,
                    Uri.parse(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/" + item.id));
            Toast.makeText(getContext(), "Set ringtone sucessfully.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces the static IntFlag.listener with a new ArtistBrowseListener for this fragment
     * before opening the artist, so the fragment that opened last holds the listener.
     */
    public static void openArtist(AudioAlbumsFragment fragment, long artistId) {
        IntFlag intFlag = IntFlag.getInstance();
        IntFlag.listener = new ArtistBrowseListener(fragment);
        intFlag.open(fragment.getActivity(), artistId, IntFlag.BrowseType.Artis, "");
    }



    /**
     * Wraps clearSelection so that a failure is logged rather than thrown, such as a null
     * albumAdapter before onCreateView or a host that is not a MusicMainActivity. It runs after
     * menu actions and when the last selected row is cleared.
     */
    public void exitSelectionMode() {
        try {
            albumAdapter.clearSelection();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies inputPath/inputFile into outputPath under the same name and overwrites any file
     * already there. Errors are only logged, so a caller that needs the result must inspect the
     * destination, as the move branch does.
     */
    public void copyFile(String inputPath, String inputFile, String outputPath) {
        InputStream in = null;
        OutputStream out = null;

        try {

            //create output directory if it doesn't exist
            File dir = new File(outputPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }


            // Opening the output stream truncates its file, so copying a file onto itself would
            // empty it. When the canonical paths are equal, for example /sdcard/Music to
            // /sdcard/Music/., the method returns without doing anything.
            if (new File(inputPath, inputFile).getCanonicalPath().equals(new File(outputPath, inputFile).getCanonicalPath())) {
                return;
            }
            in = new FileInputStream(inputPath + "/" + inputFile);
            out = new FileOutputStream(outputPath + "/" + inputFile);

            int read;
            // Copies 1 KB at a time until read returns -1 at the end of the stream.
            byte[] buffer = new byte[1024];
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();

            // write the output file
            out.flush();
            out.close();


        } catch (FileNotFoundException fnfe1) {
            Log.e("tag", fnfe1.getMessage());
        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        } finally {
            // Runs on every path out of the try, including the early return, where both streams
            // are still null.
            Closeables.closeQuietly(in);
            Closeables.closeQuietly(out);
        }

    }

    /**
     * Dispatches a menu id, matched without regard to case, to delete, move, copy, share or info
     * on the songs selected in AlbumAdapter. Each branch first reads the selected paths; all
     * branches except share return with a toast when none are selected, and an unknown id does
     * nothing.
     */
    public void onMenuAction(String id) {

        if (id.equalsIgnoreCase("menu_delete")) {


            final ArrayList<String> paths = albumAdapter.getSelectedPaths();

            if (paths.size() == 0) {
                Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
                return;
            }

            try {
                DeleteConfirmDialog mDeleteConfirm = new DeleteConfirmDialog(new DeleteConfirmDialog.DeleteListener() {
                    @Override
                    public void confirmDelete(View view, Dialog dialog) {
                        // deleted turns true once at least one file is removed. Files that no
                        // longer exist are skipped, and a failure on one path does not stop the
                        // rest.
                        boolean deleted = false;
                        for (int i = 0; i < paths.size(); i++) {
                            try {
                                File file = new File(paths.get(i));
                                if (file.exists()) {
                                    try {
                                        if (file.delete()) {
                                            deleted = true;
                                            // Scanning a path whose file is gone lets the media
                                            // store drop that entry. The completion callback does
                                            // nothing.
                                            MediaScannerConnection.scanFile(getActivity(), new String[]{paths.get(i)}, new String[]{"audio/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                                                @Override
                                                public void onScanCompleted(String path, Uri uri) {
                                                }
                                            });
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }


                        // Only when something was deleted, and one second later on this thread's
                        // Handler: loader 7 restarts and runs the artist query again, the last
                        // tapped artist is reopened if pendingFolderId is set, and the song list
                        // is redrawn.
                        if (deleted) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    LoaderManager2.create(AudioAlbumsFragment.this).restartLoader(7, null, AudioAlbumsFragment.this);
                                    if (pendingFolderId != 0) openArtist(AudioAlbumsFragment.this, pendingFolderId);

                                    albumAdapter.notifyDataSetChanged();

                                }
                            }, 1000);
                        }

                        // Selection is cleared, the toast shown and the dialog closed whether or
                        // not anything was deleted.
                        exitSelectionMode();
                        Toast.makeText(getActivity(), "Delete", Toast.LENGTH_LONG).show();
                        dialog.dismiss();
                    }

                    @Override
                    public void cancelDelete(View view, Dialog dialog) {
                        dialog.dismiss();
                    }
                });
                // The dialog gets type 0, while the single-song delete in SongMenuItemHandler
                // passes 2. setCancelable(false) stops back presses and outside touches from
                // dismissing it.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                mDeleteConfirm.setArguments(bundle);
                mDeleteConfirm.setCancelable(false);
                mDeleteConfirm.show(getFragmentManager(), "");
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id.equalsIgnoreCase("menu_move")) {
            final ArrayList<String> paths = albumAdapter.getSelectedPaths();

            if (paths.size() == 0) {
                Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
                return;
            }

            try {
                // Moving /a/x.mp3 into /b adds /b/x.mp3, copies the file, and, if /b/x.mp3 then
                // exists with the same length and /a/x.mp3 deletes, adds /a/x.mp3 as well. The
                // scanner then sees both the new file and the removed one.
                FileBrowserDialog mActionDialog = new FileBrowserDialog(new FileBrowserDialog.ActionListener() {
                    @Override
                    public void onConfirm(final Dialog dialog, String dirPath, int type) {

                        try {
                            File dir = new File(dirPath);
                            for (int i = 0; i < paths.size(); i++) {
                                File file1 = new File(paths.get(i));
                                File destinationFile = new File(dir, file1.getName());
                                // Destination paths, and the sources removed after their copy, are
                                // gathered so the media scanner can pick the changes up once the
                                // copies finish.
                                selectedPaths.add(destinationFile.getAbsolutePath());
                                copyFile(file1.getParentFile().getAbsolutePath(), file1.getName(), destinationFile.getParentFile().getAbsolutePath());
                                // The source is deleted only when the destination is a different
                                // file of equal length. If dirPath is the source's own folder,
                                // copyFile returns early and the canonical check keeps the
                                // original.
                                if (!destinationFile.getCanonicalPath().equals(file1.getCanonicalPath())
                                        && destinationFile.exists() && destinationFile.length() == file1.length()
                                        && file1.delete()) {
                                    selectedPaths.add(file1.getAbsolutePath());
                                }
                            }
                            // Half a second later the gathered paths go to the scanner and
                            // selection is cleared. The list is then reloaded from
                            // onAllFilesScanned.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mediaCallback.enqueuePaths(selectedPaths);
                                    exitSelectionMode();
                                }
                            }, 500);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The dialog closes even when the loop throws, and songs handled before
                        // the exception stay moved.
                        dialog.dismiss();
                    }

                });
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                mActionDialog.setArguments(bundle);
                mActionDialog.setCancelable(false);
                mActionDialog.show(getFragmentManager(), "");
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id.equalsIgnoreCase("menu_copy")) {


            final ArrayList<String> paths = albumAdapter.getSelectedPaths();


            if (paths.size() == 0) {
                Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
                return;
            }

            try {

                FileBrowserDialog mActionDialog = new FileBrowserDialog(new FileBrowserDialog.ActionListener() {

                    @Override
                    public void onConfirm(final Dialog dialog, String dirPath, int type) {

                        try {
                            // Works like move but never deletes a source, so only destination
                            // paths are queued for scanning. Selection is cleared right away here
                            // rather than inside the delayed runnable.
                            File dir = new File(dirPath);
                            for (int i = 0; i < paths.size(); i++) {
                                File file = new File(paths.get(i));
                                File destinationFile = new File(dir, file.getName());
                                selectedPaths.add(destinationFile.getAbsolutePath());
                                copyFile(file.getParentFile().getAbsolutePath(), file.getName(), destinationFile.getParentFile().getAbsolutePath());
                            }

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mediaCallback.enqueuePaths(selectedPaths);
                                }
                            }, 500);

                            exitSelectionMode();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        dialog.dismiss();
                    }
                });
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                mActionDialog.setArguments(bundle);
                mActionDialog.setCancelable(false);
                mActionDialog.show(getFragmentManager(), "");
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id.equalsIgnoreCase("menu_share")) {

            // All selected files go into one ACTION_SEND_MULTIPLE intent, which is started
            // directly without a chooser. Selection is cleared afterwards even when nothing was
            // selected.
            final ArrayList<String> paths = albumAdapter.getSelectedPaths();


            if (paths.size() == 0) {
                Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    Intent sharingIntent = new Intent();
                    sharingIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.");
                    sharingIntent.setType("audio/*");

                    ArrayList<Uri> uris = new ArrayList<>();
                    for (int i = 0; i < paths.size(); i++) {
                        File file = new File(paths.get(i));
                        Uri fileUri;
                        // Below API 24 plain file URIs are used. From API 24 a file URI in an
                        // intent raises FileUriExposedException, so FileProvider content URIs are
                        // built instead.
                        if (Build.VERSION.SDK_INT < 24) {
                            fileUri = Uri.fromFile(file);
                        } else {
                            fileUri = FileProvider.getUriForFile(getActivity(), "com.ralmevia.videoplayermy.fileProvider", file);
                        }
                        uris.add(fileUri);
                    }
                    sharingIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                    startActivity(sharingIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            exitSelectionMode();

        } else if (id.equalsIgnoreCase("menu_info")) {

            ArrayList<String> paths = albumAdapter.getSelectedPaths();
            if (paths.size() == 0) {
                Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // The info dialog gets the whole path list with argument id 2, and selection is
                // cleared once it is shown.
                FileInfoDialog2 fileDialog2 = new FileInfoDialog2(paths);
                Bundle bundle = new Bundle();
                bundle.putInt("id", 2);
                fileDialog2.setArguments(bundle);
                fileDialog2.show(getFragmentManager(), "");
            } catch (Exception e) {
                e.printStackTrace();
            }
            exitSelectionMode();
        }
    }
}
