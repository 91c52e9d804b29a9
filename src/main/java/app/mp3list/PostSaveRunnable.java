package app.mp3list;

import android.widget.Toast;

import com.ralmevia.videoplayermy.Mp3Cutter.RingdroidEditActivity;

/**
 * Posted to the editor's handler when no output path could be made for the cut: tells the user
 * that nothing was saved.
 */
public class PostSaveRunnable implements Runnable {
    public final RingdroidEditActivity.Editor editor;

    public PostSaveRunnable(RingdroidEditActivity.Editor editor) {
        this.editor = editor;
    }

    @Override
    public void run() {
        Toast.makeText(editor.activity, "Could not save the cut: no file name", Toast.LENGTH_LONG).show();
    }
}
