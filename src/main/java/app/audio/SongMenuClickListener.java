/*
 * Handles a tap on a song row's more button by showing a themed popup anchored to that button,
 * holding the audio menu and a SongMenuItemHandler. The adapter, holder, position and art URI are
 * captured when the row binds, so a rebound row gets a fresh listener.
 */
package app.audio;

import android.view.ContextThemeWrapper;
import android.view.View;

import com.ralmevia.videoplayermy.R;

import androidx.appcompat.widget.PopupMenu;

import java.lang.reflect.Field;

public class SongMenuClickListener implements View.OnClickListener {
    public final AudioAlbumsFragment.AlbumAdapter adapter;
    public final AudioAlbumsFragment.AlbumAdapter.AlbumViewHolder holder;
    public final int position;
    public final String albumArtUri;

    @Override
    public void onClick(View view) {
        PopupMenu popup = new PopupMenu(new ContextThemeWrapper(adapter.fragment.getActivity(), R.style.PopupMenu1), holder.moreButton);
        // Force the popup to show the menu item icons
        try {
            // Searches PopupMenu's declared fields for one named mPopup and calls
            // setForceShowIcon(true) on its value by reflection. If no field matches, nothing
            // changes; any Throwable is logged and the menu shows without icons.
            Field[] fields = popup.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popup);
                    Class.forName(menuPopupHelper.getClass().getName())
                            .getMethod("setForceShowIcon", boolean.class)
                            .invoke(menuPopupHelper, true);
                    break;
                }
            }

        } catch (Throwable th) {
            th.printStackTrace();
        }
        popup.inflate(R.menu.menu_audio);
        popup.setOnMenuItemClickListener(new SongMenuItemHandler(this));
        popup.show();
    }

    /**
     * position is the adapter index at bind time, and SongMenuItemHandler uses it to index
     * fragment.songs.
     */
    public SongMenuClickListener(AudioAlbumsFragment.AlbumAdapter adapter, AudioAlbumsFragment.AlbumAdapter.AlbumViewHolder albumViewHolder, int i, String str) {
        this.adapter = adapter;
        this.holder = albumViewHolder;
        this.position = i;
        this.albumArtUri = str;
    }
}
