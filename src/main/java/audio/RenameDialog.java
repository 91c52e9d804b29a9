package audio;

import android.util.SparseArray;

import java.util.ArrayList;

/**
 * The player's event hub: listeners register for one STATE_* each, and the player posts song
 * changes, progress and play/pause to the listeners of that state, on the caller's thread.
 */
public class RenameDialog {
    /** Args: the new song, then a Boolean that is true when the UI may skip a null song. */
    public static final int STATE_SONG_CHANGED = 1;
    public static final int STATE_PROGRESS = 2;
    public static final int STATE_PLAY_STATE = 3;
    public static final int STATE_SEEK = 4;
    public static final int STATE_LOADED = 5;

    public interface Listener {
        void onStateChanged(int state, Object... args);

        void onStatus(Object... args);
    }

    private static final RenameDialog instance = new RenameDialog();
    private final SparseArray<ArrayList<Listener>> listeners = new SparseArray<>();

    public static RenameDialog getInstance() {
        return instance;
    }

    public void register(Listener listener, int state) {
        ArrayList<Listener> list = listeners.get(state);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(state, list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public void unregister(Listener listener, int state) {
        ArrayList<Listener> list = listeners.get(state);
        if (list != null) {
            list.remove(listener);
        }
    }

    public void post(int state, Object... args) {
        ArrayList<Listener> list = listeners.get(state);
        if (list == null) {
            return;
        }
        // A copy, so that a listener may unregister while being called.
        for (Listener listener : new ArrayList<>(list)) {
            listener.onStateChanged(state, args);
        }
    }
}
