/*
 * Shows the user's audio playlists in one RecyclerView and, once a playlist is opened, its songs
 * in a second one, all read from PlaylistDatabase. The two inner adapters read shared lists on the
 * fragment. In playlists, a placeholder entry for creating a playlist comes first. In songs, a
 * null header for adding songs comes first. playlistSongs holds the songs without that header and
 * is what gets handed to PlaybackController. loadPlaylists and loadSongs rebuild these lists and
 * notify the adapters, so onCreateView must have created the views and adapters before onResume
 * calls them. Long-pressing a song starts a selection mode shared with MusicMainActivity, which
 * handleMenuAction then uses to share, remove or describe the selected songs.
 */
package app.audio;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevia.videoplayermy.AudioPlayer.AddSongPlaylistActivity;
import com.ralmevia.videoplayermy.MainApplication;
import com.ralmevia.videoplayermy.MusicMainActivity;
import com.ralmevia.videoplayermy.R;

import app.ads.InterstitialAds;
import app.ads.NativeAds;
import app.dialog2.DeleteConfirmDialog;
import app.dialog2.FileInfoDialog;
import app.dialog2.FileInfoDialog2;
import app.dialog2.PlaylistDialog;
import app.favorite.PlaylistDatabase;
import app.util.MiscUtils;

import audio.DurationFormatter;
import com.bumptech.glide.request.RequestOptions;
import androidx.appcompat.widget.PopupMenu;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.model.AudioItem;
import app.model.Playlist;

import java.io.File;
import java.util.ArrayList;

/**
 * Hosts the playlist list and the song list in one layout. Tapping a playlist hides
 * rootFragmentLayout and shows fragmentLayout, switching the screen from playlists to that
 * playlist's songs.
 */
public class AudioFragment extends Fragment {

    /**
     * musicRecyclerView is bound to folderAdapter (playlists) and musicListRecyclerView to
     * songAdapter (songs of the open playlist).
     */
    public RecyclerView musicRecyclerView, musicListRecyclerView;
    public FolderAdapter folderAdapter;
    public SongAdapter songAdapter;
    /**
     * Rebuilt by loadPlaylists. Afterwards element 0 is the placeholder with id 0, which
     * FolderAdapter draws as the create tile without reading its fields.
     */
    public ArrayList<Playlist> playlists = new ArrayList();
    /**
     * Backing list for the song adapter. After loadSongs, index 0 is null and the playlist's songs
     * follow, so song i of the playlist sits at index i+1.
     */
    public ArrayList<AudioItem> songs = new ArrayList();
    /**
     * The open playlist's songs without the null header, handed to PlaybackController for
     * playback. Index k here corresponds to index k+1 in songs.
     */
    public ArrayList<AudioItem> playlistSongs = new ArrayList();
    public TextView emptyTextView, emptySongsTextView, playListEmptyTxt;
    public RelativeLayout fragmentLayout, rootFragmentLayout;
    /**
     * Set to true after every song removal or playlist deletion made from this fragment.
     */
    public boolean dataChanged;
    public PlaylistDatabase playlistDatabase;
    /**
     * Glide options: cache both source and resized data on disk, load at original size
     * (Integer.MIN_VALUE is Glide's SIZE_ORIGINAL), and skip the fade animation.
     */
    public final RequestOptions imageOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(Integer.MIN_VALUE, Integer.MIN_VALUE).dontAnimate();
    /**
     * Id of the playlist whose songs are loaded. loadSongs stores it, and the remove actions and
     * the add-songs intent read it. It starts at 0, which onResume passes to loadSongs before any
     * playlist has been opened.
     */
    public int playlistId = 0;
    /**
     * Set when a playlist row is tapped and sent along with the add-songs intent from the song
     * list header.
     */
    public String playlistName = "";
    /**
     * While true, song rows show a check icon instead of the more button, and a tap toggles the
     * song's selected flag instead of playing it.
     */
    public boolean selectionMode = false;
    /**
     * Read from MainApplication.getViewType in onCreateView. true selects one-column list rows;
     * false selects two-column grid rows with square thumbnails.
     */
    public boolean listLayout = true;

