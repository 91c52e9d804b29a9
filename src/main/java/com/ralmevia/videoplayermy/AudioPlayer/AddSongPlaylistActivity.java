/*
 * Lets the user pick songs from the device's audio media store and add them to a playlist kept in
 * PlaylistDatabase. onCreate reads the playlist name, id and existPlaylist flag from the intent
 * and starts loader 50. onCreateLoader queries all external audio newest first, and onLoadFinished
 * turns each row into an AudioItem in songs, which the inner adapter displays. Tapping a row flips
 * that item's selected flag, and the done button gathers the flagged items through
 * getSelectedSongs. It then adds them under the existing playlist id, or first inserts a new
 * PlayLists row and looks up its id by name.
 */
package com.ralmevia.videoplayermy.AudioPlayer;

import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ralmevia.videoplayermy.MainApplication;
import com.ralmevia.videoplayermy.R;

import audio.DurationFormatter;
import app.favorite.PlaylistDatabase;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;

import app.model.AudioItem;

public class AddSongPlaylistActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks {

    public RecyclerView recyclerView;
    public ImageView menuButton;
    public SongSelectAdapter adapter;
    public TextView emptyView;
    /**
     * Shared by the activity and the inner adapter: onLoadFinished replaces it, the adapter reads
     * it by position, and each item's selected flag is the only record of what the user picked.
     */
    public ArrayList<AudioItem> songs = new ArrayList<>();
    public RequestBuilder<Drawable> imageRequestBuilder;
    /**
     * Glide options for the placeholder music icon: Integer.MIN_VALUE is Glide's original-size
     * marker, so the icon is not resized, and dontAnimate drops the fade when it appears.
     */
    public final RequestOptions requestOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
            .dontAnimate();
    public PlaylistDatabase dbHelper;
    public TextView titleView;
    /**
     * Set from the intent: true means playlistId names an existing playlist and songs are added
     * straight to it; false means a new playlist named after the title text is created on done.
     */
    public boolean existPlaylist = false;
    public int playlistId = 0;
    /**
     * Read once in onCreate; it picks both the column count and the row layout, so the two always
     * agree.
     */
    public boolean isAudio = true;
    public ImageView doneButton;

