/*
 * Summarises a set of files: how many there are, the folder of the first path and the folder's
 * name, and the combined size in KB, MB or GB. The paths come from the constructor. onCreateDialog
 * does all the work inside one try block. A failure part-way, such as a first path with no parent
 * folder, is printed, and the dialog is returned with whatever fields were already filled.
 */
package app.dialog2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.ralmevia.videoplayermy.R;

import java.io.File;
import java.util.ArrayList;

import androidx.fragment.app.DialogFragment;
import app.ui.ByteUnit;

@SuppressLint("ValidFragment")
public class FileInfoDialog2 extends DialogFragment {

    //..VARIABLE
    public Dialog dialog;
    public Button okButton;
    public ArrayList<String> paths = new ArrayList<>();

    public FileInfoDialog2() {
    }

    @SuppressLint("ValidFragment")
    public FileInfoDialog2(ArrayList<String> list) {
        this.paths = list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, the dialog has no files to tell of, so it closes.
        if (paths.isEmpty()) {
            dismiss();
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {

            // .. VARIABLE
            this.dialog = new Dialog(getActivity());
            this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            this.dialog.setContentView(R.layout.dialog_multi_information);
            this.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.okButton = (Button) this.dialog.findViewById(R.id.btn_ok);

            // ..CLICK
            this.okButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    FileInfoDialog2.this.dismiss();
                }
            });

            // ..ASSIGN
            TextView tv_count = (TextView) this.dialog.findViewById(R.id.tv_count);
            TextView tv_path = (TextView) this.dialog.findViewById(R.id.tv_path);
            TextView tv_name = (TextView) this.dialog.findViewById(R.id.tv_name);
            TextView tv_size = (TextView) this.dialog.findViewById(R.id.tv_size);

            // ..PICK THE FILE
            File file = new File(paths.get(0));

            // ..SETTING THE DATA
            tv_path.setText(file.getParentFile().getAbsolutePath());
            tv_name.setText(file.getParentFile().getName());
            tv_count.setText(paths.size() + "");


            // ..VARIABLE
            Double totalSize = 0.0;

            // Adds up File.length() for each path; a path that does not exist adds 0.
            for (int i = 0; i < paths.size(); i++) {

                // ..PICK FILE
                File selectedFile = new File(paths.get(i));
                totalSize = totalSize + selectedFile.length();
            }

            // ..VARIABLE
            ByteUnit kb = ByteUnit.KB;
            ByteUnit mb = ByteUnit.MB;
            ByteUnit gb = ByteUnit.GB;

            // Each step up needs the whole count in the smaller unit to exceed 1024. The int casts
            // truncate, so a total of exactly 1024 KB shows as "1024KB", and fractions are dropped
            // in every unit.
            if (((int) (totalSize / kb.bytes)) > 1024) {

                if (((int) (totalSize / mb.bytes)) > 1024) {

                    tv_size.setText(((int) (totalSize / gb.bytes)) + "GB");

                } else {

                    tv_size.setText(((int) (totalSize / mb.bytes)) + "MB");
                }

            } else {

                tv_size.setText(((int) (totalSize / kb.bytes)) + "KB");
            }


        } catch (Exception e2) {
            e2.printStackTrace();
        }

        return this.dialog;
    }
}
