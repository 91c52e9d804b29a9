package app.audio;

import android.view.View;

import java.util.ArrayList;

import app.model.AudioItem;

/** Shows an opened album's songs in the album tab, in place of the album list. */
public class AlbumBrowseListener implements IntFlag.Listener {
    public final AudioLibraryFragment fragment;

    public AlbumBrowseListener(AudioLibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSongsLoaded(ArrayList<AudioItem> songs) {
        fragment.tracks = songs;
        fragment.trackAdapter.notifyDataSetChanged();
        fragment.albumsList.setVisibility(View.GONE);
        fragment.tracksList.setVisibility(View.VISIBLE);
    }
}
