/*
 * Opens the popup menu for one row's more button. It keeps the adapter, holder, bind-time position
 * and album-art URI, anchors a themed PopupMenu on the holder's button, turns on icons and passes
 * item clicks to a PopupMenuListener built from itself.
 */
package app.audio;

import android.view.ContextThemeWrapper;
import android.view.View;

import com.ralmevia.videoplayermy.R;

import androidx.appcompat.widget.PopupMenu;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ItemClickListener implements View.OnClickListener {

    public final AudioListFragment.AudioAdapter adapter;
    public final AudioListFragment.AudioAdapter.AudioViewHolder holder;
    /**
     * Index into the fragment's tracks at the time the row was bound; the menu handlers read the
     * track at this index.
     */
    public final int position;
    public final String albumArtUri;

    public ItemClickListener(AudioListFragment.AudioAdapter adapter, AudioListFragment.AudioAdapter.AudioViewHolder holder, int position, String albumArtUri){
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.albumArtUri = albumArtUri;
    }

    @Override
    public void onClick(View v) {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(adapter.outerFragment().getActivity(), R.style.PopupMenu1);
        PopupMenu popup = new PopupMenu(wrapper, holder.moreButton);
        // Force the popup to show menu item icons
        try {
            // Reflection reaches the popup's private helper field and calls its
            // setForceShowIcon(true); any failure, including a missing field or method, is caught
            // and the menu shows without icons.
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
        } catch (Throwable e) {
            e.printStackTrace();
        }

        popup.inflate(R.menu.menu_audio);
        popup.setOnMenuItemClickListener(new PopupMenuListener(this));
        popup.show();
    }


}
