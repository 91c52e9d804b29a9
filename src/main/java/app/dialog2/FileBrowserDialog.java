/*
 * Shows a full-screen folder picker under external storage and hands the chosen folder, together
 * with the "type" argument, to an ActionListener when OK is pressed. openDirectory is the central
 * step: it rebuilds dirs (the subfolders shown in the list) and headerPaths (the breadcrumb from
 * root down to the current folder), then notifies both adapters. Taps on list rows, taps on
 * breadcrumb items and the new-folder callback all call openDirectory again. onCreateDialog must
 * bind the views, create both adapters and set rootDir before its first openDirectory call,
 * because that method uses all of them. The arguments Bundle must be set, since getArguments() is
 * read without a null check.
 */
package app.dialog2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevia.videoplayermy.R;

import app.util.MiscUtils;

import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

@SuppressLint("ValidFragment")
public class FileBrowserDialog extends DialogFragment implements View.OnClickListener {

    public TextView pressOkText;
    public TextView titleText;
    public TextView cancelText;
    public TextView okText;
    public Dialog dialog;
    public RecyclerView headerList;
    public RecyclerView dirList;
    public ImageView newFolderButton;
    public DirectoryAdapter dirAdapter;
    public HeaderAdapter headerAdapter;
    /**
     * Shared with DirectoryAdapter, which reads this field on every bind and count, so replacing
     * the list in openDirectory is enough for the adapter to see the new contents.
     */
    public ArrayList<DirectoryEntry> dirs = new ArrayList<>();
    /**
     * After openDirectory finishes, this runs from the root entry at index 0 down to the current
     * folder at the end.
     */
    public ArrayList<DirectoryEntry> headerPaths = new ArrayList<>();
    public File rootDir;
    public ActionListener listener;
    /**
     * The last directory that opened successfully; OK reports it, and new folders are created
     * inside it.
     */
    public String currentPath;

    public final void openDirectory(String path) {

        File dir = new File(path);

        // A missing path or a plain file leaves the lists, the views and currentPath unchanged.
        if (dir.exists() && dir.isDirectory()) {

            currentPath = path;
            dirs = new ArrayList<>();
            headerPaths = new ArrayList<>();

            // listFiles returns null for an unreadable directory, which is then treated like an
            // empty one.
            File allFiles[] = dir.listFiles();

            if (allFiles != null) {
                for (int i = 0; i < allFiles.length; i++) {
                    // Only subdirectories are listed, in the order listFiles returns them,
                    // unsorted.
                    if (allFiles[i].isDirectory()) {
                        DirectoryEntry entry = new DirectoryEntry(allFiles[i].getName(), allFiles[i].getAbsolutePath(), allFiles[i].lastModified());
                        dirs.add(entry);
                    }
                }
            }

            // With no subfolders, the hint text replaces the list, because OK can still pick this
            // folder.
            if (dirs.size() == 0) {
                dirList.setVisibility(View.GONE);
                pressOkText.setVisibility(View.VISIBLE);
            } else {
                pressOkText.setVisibility(View.GONE);
                dirList.setVisibility(View.VISIBLE);
            }

            // refresh the directory list
            dirAdapter.notifyDataSetChanged();
            // Example with root /storage/emulated/0 and the path /storage/emulated/0/Movies/Kids:
            // addHeaderPaths adds Kids, then Movies, and stops at root; the root entry is then
            // appended, giving [Kids, Movies, root], and the reverse gives [root, Movies, Kids].
            // Opening root itself yields just [root].
            addHeaderPaths(dir.getAbsolutePath());
            DirectoryEntry rootDirEntry = new DirectoryEntry("root", rootDir.getAbsolutePath(), 0);
            headerPaths.add(rootDirEntry);
            Collections.reverse(headerPaths);

            // refresh the breadcrumb header
            headerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        dialog = super.onCreateDialog(savedInstanceState);

        // The transparent window background lets the layout's own background show at the edges.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_filenamager);
        // The window size is set after setContentView so the picker fills the screen.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pressOkText = dialog.findViewById(R.id.tv_pressok);
        titleText = dialog.findViewById(R.id.tv_title);
        dirList = dialog.findViewById(R.id.rv_directory);
        headerList = dialog.findViewById(R.id.rv_header);

        cancelText = dialog.findViewById(R.id.tv_cancle);
        okText = dialog.findViewById(R.id.tv_ok);
        newFolderButton = dialog.findViewById(R.id.iv_newfolder);

        // A missing "type" key reads as 0 and shows "Copy to"; values other than 0, 1 and 2 leave
        // the layout's own title text.
        if (getArguments().getInt("type", 0) == 0) {
            titleText.setText("Copy to");
        } else if (getArguments().getInt("type", 0) == 1) {
            titleText.setText("Move to");
        }
        else if (getArguments().getInt("type", 0) == 2) {
            titleText.setText("Unhide to");
        }

        dirAdapter = new DirectoryAdapter();
        dirList.setHasFixedSize(true);
        dirList.setLayoutManager(new LinearLayoutManager(getActivity()));
        dirList.setAdapter(dirAdapter);

        headerAdapter = new HeaderAdapter();
        headerList.setHasFixedSize(true);
        // The breadcrumb scrolls horizontally, root on the left.
        headerList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        headerList.setAdapter(headerAdapter);

        // rootDir has to be set before openDirectory, because both openDirectory and
        // addHeaderPaths read it.
        rootDir = Environment.getExternalStorageDirectory();
        openDirectory(rootDir.getAbsolutePath());

        cancelText.setOnClickListener(this);
        okText.setOnClickListener(this);
        newFolderButton.setOnClickListener(this);

        return dialog;
    }

    public FileBrowserDialog() {
    }

    /**
     * When the system recreates the fragment it uses the no-argument constructor, so the listener
     * is null afterwards and OK only closes the dialog.
     */
    @SuppressLint("ValidFragment")
    public FileBrowserDialog(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.tv_ok:
                if (listener == null) {
                    dialog.dismiss();
                    break;
                }
                // The dialog is not dismissed here; closing it is left to the listener, which
                // receives it for that purpose.
                listener.onConfirm(dialog, currentPath, getArguments().getInt("type", 0));
                break;
            case R.id.tv_cancle:
                dialog.dismiss();
                break;
            case R.id.iv_newfolder:
                // The callback runs when OK is pressed in the name dialog, using currentPath as it
                // is at that moment.
                NewFolderDialog newFolderDialog = new NewFolderDialog(new NewFolderDialog.FolderNameListener() {
                    @Override
                    public void onConfirm(View view, Dialog dialog, String folderName) {

                        File folder = new File(currentPath, folderName);
                        // If anything with that name already exists, nothing is created and the
                        // list is not reloaded, but the name dialog still closes below.
                        if (!folder.exists() && !folder.isDirectory()) {
                            folder.mkdirs();
                            folder.mkdir();
                            // Reopening the current folder makes the new folder appear in the
                            // list.
                            openDirectory(currentPath);
                        }

                        dialog.dismiss();
                    }
                });
                newFolderDialog.show(getParentFragmentManager(), "");
                break;
        }

    }

