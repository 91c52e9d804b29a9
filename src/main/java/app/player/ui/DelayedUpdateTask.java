package app.player.ui;

import com.ralmevia.videoplayermy.videoplayer.view.ZoomablePlayerScreenActivity2;

import java.util.ArrayList;

import app.model.VideoItem;

public class DelayedUpdateTask implements Runnable {
    public final ScreenBinding screenBinding;

    public final ArrayList items;

    public final int index;

    public DelayedUpdateTask(ScreenBinding screenBinding, ArrayList items, int index) {
        this.screenBinding = screenBinding;
        this.items = items;
        this.index = index;
    }

    @Override
    public void run() {
        ZoomablePlayerScreenActivity2 activity = screenBinding.activity;
        // Saves the current path with the item's duration; index must be valid and items must hold
        // VideoItem objects.
        activity.saveRecentQueue(activity.currentPath, ((VideoItem) items.get(index)).duration);
    }
}
