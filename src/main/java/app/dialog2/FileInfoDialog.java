/*
 * Shows the name and absolute path of a single file by reusing the multi-path dialog of its parent
 * with a one-element list and hiding the count row.
 */
package app.dialog2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralmevia.videoplayermy.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/** Information on one file: its name, full path and size (FileInfoDialog2 shows a selection). */
public class FileInfoDialog extends FileInfoDialog2 {

    public FileInfoDialog() {
    }

    public FileInfoDialog(String path) {
        // The list is a mutable copy holding just path.
        super(new ArrayList<>(Collections.singletonList(path)));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        File file = new File(paths.get(0));
        ((TextView) dialog.findViewById(R.id.tv_name)).setText(file.getName());
        ((TextView) dialog.findViewById(R.id.tv_path)).setText(file.getAbsolutePath());
        ((View) dialog.findViewById(R.id.tv_count).getParent()).setVisibility(View.GONE);
        return dialog;
    }
}