    // collects the path segments from the given folder up to (excluding) the root
    public void addHeaderPaths(String path) {

        File file = new File(path);
        // Paths are compared case-insensitively; reaching root ends the recursion, so root is
        // never added here.
        if (file.getAbsolutePath().equalsIgnoreCase(rootDir.getAbsolutePath())) {
            return;
        }

        DirectoryEntry dirEntry = new DirectoryEntry(file.getName(), file.getAbsolutePath(), 0);
        headerPaths.add(dirEntry);

        // Each call adds the folder first and then its parent, so entries go in child-to-root
        // order and openDirectory reverses them.
        addHeaderPaths(file.getParentFile().getAbsolutePath());

    }

    public interface ActionListener {
        void onConfirm(Dialog dialog, String path, int type);
    }

    /**
     * modified holds milliseconds since the epoch from File.lastModified; breadcrumb entries pass
     * 0 because their date is never displayed.
     */
    public class DirectoryEntry {

        public String name;
        public String path;
        public long modified;

        public DirectoryEntry(String name, String path, long modified) {

            this.name = name;
            this.path = path;
            this.modified = modified;
        }
    }

    public class DirectoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public DirectoryAdapter.DirectoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = MiscUtils.inflate2(parent, R.layout.adepter_filemanager, parent, false);
            return new DirectoryHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

            DirectoryHolder directoryHolder = (DirectoryHolder) holder;
            directoryHolder.titleText.setText(dirs.get(position).name);
            // The run of spaces in the pattern is copied as literal text, putting a wide gap
            // between the date and the time.
            SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy       HH:mm:ss");
            String strDate = format.format(new Date(dirs.get(position).modified));
            directoryHolder.dateText.setText(strDate);

            directoryHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a row descends into that folder and rebuilds both lists.
                    File file = new File(dirs.get(position).path);
                    openDirectory(file.getAbsolutePath());
                }
            });

        }

        @Override
        public int getItemCount() {
            return dirs.size();
        }

        public class DirectoryHolder extends RecyclerView.ViewHolder {

            public TextView titleText, dateText;

            public DirectoryHolder(@NonNull View itemView) {
                super(itemView);

                titleText = itemView.findViewById(R.id.tv_foldername);
                dateText = itemView.findViewById(R.id.tv_datetime);
            }

        }
    }

    public class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public HeaderAdapter.HeaderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = MiscUtils.inflate2(parent, R.layout.adepter_header, parent, false);
            return new HeaderHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

            HeaderHolder headerHolder = (HeaderHolder) holder;
            headerHolder.titleText.setText(headerPaths.get(position).name);
            headerHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a breadcrumb item jumps back to that ancestor; the root item's path
                    // is rootDir.
                    File file = new File(headerPaths.get(position).path);
                    openDirectory(file.getAbsolutePath());
                }
            });
        }

        @Override
        public int getItemCount() {
            return headerPaths.size();
        }

        public class HeaderHolder extends RecyclerView.ViewHolder {

            public TextView titleText;

            public HeaderHolder(@NonNull View itemView) {
                super(itemView);
                titleText = itemView.findViewById(R.id.tv_foldername);
            }
        }
    }
}
