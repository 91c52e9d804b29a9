package app.audio;

import android.view.View;

import java.util.ArrayList;

import app.model.AudioItem;

/** Shows an opened artist's songs in the artist tab, in place of the artist list. */
public class ArtistBrowseListener implements IntFlag.Listener {
    public final AudioAlbumsFragment fragment;

    public ArtistBrowseListener(AudioAlbumsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSongsLoaded(ArrayList<AudioItem> songs) {
        fragment.songs = songs;
        fragment.albumAdapter.notifyDataSetChanged();
        fragment.albumsRecycler.setVisibility(View.GONE);
        fragment.songsRecycler.setVisibility(View.VISIBLE);
    }
}
