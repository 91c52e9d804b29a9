package audio;

import app.audio.AudioLibraryFragment;

/**
 * Reloads the album tab after a new sort order: its loader restarts and the album query runs
 * again in that order.
 */
public class NotifyDataRunnable implements Runnable {
    public final AudioLibraryFragment fragment;

    public NotifyDataRunnable(AudioLibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        app.loader.LoaderManager2.create(fragment).restartLoader(6, null, fragment);
    }
}
