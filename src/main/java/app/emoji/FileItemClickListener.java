package app.emoji;

import android.view.View;
import android.widget.PopupMenu;

import com.ralmevia.videoplayermy.R;

/**
 * Click handler for a row's more button. It keeps the adapter, holder and bind-time position so
 * the menu actions can find the photo.
 */
public class FileItemClickListener implements View.OnClickListener {

    public final VideoGalleryFragment.VideoListAdapter queue;
    public final int position;
    public final VideoGalleryFragment.VideoListAdapter.VideoHolder holder;

    public FileItemClickListener(VideoGalleryFragment.VideoListAdapter adapter, VideoGalleryFragment.VideoListAdapter.VideoHolder holder, int position) {
        this.queue = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A new popup is built on every click, anchored to this row's more button.
        PopupMenu options = new PopupMenu(queue.fragment.getActivity(), holder.moreButton);
        options.getMenuInflater().inflate(R.menu.menu_video, options.getMenu());

        options.setOnMenuItemClickListener(new FileMenuItemClickListener(this));

        options.show();
    }
}