    @Override
    public void onLoadFinished(Loader loader, Object result) {
        Cursor data = (Cursor) result;
        // Only loader 50, the one started in onCreate, is handled here.
        if (loader.getId() == 50) {
            // A new list replaces the old items on each load, so selections made on earlier items
            // are not carried over.
            this.songs = new ArrayList<>();
            try {
                // With an empty cursor moveToFirst returns false and the first column read throws;
                // the catch leaves songs empty, so the empty view is shown below.
                data.moveToFirst();
                do {
                    // _id and album_id are narrowed from long to int because AudioItem takes ints.
                    int audioId = (int) data.getLong(data.getColumnIndex("_id"));
                    int albumId = (int) data.getLong(data.getColumnIndex("album_id"));
                    String artist = data.getString(data.getColumnIndex("artist"));
                    String title = data.getString(data.getColumnIndex("title"));
                    String displayName = data.getString(data.getColumnIndex("_display_name"));
                    String duration = data.getString(data.getColumnIndex("duration"));
                    String path = data.getString(data.getColumnIndex("_data"));
                    AudioItem item = new AudioItem(audioId, albumId, artist, title, path, displayName, duration);
                    this.songs.add(item);
                } while (data.moveToNext());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            this.adapter.notifyDataSetChanged();

            if (this.songs.size() == 0) {
                this.emptyView.setVisibility(View.VISIBLE);
            } else {
                this.emptyView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_add_song_playlist);
        this.recyclerView = (RecyclerView) findViewById(R.id.rv_playlist);
        menuButton = (ImageView) findViewById(R.id.iv_menu);
        emptyView = (TextView) findViewById(R.id.tv_empty_data);
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText(getIntent().getStringExtra("playlistName"));
        existPlaylist = getIntent().getBooleanExtra("existPlaylist", false);
        playlistId = getIntent().getIntExtra("PlayListId", 0);
        imageRequestBuilder = Glide.with(getApplicationContext())
                .load(R.drawable.ic_music)
                .apply(requestOptions);
        isAudio = MainApplication.getViewType(this);
        doneButton = (ImageView) findViewById(R.id.iv_done);
        if (isAudio) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        }
        dbHelper = new PlaylistDatabase(this);
        adapter = new SongSelectAdapter();
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Id 50 must match the check in onLoadFinished; this activity supplies the loader
        // callbacks.
        LoaderManager.getInstance(this).initLoader(50, null, this);

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<AudioItem> songs = adapter.getSelectedSongs();
                if (songs.size() >= 1) {
                    // Existing playlist: each selected song is added under the id received in the
                    // intent.
                    if (existPlaylist) {
                        for (AudioItem model : songs) {
                            dbHelper.addAudioToPlaylist(model, playlistId);
                        }
                        finish();
                    } else {

                        // New playlist: the title text, set from the intent's playlistName,
                        // becomes the name, and the number of selected songs is stored as
                        // playlistaudiocount.
                        String name = titleView.getText().toString();
                        try {
                            ContentValues values = new ContentValues();
                            values.put("playlistname", name);
                            values.put("playlistaudiocount", Integer.valueOf(songs.size()));
                            try {
                                dbHelper.getWritableDatabase().insert("PlayLists", null, values);
                            } catch (Exception e) {
                                System.out.println("Database Error ==>>> " + e.getMessage());
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            System.out.println("Database Error ==>>> " + e.getMessage());
                            Log.e("XML:", e.toString());
                        }
                        // look up the id of the playlist just inserted
                        int playlistId;
                        // The local playlistId declared above shadows the field, so the id
                        // received in the intent is not changed by this lookup.
                        Cursor cursor = null;
                        try {
                            // The new playlist is found by name. When several rows share the name,
                            // the most recently inserted one supplies the id.
                            cursor = dbHelper.getWritableDatabase().rawQuery(
                                    "Select * from PlayLists where playlistname = ? order by _id desc", new String[]{name});
                            if (cursor != null && cursor.getCount() >= 1) {
                                cursor.moveToFirst();
                                long id = cursor.getLong(cursor.getColumnIndex("_id"));
                                cursor.close();
                                playlistId = (int) id;
                            } else {
                                if (cursor != null) {
                                    cursor.close();
                                }
                                // Zero stands for not found; the adding loop below is then
                                // skipped, so the new row gets no songs, but the activity still
                                // finishes.
                                playlistId = 0;
                            }
                        } catch (Exception e) {
                            System.out.println("Database Error ==>>> " + e.getMessage());
                            if (cursor != null) {
                                cursor.close();
                            }
                            e.printStackTrace();
                            playlistId = 0;
                        }
                        if (playlistId != 0) {
                            for (int i = 0; i < songs.size(); i++) {
                                dbHelper.addAudioToPlaylist(songs.get(i), playlistId);
                            }
                        }
                    }
                    finish();
                } else {
                    // Nothing selected, so the activity stays open and the user is prompted.
                    Toast.makeText(getApplicationContext(), "Please Select Song First!",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes through the back dispatcher, the same path as the system back button.
                AddSongPlaylistActivity.this.getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }


    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The id is ignored, so every loader this activity starts gets this query. A null
        // projection returns all columns, which onLoadFinished reads by name, and rows come newest
        // first by date_added.
        return new CursorLoader(this,
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
                null, null, "date_added DESC");
    }


    public class SongSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Scans songs in list order and returns the items whose selected flag is set, so the
         * result follows the newest-first load order rather than the order of tapping.
         */
        public ArrayList<AudioItem> getSelectedSongs() {
            ArrayList<AudioItem> selectedSongs = new ArrayList<>();
            for (int i = 0; i < songs.size(); i++) {
                if (songs.get(i).selected) {
                    selectedSongs.add(songs.get(i));
                }
            }
            return selectedSongs;
        }

        @Override
        public int getItemCount() {
            return songs.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            // Must agree with the layout manager set in onCreate: one column for the audio row
            // layout, two for the grid layout.
            if (isAudio) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adepter_audio, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adepter_video_grid, parent, false);
            }
            return new SongViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            final SongViewHolder viewHolder = (SongViewHolder) holder;
            // Duration is stored as a string; a value that is not a number, or null, makes
            // parseLong throw NumberFormatException and the duration text stays empty.
            String durationStr = "";
            try {
                durationStr = DurationFormatter.format(Long.parseLong(songs.get(position).duration));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            viewHolder.videoCountView.setText(durationStr.isEmpty()?"":durationStr);
            viewHolder.folderNameView.setText( songs.get(position).artist);

            // Album art is requested through the media store's per-audio albumart path built from
            // the AudioItem id. The music icon request is attached as a thumbnail, and load errors
            // are only logged.
            String uri = "content://media/external/audio/media/" + songs.get(position).id + "/albumart";
            try {
                RequestBuilder requestBuilder = Glide.with(getApplicationContext()).load(uri);
                requestBuilder.thumbnail(imageRequestBuilder);
                requestBuilder.into(viewHolder.thumbnailView);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The row's more button is hidden, so in this screen tapping a row only selects it.
            viewHolder.moreButton.setVisibility(View.GONE);

            if (songs.get(position).selected) {
                viewHolder.selectButton.setImageResource(R.drawable.ic_selected);
            } else {
                viewHolder.selectButton.setImageResource(R.drawable.ic_unselected);
            }
            viewHolder.selectButton.setVisibility(View.VISIBLE);

            // position is captured when the row is bound; a tap flips the selected flag of the
            // song at that index and swaps the icon at once, without rebinding the row.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (songs.get(position).selected) {
                        songs.get(position).selected = false;
                        viewHolder.selectButton.setImageResource(R.drawable.ic_unselected);
                    } else {
                        songs.get(position).selected = true;
                        viewHolder.selectButton.setImageResource(R.drawable.ic_selected);
                    }

                }
            });

        }

        public class SongViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnailView;
            public TextView folderNameView;
            public TextView videoCountView;
            public ImageView moreButton;
            public ImageView selectButton;

            /**
             * In this screen videoCountView shows the song's duration and folderNameView its
             * artist.
             */
            public SongViewHolder(View itemView) {
                super(itemView);
                this.thumbnailView = (ImageView) itemView.findViewById(R.id.iv_videothumb);
                this.folderNameView = (TextView) itemView.findViewById(R.id.tv_foldername);
                this.videoCountView = (TextView) itemView.findViewById(R.id.tv_videocount);
                this.moreButton = (ImageView) itemView.findViewById(R.id.iv_more);
                selectButton = (ImageView) itemView.findViewById(R.id.iv_select);
                moreButton = (ImageView) itemView.findViewById(R.id.iv_more);
                videoCountView.setVisibility(View.VISIBLE);
            }
        }
    }

}
