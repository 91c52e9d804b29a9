/*
 * Dialog fragment that asks for a file name and saves the trimmed audio from a
 * RingdroidEditActivity. onCreateDialog fills the views and pre-fills the name from the "filename"
 * argument. The watcher keeps Save enabled only while the name is non-empty. Save converts the
 * editor's start and end positions to frames, writes that range to an .mp3 file on a background
 * thread, and then posts the toast, media scan and screen change to the activity's handler. Cancel
 * only closes the dialog.
 */
package app.dialog2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.mp3list.MediaScanCompletedListener;
import app.mp3list.PostSaveRunnable;

import com.ralmevia.videoplayermy.Mp3Cutter.MycreationActivity;
import com.ralmevia.videoplayermy.Mp3Cutter.RingdroidEditActivity;
import androidx.fragment.app.DialogFragment;
import com.ralmevia.videoplayermy.R;


import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

@SuppressLint({"ValidFragment"})
public class SaveTrimDialog extends DialogFragment {
    public Button btn_cancle;
    public Button btn_save;
    // Must be a RingdroidEditActivity.Editor, because the save handler casts it to that type.
    public TrimEditor editor;
    public EditText editText;
    public Dialog mDialog;
    public TextView trimText;
    public TextView trimTitle1;

    // Has no methods; it only carries the editor passed to the constructor.
    public interface TrimEditor {
    }

    // Clearing the name disables Save; typing a first character, such as "a", enables it again.
    class FileNameWatcher implements TextWatcher {
        FileNameWatcher() {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!s.toString().isEmpty()) {
                if (!SaveTrimDialog.this.btn_save.isEnabled()) {
                    SaveTrimDialog.this.btn_save.setEnabled(true);
                }
            } else {
                SaveTrimDialog.this.btn_save.setEnabled(false);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    // Saves the range chosen in the editor into the Mp3Cutter folder under external storage.
    class SaveClickListener implements View.OnClickListener {
        SaveClickListener() {
        }

        @Override
        public void onClick(View v) {
            TrimEditor editor = SaveTrimDialog.this.editor;
            Dialog dialog = SaveTrimDialog.this.mDialog;
            // The typed name always gets ".mp3" added, so "song" becomes "song.mp3".
            String fileName = SaveTrimDialog.this.editText.getText().toString() + ".mp3";
            RingdroidEditActivity.Editor activityEditor = (RingdroidEditActivity.Editor) editor;
            File dir = new File(Environment.getExternalStorageDirectory(), "Mp3Cutter");
            if (!dir.exists()) {
                // mkdirs also creates any missing parent folders.
                dir.mkdirs();
                dir.mkdir();
            }
            // The dialog closes before the write begins, so it never waits on the file.
            dialog.dismiss();
            RingdroidEditActivity activity = activityEditor.activity;
            // Positions are converted to seconds and then to frames, so the saved range is
            // measured in the sound file's frames.
            double startSeconds = activity.waveformView.positionToSeconds(activity.startPos);
            double endSeconds = activity.waveformView.positionToSeconds(activity.endPos);
            int startFrame = activity.waveformView.secondsToFrames(startSeconds);
            int endFrame = activity.waveformView.secondsToFrames(endSeconds);
            // With the name "song", this gives the Mp3Cutter folder's absolute path followed by
            // "/song.mp3".
            String outPath = dir.getAbsolutePath() + "/" + fileName;
            if (outPath == null) {
                activity.handler.post(new PostSaveRunnable(activityEditor));
            } else {
                File outFile = new File(outPath);
                // The frames are written on a thread so that a long cut does not hold up the UI
                // thread; what follows the write is posted back to it.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The frame count is end minus start, so frames 40 to 140 write 100
                            // frames starting at frame 40.
                            activity.soundFile.writeFile(outFile, startFrame, endFrame - startFrame);
                        } catch (Exception e) {
                            // A partly written file is removed, so a failed save leaves no output
                            // file.
                            if (outFile.exists()) {
                                outFile.delete();
                            }
                            // The full stack trace is turned into a string so that it goes to the
                            // log alongside the failing path.
                            StringWriter writer = new StringWriter();
                            e.printStackTrace(new PrintWriter(writer));
                            Log.e("Ringdroid", "Error: Failed to create " + outPath);
                            Log.e("Ringdroid", writer.toString());
                            activity.handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(activity, "Could not save the cut (" + outPath + ")", Toast.LENGTH_LONG).show();
                                }
                            });
                            // Returning here skips the success block, so a failed write never
                            // starts the scan or opens the creations screen.
                            return;
                        }
                        // Only a finished write shows the toast, scans the path and opens the
                        // creations screen.
                        activity.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                System.out.println("111 ==== >>>> " + outPath);
                                Toast.makeText(activity.getApplicationContext(), "Save Sucessfully (" + outPath + ")", Toast.LENGTH_SHORT).show();
                                // Scanning the new path as audio lets the media store list the
                                // file; the listener gets the editor for when the scan completes.
                                MediaScannerConnection.scanFile(activity.getApplicationContext(), new String[]{outPath},
                                        new String[]{"audio/*"}, new MediaScanCompletedListener(activityEditor));
                                // Opens the creations screen after every successful save.
                                activity.startActivity(new Intent(activity.getApplicationContext(), MycreationActivity.class));
                            }
                        });
                    }
                }).start();
            }
        }
    }

    class CancelClickListener implements View.OnClickListener {
        CancelClickListener() {
        }

        @Override
        public void onClick(View v) {
            // Nothing is written; the dialog only closes.
            SaveTrimDialog.this.mDialog.dismiss();
        }
    }

    // Leaves editor null, so onCreate dismisses a dialog created this way.
    public SaveTrimDialog() {
    }

    // The editor given here is what Save reads the selection and sound file from.
    public SaveTrimDialog(TrimEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, the dialog has no editor to save the cut from, so it closes.
        if (editor == null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Starts from DialogFragment's default dialog and replaces its content.
        this.mDialog = super.onCreateDialog(savedInstanceState);
        // Only the layout's own background shows.
        this.mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The content view has to be set before the findViewById calls below can find anything.
        this.mDialog.setContentView(R.layout.dialog_trim_audio_save);
        // A full-width dialog as tall as its content.
        this.mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.trimTitle1 = (TextView) this.mDialog.findViewById(R.id.tv_title);
        this.trimText = (TextView) this.mDialog.findViewById(R.id.tv_subtext);
        this.btn_save = (Button) this.mDialog.findViewById(R.id.btn_save);
        this.btn_cancle = (Button) this.mDialog.findViewById(R.id.btn_cancle);
        this.editText = (EditText) this.mDialog.findViewById(R.id.editText);
        // Needs arguments holding "filename"; without any arguments, getArguments() returns null
        // and this call throws.
        this.editText.setText(getArguments().getString("filename"));
        // Added after setText, so the pre-filled name does not trigger the watcher, and Save keeps
        // its layout state until the first edit.
        this.editText.addTextChangedListener(new FileNameWatcher());
        this.btn_save.setOnClickListener(new SaveClickListener());
        this.btn_cancle.setOnClickListener(new CancelClickListener());
        return this.mDialog;
    }
}