    /**
     * Rebuilds playlists from the PlayLists table behind the placeholder, then refreshes
     * folderAdapter and toggles the two empty-state texts. Database errors are printed, not
     * thrown. Rows read before a failure are still added, so the screen always ends with at least
     * the placeholder.
     */
    public void loadPlaylists() {
        playlists = new ArrayList();
        // Index 0 is the "Create New" entry
        playlists.add(new Playlist(0, "Create New", 0));
        Cursor cursor = null;
        ArrayList<Playlist> savedPlaylists = new ArrayList();
        try {
            // Reads every playlist row. Each row's song count comes from a further
            // getPlaylistAudioCount query.
            cursor = playlistDatabase.getWritableDatabase().rawQuery("Select * from PlayLists", null);
            if (cursor != null && cursor.getCount() >= 1) {
                try {
                    while (cursor.moveToNext()) {
                        // Each row has its own try block, so a row that fails to read is skipped
                        // and the loop moves on to the next one.
                        try {
                            long id = cursor.getLong(cursor.getColumnIndex("_id"));
                            String name = cursor.getString(cursor.getColumnIndex("playlistname"));
                            // The long _id is narrowed to int to match the int ids that Playlist
                            // and getPlaylistAudioCount take.
                            int savedPlaylistId = (int) id;
                            savedPlaylists.add(new Playlist(savedPlaylistId, name, playlistDatabase.getPlaylistAudioCount(savedPlaylistId)));
                        } catch (Exception e) {
                            System.out.println("Database Error ==>>> " + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    System.out.println("Database Error ==>>> " + e.getMessage());
                    e.printStackTrace();
                }
            }
            // The cursor is closed both here on the normal path and in the catch block below.
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            System.out.println(MiscUtils.newBuilderWithString("Database Error ==>>> ").append(e.getMessage()).toString());
            if (cursor != null) {
                cursor.close();
            }
            e.printStackTrace();
        }
        // Saved playlists are appended after the placeholder, so saved playlist k lands at adapter
        // position k+1.
        playlists.addAll(savedPlaylists);
        folderAdapter.notifyDataSetChanged();
        // A size of 1 means only the placeholder is present. For example, two saved playlists give
        // a size of 3, and both empty texts are hidden.
        if (playlists.size() <= 1) {
            this.emptyTextView.setVisibility(View.VISIBLE);
            this.playListEmptyTxt.setVisibility(View.VISIBLE);
            return;
        }
        this.emptyTextView.setVisibility(View.GONE);
        this.playListEmptyTxt.setVisibility(View.GONE);
    }

    /**
     * Runs a selection-toolbar action named by a string, compared ignoring case; any other name
     * does nothing. Each action takes its paths from songAdapter.getSelectedPaths and shows a
     * toast instead when the list is empty.
     */
    public void handleMenuAction(String actionName) {
        if (actionName.equalsIgnoreCase("menu_share")) {
            final ArrayList<String> selectedFilesPaths = songAdapter.getSelectedPaths();
            if (selectedFilesPaths.size() == 0) {
                Toast.makeText(getActivity(), "please select items frist!", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    // All selected files go out in one ACTION_SEND_MULTIPLE intent with an audio
                    // MIME type and a fixed subject.
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.");
                    shareIntent.setType("audio/*");
                    ArrayList<Uri> files = new ArrayList();
                    for (int k = 0; k < selectedFilesPaths.size(); k++) {
                        File file = new File(selectedFilesPaths.get(k));
                        if (Build.VERSION.SDK_INT < 24) {
                            files.add(Uri.fromFile(file));
                        } else {
                            files.add(FileProvider.getUriForFile(getActivity(), "com.ralmevia.videoplayermy.fileProvider", file));
                        }
                    }
                    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
                    startActivity(shareIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (actionName.equalsIgnoreCase("menu_delete")) {
            final ArrayList<String> selectedFilesPaths1 = songAdapter.getSelectedPaths();
            if (selectedFilesPaths1.size() == 0) {
                Toast.makeText(getActivity(), "please select items frist!", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    // The callback captures the path list as it was when the dialog opened, so
                    // confirming acts on exactly those paths.
                    final DeleteConfirmDialog deleteVideoDialog = new DeleteConfirmDialog(new DeleteConfirmDialog.DeleteListener() {
                        @Override
                        public void confirmDelete(View view, Dialog dilog) {
                            // Calls removeAudioFromPlaylist with the open playlistId for each
                            // selected path, then reloads so both songs and playlistSongs reflect
                            // the removal.
                            for (int d = 0; d < selectedFilesPaths1.size(); d++) {
                                playlistDatabase.removeAudioFromPlaylist(playlistId, selectedFilesPaths1.get(d));
                            }
                            dataChanged = true;
                            loadSongs(playlistId);
                            Toast.makeText(getActivity(), "Delete", Toast.LENGTH_LONG).show();
                            dilog.dismiss();
                        }

                        @Override
                        public void cancelDelete(View view, Dialog dilog) {
                            dilog.dismiss();
                        }
                    });
                    // The type value reaches DeleteConfirmDialog through its arguments bundle.
                    // With setCancelable(false), the dialog closes only through its confirm or
                    // cancel callbacks, both of which dismiss it.
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    deleteVideoDialog.setArguments(bundle);
                    deleteVideoDialog.setCancelable(false);
                    deleteVideoDialog.show(getFragmentManager(), "");
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        } else if (actionName.equalsIgnoreCase("menu_info")) {
            ArrayList<String> selectedFilesPaths2 = songAdapter.getSelectedPaths();
            if (selectedFilesPaths2.size() == 0) {
                Toast.makeText(getActivity(), "please select items frist!", Toast.LENGTH_SHORT).show();
                return;
            }

            try {
                // FileInfoDialog2 receives the whole selected path list, with id 2 in its
                // arguments.
                FileInfoDialog2 fileInfoDialog = new FileInfoDialog2(selectedFilesPaths2);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("id", 2);
                fileInfoDialog.setArguments(bundle2);
                fileInfoDialog.show(getFragmentManager(), "");
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    }

    /**
     * Makes playlistId2 the open playlist and fills songs and playlistSongs through two separate
     * getPlaylistAudios calls. It then inserts the null header at index 0 of songs only and
     * refreshes songAdapter. For example, a playlist with 4 songs leaves songs with 5 entries.
     */
    public void loadSongs(int playlistId2) {
        this.playlistId = playlistId2;
        playlistSongs = new ArrayList();
        songs = new ArrayList();
        songs = playlistDatabase.getPlaylistAudios(playlistId2);
        playlistSongs = playlistDatabase.getPlaylistAudios(playlistId2);
        // Index 0 is the "Add new Songs" entry
        this.songs.add(0, null);
        songAdapter.notifyDataSetChanged();
        // A size of 1 means only the header is present, so the empty-songs text is shown.
        if (songs.size() <= 1) {
            this.emptySongsTextView.setVisibility(View.VISIBLE);
        } else {
            this.emptySongsTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads both lists whenever the fragment resumes, so songs or playlists added in
     * AddSongPlaylistActivity appear on return. Before any playlist is opened, this loads
     * playlistId 0.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadPlaylists();
        loadSongs(this.playlistId);
    }

    /**
     * Binds the views and creates the database helper and both adapters. onResume runs after this
     * in the fragment lifecycle and uses all of them through loadPlaylists and loadSongs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audio, container, false);
        this.musicRecyclerView = (RecyclerView) view.findViewById(R.id.rv_music);
        this.musicListRecyclerView = (RecyclerView) view.findViewById(R.id.rv_music_list);
        this.fragmentLayout = (RelativeLayout) view.findViewById(R.id.rl_fragment);
        this.rootFragmentLayout = (RelativeLayout) view.findViewById(R.id.rl_rootfragment);
        this.emptyTextView = (TextView) view.findViewById(R.id.tv_empty_data);
        this.emptySongsTextView = (TextView) view.findViewById(R.id.tv_empty_data1);
        this.playListEmptyTxt = (TextView) view.findViewById(R.id.tv_empty_data2);
        playlistDatabase = new PlaylistDatabase(getActivity());
        Glide.with(getActivity()).load(R.drawable.ic_musicaa).apply(this.imageOptions);
        this.emptyTextView.setText("No Songs");
        this.playListEmptyTxt.setText("Create Your  Playlist");
        // Both lists use a GridLayoutManager with a span of 1 for list layout and 2 for grid
        // layout. The adapters pick matching row layouts from the same flag.
        listLayout = MainApplication.getViewType(getActivity());
        if (listLayout) {
            musicRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            musicListRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        } else {
            musicRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            musicListRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        }
        folderAdapter = new FolderAdapter();
        songAdapter = new SongAdapter();
        // setHasFixedSize tells RecyclerView that adapter changes don't change the view's own
        // size, which lets it skip a full layout pass on updates.
        this.musicRecyclerView.setHasFixedSize(true);
        this.musicRecyclerView.setAdapter(this.folderAdapter);
        this.musicListRecyclerView.setHasFixedSize(true);
        this.musicListRecyclerView.setAdapter(this.songAdapter);
        return view;
    }

    /**
     * Adapter over songs: position 0 is the add-songs tile and later positions are songs. Its
     * listeners read songs, playlistSongs, selectionMode and playlistId from the fragment at click
     * time, not at bind time.
     */
    public class SongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Edge length in pixels of a grid thumbnail. Each holder created in grid mode sets it, and
         * song rows read it in onBindViewHolder.
         */
        public double itemWidth;

        /**
         * Finds the row's views. moreButton is looked up only in grid mode and stays null in list
         * mode, which is why onBindViewHolder uses it only when listLayout is false.
         */
        public class SongViewHolder extends RecyclerView.ViewHolder {
            public ImageView infoButton;
            public TextView artistText;
            public TextView selectButton;
            public ImageView folderNameText;
            public ImageView checkButton;
            public TextView moreButton;

            public SongViewHolder(View itemView) {
                super(itemView);
                this.infoButton = (ImageView) itemView.findViewById(R.id.iv_videothumb);
                this.artistText = (TextView) itemView.findViewById(R.id.tv_foldername);
                this.selectButton = (TextView) itemView.findViewById(R.id.tv_videocount);
                this.folderNameText = (ImageView) itemView.findViewById(R.id.iv_more);
                this.checkButton = (ImageView) itemView.findViewById(R.id.iv_select);
                if (!listLayout) {
                    this.moreButton = (TextView) itemView.findViewById(R.id.tv_artist);
                    // Screen width minus 12 dp, halved, gives two equal columns. For example, a
                    // 1080 px wide screen where dpToPx(12) returns 36 gives (1080 - 36) / 2 = 522
                    // px.
                    double d = (double) (itemView.getResources().getDisplayMetrics().widthPixels - MainApplication.dpToPx(12));
                    SongAdapter.this.itemWidth = d / 2.0d;
                    this.moreButton.setVisibility(View.VISIBLE);
                }
                this.selectButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row layout follows listLayout, matching the span count chosen in onCreateView.
            if (listLayout)
                return new SongViewHolder(MiscUtils.inflate2(parent,R.layout.adepter_audio, parent, false));
            return new SongViewHolder(MiscUtils.inflate2(parent,R.layout.adepter_audio_grid, parent, false));
        }

        /**
         * Gives the nested listener classes an explicit reference to the enclosing fragment.
         */
        final AudioFragment audioFragment() {
            return AudioFragment.this;
        }

        @Override
        public int getItemCount() {
            // The count includes the null header, so an empty playlist still shows the add tile.
            return songs.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SongViewHolder songViewHolder = (SongViewHolder) holder;
            // Position 0 is the null header, so it gets the add tile, which opens the add-songs
            // screen when tapped; song rows start at position 1.
            if (position == 0) {
                // In grid mode the header thumbnail gets a fixed 300 px square, instead of the
                // computed itemWidth used for songs.
                if (!listLayout) {
                    songViewHolder.infoButton.getLayoutParams().height = 300;
                    songViewHolder.infoButton.getLayoutParams().width = 300;
                }
                songViewHolder.infoButton.setImageResource(R.drawable.ic_add_box);
                songViewHolder.artistText.setText("Add new Songs");
                // The more button and check icon are hidden so the header can't be selected or
                // opened in a menu.
                songViewHolder.folderNameText.setVisibility(View.GONE);
                songViewHolder.checkButton.setVisibility(View.GONE);
                songViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Unlike the create tile in FolderAdapter, which sends only a name, this
                        // intent also carries the open playlist's id and existPlaylist set to
                        // true.
                        startActivity(new Intent(getContext(), AddSongPlaylistActivity.class).putExtra("PlayListId", playlistId).putExtra("playlistName", playlistName).putExtra("existPlaylist", true));
                    }
                });
            } else {
                // Song thumbnails are squares of the computed edge; the int cast truncates, so
                // 522.5 would become 522.
                if (!listLayout) {
                    songViewHolder.infoButton.getLayoutParams().height = (int) this.itemWidth;
                    songViewHolder.infoButton.getLayoutParams().width = (int) this.itemWidth;
                }
                String duration = "";
                // duration is stored as text holding a long. If it is missing or not numeric, the
                // parse throws, the exception is printed and duration stays empty.
                try {
                    duration = DurationFormatter.format(Long.parseLong(songs.get(position).duration));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Grid rows show duration and artist in separate views; list rows combine them
                // into one text.
                if (!listLayout) {
                    songViewHolder.selectButton.setText(duration);
                    songViewHolder.moreButton.setText(songs.get(position).artist);
                } else {
                    TextView textView = songViewHolder.selectButton;
                    // A non-empty duration is passed with the " | " separator to concatTwoStrings,
                    // and the artist is appended to the result. An empty duration leaves just the
                    // artist.
                    if (!duration.isEmpty()) {
                        duration = MiscUtils.concatTwoStrings(duration, " | ");
                    }
                    textView.setText(duration + songs.get(position).artist);
                }
                songViewHolder.artistText.setText(songs.get(position).title);
                songViewHolder.infoButton.setImageResource(R.drawable.ic_musicaa);
                // Built for each row and captured by the listeners below, which pass it to
                // MusicMainActivity.updateSongInfo along with the title and artist.
                final String albumUri = MiscUtils.appendIntAndString(new StringBuilder().append("content://media/external/audio/media/"), songs.get(position).id, "/albumart");
                // In selection mode the more button is replaced by a check icon that reflects the
                // song's selected flag.
                if (selectionMode) {
                    songViewHolder.folderNameText.setVisibility(View.GONE);
                    if (songs.get(position).selected) {
                        songViewHolder.checkButton.setImageResource(R.drawable.ic_selected);
                    } else {
                        songViewHolder.checkButton.setImageResource(R.drawable.ic_unselected);
                    }
                    songViewHolder.checkButton.setVisibility(View.VISIBLE);
                } else {
                    songViewHolder.checkButton.setVisibility(View.GONE);
                    songViewHolder.folderNameText.setVisibility(View.VISIBLE);
                }
                songViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap in selection mode flips this song's flag and counts the selected
                        // songs. It leaves selection mode when the count drops to zero.
                        if (selectionMode) {
                            boolean isSelected = songs.get(position).selected;
                            songs.get(position).selected = !isSelected;
                            int count = 0;
                            // Index 0 is null, so reading selected there throws a
                            // NullPointerException. The per-item catch absorbs it, so only real
                            // songs are counted.
                            for (int j2 = 0; j2 < audioFragment().songs.size(); j2++) {
                                try {
                                    if (audioFragment().songs.get(j2).selected) {
                                        count++;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            if (count == 0) {
                                try {
                                    // clearSelection also resets every flag and tells
                                    // MusicMainActivity to leave selection mode.
                                    songAdapter.clearSelection();
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                }
                            }
                            // Rebinds every row so the check icons and more buttons change
                            // together.
                            notifyDataSetChanged();
                            return;
                        }
                        // Outside selection mode, a tap plays playlistSongs through
                        // PlaybackController starting at the tapped song, then updates the
                        // now-playing info in MusicMainActivity.
                        AudioItem audioItem = songs.get(position);
                        if (audioItem != null) {
                            PlaybackController.getInstance().playList(playlistSongs, audioItem, 1, -1);
                        }
                        ((MusicMainActivity) getActivity()).updateSongInfo(albumUri, songs.get(position).title, songs.get(position).artist);
                    }
                });
                songViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // The first long press switches on selection mode. performClick then runs
                        // the click listener above, which by now sees selectionMode and marks this
                        // song as selected.
                        if (!selectionMode) {
                            selectionMode = true;
                            ((MusicMainActivity) getActivity()).setSelectionMode(true, false);
                        }
                        view.performClick();
                        return true;
                    }
                });
                // The more button opens a per-song popup. Its listener keeps this row's position
                // and album-art URI from bind time.
                songViewHolder.folderNameText.setOnClickListener(new SongMoreClickListener(songViewHolder, position, albumUri));
            }
        }

        /**
         * Keeps the row position, holder and album-art URI captured at bind time. The nested menu
         * and delete listeners reach these values through their listener fields.
         */
        class SongMoreClickListener implements View.OnClickListener {
            final int position;
            private final SongViewHolder holder;
            private final String albumArtUri;

            /**
             * Handles the per-song popup. Every branch looks up the song in songs at the stored
             * position, so the position already includes the header offset.
             */
            class SongMenuItemListener implements PopupMenu.OnMenuItemClickListener {
                private final SongMoreClickListener listener;

                /**
                 * On confirm, removes one song's path from the open playlist and reloads the song
                 * list.
                 */
                class SongDeleteDialogListener implements DeleteConfirmDialog.DeleteListener {
                    private final SongMenuItemListener menuListener;

                    SongDeleteDialogListener(SongMenuItemListener _listener) {
                        this.menuListener = _listener;
                    }

                    @Override
                    public void confirmDelete(View view, Dialog dialog) {
                        // The path is read from songs at the stored position. loadSongs then
                        // refreshes both lists and the adapter.
                        playlistDatabase.removeAudioFromPlaylist(playlistId, audioFragment().songs.get(this.menuListener.listener.position).path);
                        audioFragment().dataChanged = true;
                        loadSongs(playlistId);
                        dialog.dismiss();
                    }

                    @Override
                    public void cancelDelete(View view, Dialog dialog) {
                        dialog.dismiss();
                    }
                }

                SongMenuItemListener(SongMoreClickListener _listener) {
                    this.listener = _listener;
                }

                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Returns true for every item, so the click counts as handled even for menu
                    // ids without a case.
                    switch (item.getItemId()) {
                        case R.id.menu_delete:
                            DeleteConfirmDialog deleteDialog = new DeleteConfirmDialog(new SongDeleteDialogListener(this));
                            Bundle bundle = new Bundle();
                            // Type 2 is passed to DeleteConfirmDialog here, while the multi-select
                            // removal in handleMenuAction passes 0.
                            bundle.putInt("type", 2);
                            deleteDialog.setArguments(bundle);
                            deleteDialog.setCancelable(false);
                            deleteDialog.show(audioFragment().getFragmentManager(), "");
                            break;
                        case R.id.menu_information:
                            new FileInfoDialog(audioFragment().songs.get(this.listener.position).path).show(audioFragment().getFragmentManager(), "");
                            break;
                        case R.id.menu_play:
                            AudioItem audioItem = audioFragment().songs.get(this.listener.position);
                            // Plays the whole playlistSongs list starting at the chosen song, the
                            // same call a normal row tap makes.
                            PlaybackController.getInstance().playList(audioFragment().playlistSongs, audioItem, 1, -1);
                            ((MusicMainActivity) audioFragment().getActivity()).updateSongInfo(this.listener.albumArtUri, audioFragment().songs.get(this.listener.position).title, audioFragment().songs.get(this.listener.position).artist);
                            break;
                        case R.id.menu_set_as_ringtone:
                            // Setting the default ringtone writes system settings. From API 23
                            // this needs write-settings access granted by the user, which
                            // Settings.System.canWrite reports.
                            if (Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(audioFragment().getActivity())) {
                                setRingtone(audioFragment().songs.get(listener.position), audioFragment().getActivity());
                            } else {
                                // Without that access, the system screen for granting it to this
                                // package opens instead. The ringtone isn't set, and the user has
                                // to pick the item again after granting.
                                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                                intent.setData(Uri.parse("package:" + audioFragment().getActivity().getPackageName()));
                                startActivity(intent);
                                break;
                            }
                            break;
                        case R.id.menu_share:
                            File fileToSend = new File(audioFragment().songs.get(this.listener.position).path);
                            // As in handleMenuAction, a file URI is shared below API 24 and a
                            // FileProvider content URI from API 24 on.
                            int sdkVersion = Build.VERSION.SDK_INT;
                            try {
                                Intent share;
                                Fragment fragment;
                                if (sdkVersion < 24) {
                                    share = new Intent("android.intent.action.SEND");
                                    share.setType("audio/*");
                                    share.putExtra("android.intent.extra.STREAM", Uri.fromFile(fileToSend));
                                    fragment = audioFragment();
                                } else {
                                    Uri apkURI = FileProvider.getUriForFile(audioFragment().getActivity(), "com.ralmevia.videoplayermy.fileProvider", fileToSend);
                                    share = new Intent("android.intent.action.SEND");
                                    share.setType("audio/*");
                                    // The receiving app needs the flag to open the FileProvider
                                    // content URI.
                                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    share.putExtra("android.intent.extra.STREAM", apkURI);
                                    fragment = audioFragment();
                                }
                                fragment.startActivity(share);
                            } catch (ActivityNotFoundException e) {
                                // An ActivityNotFoundException here means no installed app accepts
                                // the send intent. It is only printed, so nothing visible happens.
                                e.printStackTrace();
                            }
                            break;
                    }
                    return true;
                }
            }

            SongMoreClickListener(SongViewHolder songViewHolder, int _position, String _albumArtUri) {
                this.holder = songViewHolder;
                this.position = _position;
                this.albumArtUri = _albumArtUri;
            }

            @Override
            public void onClick(View view) {
                // The popup is themed with PopupMenu1 and anchored to the row's more button.
                PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(audioFragment().getActivity(), R.style.PopupMenu1), this.holder.folderNameText);
                popupMenu.inflate(R.menu.menu_audio);
                popupMenu.setOnMenuItemClickListener(new SongMenuItemListener(this));
                popupMenu.show();
            }
        }

        /**
         * Leaves selection mode in this fragment and in MusicMainActivity, clears every song's
         * flag and rebinds. The null header at index 0 throws inside the loop and the catch skips
         * it.
         */
        public void clearSelection() {
            selectionMode = false;
            ((MusicMainActivity) getActivity()).setSelectionMode(false, false);
            for (int j = 0; j < audioFragment().songs.size(); j++) {
                try {
                    audioFragment().songs.get(j).selected = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Collects the paths of flagged songs in list order, with the null header skipped through
         * the caught exception. An empty result means nothing is selected, which every caller in
         * handleMenuAction checks before acting.
         */
        public ArrayList<String> getSelectedPaths() {
            ArrayList<String> selectedPaths = new ArrayList();
            try {
                for (int i = 0; i < audioFragment().songs.size(); i++) {
                    try {
                        if (audioFragment().songs.get(i).selected) {
                            try {
                                selectedPaths.add(audioFragment().songs.get(i).path);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            return selectedPaths;
        }

        /**
         * Builds the song's MediaStore content URI from its id; for example, id 42 gives the
         * external audio content URI with "/42" appended. The caller must already hold
         * write-settings access from API 23 on.
         */
        public void setRingtone(AudioItem audioItem, Activity activity) {
            Uri u = Uri.parse(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/" + audioItem.id);
            // This replaces the phone ringtone, not the notification or alarm sound.
            RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE, u);
            Toast.makeText(AudioFragment.this.getContext(), "Set ringtone sucessfully.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adapter over playlists: position 0 is the create-playlist tile, and later positions show a
     * saved playlist's name, song count and more button.
     */
    public class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Holds the row views; the list and grid row layouts are read with the same view ids.
         */
        public class FolderViewHolder extends RecyclerView.ViewHolder {
            public TextView videoCountText;
            public TextView infoButton;
            public ImageView folderNameText;
            public ImageView plusButton;
            public ImageView folderIcon;

            public FolderViewHolder(View itemView) {
                super(itemView);
                this.videoCountText = (TextView) itemView.findViewById(R.id.tv_foldername);
                this.infoButton = (TextView) itemView.findViewById(R.id.tv_videocount);
                this.folderNameText = (ImageView) itemView.findViewById(R.id.iv_more);
                this.plusButton = (ImageView) itemView.findViewById(R.id.iv_plus);
                this.folderIcon = (ImageView) itemView.findViewById(R.id.iv_folder);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (listLayout)
                return new FolderViewHolder(MiscUtils.inflate2(parent, R.layout.adepter_video_folderlist, parent, false));
            return new FolderViewHolder(MiscUtils.inflate2(parent, R.layout.adepter_video_folder_grid, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
            if (position == 0) {
                // Grid and list rows put the add icon in different image views and hide the other
                // one.
                if (!listLayout) {
                    folderViewHolder.folderIcon.setImageResource(R.drawable.ic_add_box);
                    folderViewHolder.plusButton.setVisibility(View.INVISIBLE);
                } else {
                    folderViewHolder.plusButton.setImageResource(R.drawable.ic_add_box);
                    folderViewHolder.plusButton.setVisibility(View.VISIBLE);
                    folderViewHolder.folderIcon.setVisibility(View.INVISIBLE);
                }
                folderViewHolder.videoCountText.setText("Create Playlist");
                folderViewHolder.infoButton.setText("add song now");
                // The subtitle and more button are hidden, so the create tile has no popup menu.
                folderViewHolder.infoButton.setVisibility(View.GONE);
                folderViewHolder.folderNameText.setVisibility(View.GONE);
                folderViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new PlaylistDialog(new RenameListenerImpl() {
                            // Checks the typed name against PlayLists with a bound query
                            // parameter. If the name matches, the dialog stays open and an error
                            // is set on the text field.
                            @Override
                            public void onConfirm(View view, Dialog dilog, final String playlistName, EditText edtx) {
                                Cursor cursor = null;
                                int playlistExist;
                                // playlistExist becomes 1 when at least one row matches. A null
                                // cursor or a query error counts as no match, and the flow
                                // continues.
                                try {
                                    cursor = playlistDatabase.getWritableDatabase().rawQuery("Select * from PlayLists where playlistname = ?", new String[]{playlistName});
                                    if (cursor != null) {
                                        int count = cursor.getCount();
                                        playlistExist = 1;
                                        if (count >= 1) {
                                            cursor.close();
                                        } else {
                                            cursor.close();
                                            playlistExist = 0;
                                        }
                                    } else {
                                        playlistExist = 0;
                                    }
                                } catch (Exception e) {
                                    System.out.println(MiscUtils.newBuilderWithString("Database Error ==>>> ").append(e.getMessage()).toString());
                                    if (cursor != null) {
                                        cursor.close();
                                    }
                                    e.printStackTrace();
                                    playlistExist = 0;
                                }
                                if (playlistExist != 0) {
                                    edtx.setError("this playlist allreadyt exist!");
                                    return;
                                }
                                // Only a new name gets this far. Just the name is passed to
                                // AddSongPlaylistActivity, with no id and no existPlaylist flag.
                                dilog.dismiss();
                                // With a network connection, the activity starts only after the
                                // interstitial closes; offline, it starts at once.
                                if (NativeAds.isNetworkAvailable(getActivity())) {
                                    InterstitialAds.showInterstitial(getActivity(), new InterstitialAds.AdClosedListener() {
                                        @Override
                                        public void onAdClosed() {
                                            startActivity(new Intent(getActivity(), AddSongPlaylistActivity.class).putExtra("playlistName", playlistName));
                                        }
                                    });
                                } else {
                                    startActivity(new Intent(getActivity(), AddSongPlaylistActivity.class).putExtra("playlistName", playlistName));
                                }
                            }
                        }).show(getFragmentManager(), "");
                    }
                });
                return;
            }
            // Shows the playlist name, and the subtitle built from songCount; for example, 5 gives
            // "5 Music".
            folderViewHolder.videoCountText.setText(playlists.get(position).name);
            folderViewHolder.infoButton.setText(MiscUtils.newBuilderWithString("").append(playlists.get(position).songCount).append(" Music").toString());
            folderViewHolder.folderNameText.setVisibility(View.VISIBLE);
            // The more listener stores this row's position for the popup actions.
            folderViewHolder.folderNameText.setOnClickListener(new FolderMoreClickListener(position, folderViewHolder));
            // Tapping a playlist swaps the visible layouts, loads its songs and records its name
            // for the add-songs tile.
            folderViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rootFragmentLayout.setVisibility(View.GONE);
                    fragmentLayout.setVisibility(View.VISIBLE);
                    loadSongs(playlists.get(position).id);
                    playlistName = playlists.get(position).name;
                    songAdapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Includes the placeholder, so the create tile appears even when no playlist has been
            // saved.
            return playlists.size();
        }

        /**
         * Popup menu for one saved playlist. Play and Share act on playlistSongs, which onClick
         * loads for this playlist before the menu appears.
         */
        class FolderMoreClickListener implements View.OnClickListener {
            final int position;
            private final FolderViewHolder holder;

            class FolderMenuItemListener implements PopupMenu.OnMenuItemClickListener {
                private final FolderMoreClickListener moreListener;

                class FolderDeleteDialogListener implements DeleteConfirmDialog.DeleteListener {
                    private final FolderMenuItemListener menuListener;

                    FolderDeleteDialogListener(FolderMenuItemListener _listener) {
                        this.menuListener = _listener;
                    }

                    @Override
                    public void confirmDelete(View view, Dialog dialog) {
                        // Deletes the playlist's rows from PlaylistAudios, then its own row from
                        // PlayLists, using the id in a quoted where clause; for example, id 7
                        // gives _id='7'.
                        int deletedPlaylistId = playlists.get(this.menuListener.moreListener.position).id;
                        playlistDatabase.getWritableDatabase().delete("PlaylistAudios", "playlistId='" + deletedPlaylistId + "'", null);
                        playlistDatabase.getWritableDatabase().delete("PlayLists", "_id='" + deletedPlaylistId + "'", null);
                        dataChanged = true;
                        // Removes the entry from the in-memory list by position instead of
                        // reloading from the database. Entries after it shift down by one.
                        playlists.remove(this.menuListener.moreListener.position);
                        folderAdapter.notifyDataSetChanged();
                        dialog.dismiss();
                    }

                    @Override
                    public void cancelDelete(View view, Dialog dialog) {
                        dialog.dismiss();
                    }
                }

                FolderMenuItemListener(FolderMoreClickListener _listener) {
                    this.moreListener = _listener;
                }

                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.menu_delete:
                            DeleteConfirmDialog deleteDialog = new DeleteConfirmDialog(new FolderDeleteDialogListener(this));
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 2);
                            deleteDialog.setArguments(bundle);
                            deleteDialog.setCancelable(false);
                            deleteDialog.show(getFragmentManager(), "");
                            break;
                        case R.id.menu_play:
                            // For an empty playlist, Play does nothing.
                            if (playlistSongs.isEmpty()) {
                                break;
                            }
                            // Starts playback from the first song and shows its album-art URI,
                            // title and artist in MusicMainActivity.
                            String albumUri = MiscUtils.appendIntAndString(MiscUtils.newBuilderWithString("content://media/external/audio/media/"), playlistSongs.get(0).id, "/albumart");
                            AudioItem audioItem = playlistSongs.get(0);
                            PlaybackController.getInstance().playList(playlistSongs, audioItem, 1, -1);
                            ((MusicMainActivity) getActivity()).updateSongInfo(albumUri,playlistSongs.get(0).title, playlistSongs.get(0).artist);
                            break;
                        case R.id.menu_share:
                            // s walks through playlistSongs, so every song of the playlist goes
                            // into one multi-file share. File URIs are used below API 24 and
                            // FileProvider URIs from API 24 on.
                            int s = 0;
                            int sdkVersion = Build.VERSION.SDK_INT;
                            try {
                                Intent share;

                                if (sdkVersion < 24) {
                                    ArrayList<Uri> files = new ArrayList();
                                    while (s < playlistSongs.size()) {
                                        File fileToSend = new File(playlistSongs.get(s).path);
                                        files.add(Uri.fromFile(fileToSend));
                                        s++;
                                    }
                                    share = new Intent("android.intent.action.SEND_MULTIPLE");
                                    share.setType("audio/*");
                                    share.putParcelableArrayListExtra("android.intent.extra.STREAM", files);
                                    startActivity(share);
                                } else {
                                    ArrayList<Uri> files2 = new ArrayList();
                                    while (s < playlistSongs.size()) {
                                        File fileToSend2 = new File(playlistSongs.get(s).path);
                                        files2.add(FileProvider.getUriForFile(getActivity(), "com.ralmevia.videoplayermy.fileProvider",fileToSend2));
                                        s++;
                                    }
                                    share = new Intent("android.intent.action.SEND_MULTIPLE");
                                    share.setType("audio/*");
                                    // The flag grants the receiver read access to every content
                                    // URI in the list.
                                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    share.putParcelableArrayListExtra("android.intent.extra.STREAM", files2);
                                    startActivity(share);
                                }
                            } catch (ActivityNotFoundException e2) {
                                e2.printStackTrace();
                            }
                            break;
                    }
                    return true;
                }
            }

            FolderMoreClickListener(int _position, FolderViewHolder folderViewHolder) {
                this.position = _position;
                this.holder = folderViewHolder;
            }

            @Override
            public void onClick(View view) {
                // Loading the songs first makes this playlist the open one and fills
                // playlistSongs, which the Play and Share items read. It also replaces the songs
                // shown in the song list.
                loadSongs(playlists.get(this.position).id);
                PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(getActivity(), R.style.PopupMenu1), this.holder.folderNameText);
                popupMenu.inflate(R.menu.menu_audio);
                // Information and ringtone apply only to single songs, so they are hidden when the
                // shared menu_audio resource is used for a playlist.
                popupMenu.getMenu().findItem(R.id.menu_information).setVisible(false);
                popupMenu.getMenu().findItem(R.id.menu_set_as_ringtone).setVisible(false);
                popupMenu.setOnMenuItemClickListener(new FolderMenuItemListener(this));
                popupMenu.show();
            }
        }
    }
}
