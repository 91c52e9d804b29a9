/*
 * Opens the folder popup menu, anchored on the row's more button, when that button is tapped. It
 * inflates menu_folder and sends item clicks to a GalleryMenuItemListener that keeps this listener
 * for its adapter and position.
 */
package app.emoji;

import android.view.View;
import android.widget.PopupMenu;

import com.ralmevia.videoplayermy.R;

import app.emoji.VideoGalleryFragment.FolderListAdapter;
import app.emoji.VideoGalleryFragment.FolderListAdapter.FolderHolder;

public class FolderMenuOpenListener implements View.OnClickListener {

    public final FolderListAdapter adapter;
    public final FolderHolder holder;
    /**
     * Index into fragment.folders that each menu action reads.
     */
    public final int position;

    public FolderMenuOpenListener(FolderListAdapter adapter, FolderHolder holder,
                                   int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PopupMenu popup = new PopupMenu(this.adapter.fragment.getActivity(), this.holder.moreButton);
        popup.getMenuInflater().inflate(R.menu.menu_folder, popup.getMenu());
        popup.setOnMenuItemClickListener(new GalleryMenuItemListener(this));
        popup.show();
    }
}
