/*
 * Opens the overflow popup for one row, anchored on its more button and themed with PopupMenu1,
 * and hands item clicks to MenuItemClickListener, which uses the adapter, position and artwork URI
 * kept here.
 */
package app.audio;

import android.view.ContextThemeWrapper;
import android.view.View;

import com.ralmevia.videoplayermy.R;

import androidx.appcompat.widget.PopupMenu;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PopupMenuClickListener implements View.OnClickListener {
	
	public final AudioFragment2.AudioAdapter adapter;
	public final AudioFragment2.AudioAdapter.AudioViewHolder holder;
	public final int position;
	public final String albumArtUri;

	public PopupMenuClickListener(AudioFragment2.AudioAdapter audioAdapter, AudioFragment2.AudioAdapter.AudioViewHolder audioViewHolder, int pos, String uri) {
		adapter = audioAdapter;
		holder = audioViewHolder;
		position = pos;
		albumArtUri = uri;
	}

    @Override
    public void onClick(View v) {

			final ContextThemeWrapper ctw = new ContextThemeWrapper(adapter.getFragment().getActivity(), R.style.PopupMenu1);
			final PopupMenu popupMenu = new PopupMenu(ctw, holder.moreView);

		// force the popup to show item icons
		try {
			// Reflection finds the popup's private mPopup helper and calls setForceShowIcon(true)
			// so that item icons appear. If no field has that name, nothing changes; any
			// reflective failure is printed and the menu still shows.
			Field[] fields = popupMenu.getClass().getDeclaredFields();
			for (Field field : fields) {
				if ("mPopup".equals(field.getName())) {
					field.setAccessible(true);
					Object menuPopupHelper = field.get(popupMenu);
					Class<?> classPopupHelper = Class.forName(menuPopupHelper .getClass().getName());
					Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
					setForceIcons.invoke(menuPopupHelper, true);
					break;
				}
			}
		}
		catch (Throwable t) {
			t.printStackTrace();
		}

		popupMenu.inflate(R.menu.menu_audio);
		popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(this));
		popupMenu.show();
	}
}
