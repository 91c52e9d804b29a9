/*
 * Lists the device's external videos through a CursorLoader, groups them into folders by parent
 * directory, and shows them in two RecyclerViews that share this fragment's state: folders,
 * selectedFolder, selectedVideos and selectionMode. Each load rebuilds folders and the
 * folderBackup snapshot, and reopens the folder that was open. File actions come from row menus or
 * MainActivity: copies, moves and renames are queued to the MediaScanner, whose completion
 * callback reloads the list, while deletes scan each file and reload after a delay. The adapters
 * read the fragment's lists directly, so any change to folders or selectedFolder must be followed
 * by notifyDataSetChanged.
 */
package app.video.list;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralmevia.videoplayermy.MainActivity;
import com.ralmevia.videoplayermy.MainApplication;
import com.ralmevia.videoplayermy.R;
import com.ralmevia.videoplayermy.videoplayer.view.ZoomablePlayerScreenActivity2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

import app.dialog2.DeleteConfirmDialog;
import app.dialog2.FileBrowserDialog;
import app.dialog2.FileInfoDialog;
import app.dialog2.FileInfoDialog2;
import app.dialog2.RenameDialog2;
import app.model.FolderItem;
import app.model.MediaItem;
import app.ui.MediaScanner;
import app.ui.ScanListener;
import app.ui.TimeUtils;

/**
 * The Video tab: every row of the external video table grouped by its parent directory. Folders
 * show in folderList and the videos of one folder in videoList; only one list is visible at a time,
 * and videoList's visibility tells back presses, menu actions and MainActivity's search and
 * select-all which list is active. A video tap opens the player on the folder's videos.
 */
public class VideoListFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * folderList shows folders and videoList the open folder's videos; handleMenuAction and the
     * info action use videoList's visibility to tell which one is active.
     */
    public RecyclerView folderList, videoList;
    public TextView emptyView;
    /**
     * Rows of the folder list. MainActivity's search clears it and refills it from folderBackup.
     */
    public ArrayList<FolderItem> folders = new ArrayList<>();
    /**
     * Snapshot of folders taken after each load, holding the same FolderItem objects; the back
     * press restores folders from it.
     */
    public ArrayList<FolderItem> folderBackup = new ArrayList<>();
    /**
     * Index into folders of the open folder, and all its videos: the search refills the folder's
     * items from selectedVideos.
     */
    public int selectedFolder = -1;
    /**
     * A copy of the open folder's items made by openFolder, and the playlist play hands to the
     * player.
     */
    public ArrayList<MediaItem> selectedVideos = new ArrayList<>();
    /**
     * Path of the open folder, to find its new index after a reload.
     */
    public String selectedFolderPath;
    public FolderAdapter folderAdapter;
    public VideoAdapter videoAdapter;
    /**
     * Created in onCreateView; copy, move and rename hand it the changed paths.
     */
    public MediaScanner mediaScanner;
    /**
     * Gathers changed paths, both old and new, across actions until the scanner reports the whole
     * batch done; onAllFilesScanned then replaces it with an empty list.
     */
    public ArrayList<String> changedPaths = new ArrayList<>();
    /**
     * While true, taps toggle selection instead of opening items, and the row menus are hidden.
     */
    public boolean selectionMode = false;
    /**
     * MainApplication.getViewType: true gives one column and the list rows, false two columns and
     * the grid rows.
     */
    public boolean listMode = true;

    /**
     * Returns true when the back press was used: selection mode ends first, then the video list
     * closes and the folder list comes back. false lets MainActivity show its exit dialog.
     */
    public boolean handleBackPressed() {
        if (selectionMode) {
            clearSelection();
            return true;
        }
        if (videoList.getVisibility() == View.VISIBLE) {
            try {
                // Puts back the open folder's full video list, since the search may have narrowed
                // its items. With selectedFolder at -1 the get throws, and the catch lets the back
                // press continue.
                folders.get(selectedFolder).items = new ArrayList<>(selectedVideos);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A new list over the same folder objects, so later searches on folders do not change
            // the backup.
            folders = new ArrayList<>(folderBackup);
            selectedFolderPath = null;
            folderAdapter.notifyDataSetChanged();
            emptyView.setVisibility(folders.size() == 0 ? View.VISIBLE : View.GONE);
            videoList.setVisibility(View.GONE);
            folderList.setVisibility(View.VISIBLE);
            return true;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        emptyView = view.findViewById(R.id.tv_empty_data);
        folderList = view.findViewById(R.id.recycleview);
        videoList = view.findViewById(R.id.recycleview_video);
        videoList.setVisibility(View.GONE);
        // Read once per view creation; a changed view type shows only after the view is rebuilt.
        listMode = MainApplication.getViewType(getActivity());
        // One column in list mode, two in grid mode, the same for both lists.
        folderList.setLayoutManager(new GridLayoutManager(getActivity(), listMode ? 1 : 2));
        videoList.setLayoutManager(new GridLayoutManager(getActivity(), listMode ? 1 : 2));
        folderAdapter = new FolderAdapter();
        videoAdapter = new VideoAdapter();
        folderList.setAdapter(folderAdapter);
        videoList.setAdapter(videoAdapter);

        // Copies and moves are rescanned first; the list reloads when the whole batch is scanned.
        mediaScanner = new MediaScanner(getActivity(), new ScanListener() {
            @Override
            public void onFileScanned(String path, Uri uri) {
            }

            @Override
            public void onAllFilesScanned(String[] paths) {
                // A fresh list, so the next batch does not scan these paths again.
                changedPaths = new ArrayList<>();
                // Reload and the adapter updates touch views, so they are posted to the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        reload();
                        clearSelection();
                    }
                });
            }
        });
        // Loader id 1, the id MainActivity restarts after the sort dialog.
        LoaderManager.getInstance(this).initLoader(1, null, this);
        return view;
    }

    public void reload() {
        // restartLoader runs onCreateLoader again, so a changed sort order takes effect.
        LoaderManager.getInstance(this).restartLoader(1, null, this);
    }

    /**
     * The stored sort order: 0/1 title, 2/3 date added, 4/5 size, even descending and odd
     * ascending; any other value sorts by title descending.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String[] orders = {"title DESC", "title ASC", "date_added DESC", "date_added ASC", "_size DESC", "_size ASC"};
        int sortingOrder = MainApplication.getSortingOrder(getActivity());
        // A stored 3 gives "date_added ASC"; a stored 9 or -1 falls back to "title DESC".
        String order = sortingOrder >= 0 && sortingOrder < orders.length ? orders[sortingOrder] : orders[0];
        // All columns, every row of the external video table.
        return new CursorLoader(getActivity(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, order);
    }

    /**
     * Groups the rows by parent directory, in cursor order, then reopens the open folder by path.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Results from loaders other than id 1 leave the lists as they are.
        if (loader.getId() != 1) return;
        folders = new ArrayList<>();
        try {
            // A cursor handed over again may already be past its first row; moving to -1 makes the
            // loop start from the top.
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                MediaItem video = new MediaItem();
                video.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                video.name = new File(video.path).getName();
                video.duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                // Every video whose parent directory is the same lands in one folder. The search
                // over folders is linear, so a load costs about rows times folders.
                String folderPath = new File(video.path).getParentFile().getAbsolutePath();
                FolderItem folder = null;
                for (FolderItem f : folders) {
                    if (f.path.equals(folderPath)) {
                        folder = f;
                        break;
                    }
                }
                if (folder == null) {
                    folder = new FolderItem();
                    folder.path = folderPath;
                    folder.items = new ArrayList<>();
                    folders.add(folder);
                }
                // A folder is only created along with its first video, so each folder has at least
                // one item; the grid thumbnail relies on that.
                folder.items.add(video);
            }
        } catch (Exception e) {
            // A failure partway keeps the folders built so far.
            e.printStackTrace();
        }
        folderBackup = new ArrayList<>(folders);
        emptyView.setVisibility(folders.size() == 0 ? View.VISIBLE : View.GONE);
        folderAdapter.notifyDataSetChanged();
        if (selectedFolderPath != null) {
            for (int i = 0; i < folders.size(); i++) {
                // Compared ignoring case to find the folder that was open before the reload.
                if (folders.get(i).path.equalsIgnoreCase(selectedFolderPath)) {
                    openFolder(i);
                    return;
                }
            }
            // The open folder has no videos left.
            selectedFolder = -1;
            // With videoList visible this switches back to the folder list; the write-back in
            // handleBackPressed then fails on index -1 and is caught.
            handleBackPressed();
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    public void openFolder(int position) {
        selectedFolder = position;
        selectedFolderPath = folders.get(position).path;
        // Copied so that later changes to the folder's items, as by the search, leave this full
        // list intact.
        selectedVideos = new ArrayList<>(folders.get(position).items);
        videoAdapter.notifyDataSetChanged();
        emptyView.setVisibility(View.GONE);
        folderList.setVisibility(View.GONE);
        videoList.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the player on one video, with the open folder's videos as its playlist.
     */
    public void play(String path) {
        // The playlist is every video of the open folder, even when the visible list is narrowed.
        ArrayList<String> paths = new ArrayList<>();
        for (MediaItem item : selectedVideos) {
            paths.add(item.path);
        }
        Intent intent = new Intent(getActivity(), ZoomablePlayerScreenActivity2.class);
        intent.putExtra("path", path);
        intent.putExtra("list", paths);
        startActivity(intent);
    }

    public void setSelectionMode(boolean enable) {
        selectionMode = enable;
        // The cast throws if the host is not a MainActivity or the fragment is detached; the
        // exception is caught and the flag above is already set.
        try {
            ((MainActivity) getActivity()).setSelectionMode(enable, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearSelection() {
        // Each adapter's clear also calls setSelectionMode(false), so both lists leave selection
        // mode.
        folderAdapter.clearFolderSelection();
        videoAdapter.clearSelection();
    }

    /**
     * The selection bar and MainActivity's menu: "menu_copy", "menu_move", "menu_delete",
     * "menu_share" or "menu_info" on what is selected in the visible list.
     */
    public void handleMenuAction(String action) {
        // Folder selections expand to every video of each selected folder.
        ArrayList<String> paths = videoList.getVisibility() == View.VISIBLE
                ? videoAdapter.getSelectedPaths() : folderAdapter.getSelectedPaths();
        if (paths.size() == 0) {
            Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
            return;
        }
        applyAction(action, paths);
    }

    /**
     * Runs one file action on the given videos. Copies and moves go to the folder the user picks;
     * rename keeps the extension of the single file.
     */
    public void applyAction(String action, final ArrayList<String> paths) {
        if (action.equals("menu_copy") || action.equals("menu_move")) {
            final boolean move = action.equals("menu_move");
            FileBrowserDialog browser = new FileBrowserDialog(new FileBrowserDialog.ActionListener() {
                @Override
                public void onConfirm(Dialog dialog, String folderPath, int type) {
                    // Each file is handled on its own: a failure shows a toast and skips to the
                    // next file, and the rest still proceed.
                    for (String path : paths) {
                        File file = new File(path);
                        File target = new File(folderPath, file.getName());
                        if (move) {
                            // renameTo returns false instead of throwing when the move cannot be
                            // done.
                            if (!file.renameTo(target)) {
                                Toast.makeText(getActivity(), "Move failed: " + file.getName(), Toast.LENGTH_SHORT).show();
                                continue;
                            }
                            // The old path is scanned too, so its media row is dropped; the new
                            // path is added below.
                            changedPaths.add(path);
                        } else {
                            // A copy never overwrites an existing file of the same name.
                            if (target.exists()) {
                                Toast.makeText(getActivity(), "File already exists: " + file.getName(), Toast.LENGTH_SHORT).show();
                                continue;
                            }
                            try (FileChannel in = new FileInputStream(file).getChannel();
                                 FileChannel out = new FileOutputStream(target).getChannel()) {
                                in.transferTo(0, in.size(), out);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Removes what was written of a failed copy.
                                target.delete();
                                Toast.makeText(getActivity(), "Copy failed: " + file.getName(), Toast.LENGTH_SHORT).show();
                                continue;
                            }
                        }
                        changedPaths.add(target.getAbsolutePath());
                    }
                    // Hands over the whole gathered list; onAllFilesScanned reloads and clears the
                    // selection once it is scanned.
                    mediaScanner.enqueuePaths(changedPaths);
                    dialog.dismiss();
                }
            });
            Bundle args = new Bundle();
            args.putInt("type", move ? 1 : 0);
            browser.setArguments(args);
            browser.setCancelable(false);
            browser.show(getChildFragmentManager(), "");
        } else if (action.equals("menu_delete")) {
            DeleteConfirmDialog confirm = new DeleteConfirmDialog(new DeleteConfirmDialog.DeleteListener() {
                @Override
                public void confirmDelete(View view, Dialog dialog) {
                    for (String path : paths) {
                        // Only files actually deleted are scanned, so their media rows go away.
                        if (new File(path).delete()) {
                            MediaScannerConnection.scanFile(getActivity(), new String[]{path}, null, null);
                        }
                    }
                    dialog.dismiss();
                    clearSelection();
                    // The reload waits 1000 ms rather than for the scan callbacks, which are
                    // passed as null.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            reload();
                        }
                    }, 1000);
                }

                @Override
                public void cancelDelete(View view, Dialog dialog) {
                    dialog.dismiss();
                }
            });
            Bundle args = new Bundle();
            args.putInt("type", 0);
            confirm.setArguments(args);
            confirm.setCancelable(false);
            confirm.show(getChildFragmentManager(), "");
        } else if (action.equals("menu_share")) {
            ArrayList<Uri> uris = new ArrayList<>();
            for (String path : paths) {
                // Files are shared as FileProvider URIs with a read grant, not as file paths.
                uris.add(FileProvider.getUriForFile(getActivity(), "com.ralmevia.videoplayermy.fileProvider", new File(path)));
            }
            Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE);
            share.setType("video/*");
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            try {
                startActivity(Intent.createChooser(share, "Share Video using"));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            clearSelection();
        } else if (action.equals("menu_info")) {
            // a video row's menu (no selection) tells of that one file
            FileInfoDialog2 info = videoList.getVisibility() == View.VISIBLE && !selectionMode
                    ? new FileInfoDialog(paths.get(0)) : new FileInfoDialog2(paths);
            Bundle args = new Bundle();
            args.putInt("id", 1);
            info.setArguments(args);
            info.show(getChildFragmentManager(), "");
            clearSelection();
        } else if (action.equals("menu_rename")) {
            // Only the first path is renamed; the video row menu passes exactly one.
            final File old = new File(paths.get(0));
            RenameDialog2 rename = new RenameDialog2(new RenameDialog2.RenameListener() {
                @Override
                public void onRename(View view, Dialog dialog, String name) {
                    // The last dot splits off the extension: renaming "clip.final.mp4" to
                    // "holiday" gives "holiday.mp4", and a name without a dot gains no extension.
                    String extension = old.getName().lastIndexOf(".") >= 0 ? old.getName().substring(old.getName().lastIndexOf(".")) : "";
                    File renamed = new File(old.getParentFile(), name + extension);
                    if (old.renameTo(renamed)) {
                        // Both paths are scanned, so the old entry goes and the new one appears.
                        changedPaths.add(old.getAbsolutePath());
                        changedPaths.add(renamed.getAbsolutePath());
                        mediaScanner.enqueuePaths(changedPaths);
                    }
                    dialog.dismiss();
                }
            });
            Bundle args = new Bundle();
            // The dialog starts with the current name less its extension, which onRename adds
            // back.
            args.putString("filename", TimeUtils.stripExtension(old.getName()));
            rename.setArguments(args);
            rename.show(getChildFragmentManager(), "");
        }
    }

    /**
     * The row's popup menu: each item's resource name is the action applyAction runs.
     */
    public void showRowMenu(View anchor, int menu, final ArrayList<String> paths) {
        PopupMenu popup = new PopupMenu(getActivity(), anchor);
        popup.getMenuInflater().inflate(menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(android.view.MenuItem item) {
                // A menu item with the id menu_delete runs the delete branch; an id matching no
                // branch does nothing.
                applyAction(getResources().getResourceEntryName(item.getItemId()), paths);
                return true;
            }
        });
        popup.show();
    }

    /**
     * One row of either list: name, count or duration, thumbnail, selection mark and menu button.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * nameText shows a folder or video name, and countText the video count or the duration.
         */
        public TextView nameText, countText;
        public ImageView thumbImage, moreButton, selectButton;

        public ItemHolder(View view, int thumbId) {
            super(view);
            nameText = view.findViewById(R.id.tv_foldername);
            countText = view.findViewById(R.id.tv_videocount);
            // The thumbnail view id differs between the folder and video layouts.
            thumbImage = view.findViewById(thumbId);
            moreButton = view.findViewById(R.id.iv_more);
            selectButton = view.findViewById(R.id.iv_select);
            // A long press starts selection mode, then the click toggles this row.
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (!selectionMode) {
                        setSelectionMode(true);
                    }
                    // performClick runs the adapter's click listener, which toggles this row
                    // because selection mode is now on.
                    v.performClick();
                    return true;
                }
            });
        }

        public void bindSelection(boolean selected) {
            // In selection mode the menu button gives way to the selection mark.
            moreButton.setVisibility(selectionMode ? View.GONE : View.VISIBLE);
            selectButton.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
            selectButton.setImageResource(selected ? R.drawable.ic_selected : R.drawable.ic_unselected);
        }
    }

    public class FolderAdapter extends RecyclerView.Adapter<ItemHolder> {
        public final VideoListFragment fragment = VideoListFragment.this;

        @Override
        public int getItemCount() {
            return folders.size();
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The layout is chosen when the holder is created, following listMode.
            int layout = listMode ? R.layout.adepter_video_folderlist : R.layout.adepter_video_folder_grid;
            return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false), R.id.iv_folder);
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, final int position) {
            final FolderItem folder = folders.get(position);
            holder.nameText.setText(new File(folder.path).getName());
            holder.countText.setText(folder.items.size() + " Videos");
            if (listMode) {
                holder.thumbImage.setImageResource(R.drawable.ic_folder_box);
            } else {
                // The grid thumbnail is the first video of the folder, which always exists.
                Glide.with(VideoListFragment.this).load(folder.items.get(0).path).into(holder.thumbImage);
            }
            holder.bindSelection(folder.selected);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!selectionMode) {
                        // The position is captured at bind time; it indexes folders when the row
                        // is tapped.
                        openFolder(position);
                        return;
                    }
                    folder.selected = !folder.selected;
                    // Deselecting the last folder ends selection mode through
                    // clearFolderSelection.
                    if (getSelectedPaths().size() == 0) {
                        clearFolderSelection();
                    }
                    notifyDataSetChanged();
                }
            });
            holder.moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A folder's menu acts on every video in it.
                    ArrayList<String> paths = new ArrayList<>();
                    for (MediaItem item : folder.items) {
                        paths.add(item.path);
                    }
                    showRowMenu(v, R.menu.menu_folder, paths);
                }
            });
        }

        /**
         * Every video of every selected folder.
         */
        public ArrayList<String> getSelectedPaths() {
            ArrayList<String> paths = new ArrayList<>();
            for (FolderItem folder : folders) {
                if (folder != null && folder.selected) {
                    for (MediaItem item : folder.items) {
                        paths.add(item.path);
                    }
                }
            }
            return paths;
        }

        public void clearFolderSelection() {
            for (FolderItem folder : folders) {
                if (folder != null) folder.selected = false;
            }
            // Leaving selection mode also updates MainActivity through setSelectionMode.
            setSelectionMode(false);
            notifyDataSetChanged();
        }
    }

    public class VideoAdapter extends RecyclerView.Adapter<ItemHolder> {
        public final VideoListFragment fragment = VideoListFragment.this;

        public ArrayList<MediaItem> items() {
            try {
                // With selectedFolder at -1 or out of range, the get throws and an empty list
                // stands in, so the video list shows no rows.
                return folders.get(selectedFolder).items;
            } catch (Exception e) {
                return new ArrayList<>();
            }
        }

        @Override
        public int getItemCount() {
            return items().size();
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int layout = listMode ? R.layout.adepter_video_list : R.layout.adepter_video_grid;
            return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false), R.id.iv_videothumb);
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            final MediaItem video = items().get(position);
            holder.nameText.setText(video.name);
            // The duration in milliseconds is passed as text to be formatted.
            holder.countText.setText(TimeUtils.formatTimestamp(String.valueOf(video.duration)));
            Glide.with(VideoListFragment.this).load(video.path).into(holder.thumbImage);
            holder.bindSelection(video.selected);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!selectionMode) {
                        // Outside selection mode a tap plays the video at once.
                        play(video.path);
                        return;
                    }
                    video.selected = !video.selected;
                    if (getSelectedPaths().size() == 0) {
                        // Inside this adapter this call is the adapter's own clearSelection, which
                        // unmarks the items and leaves selection mode.
                        clearSelection();
                    }
                    notifyDataSetChanged();
                }
            });
            holder.moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> paths = new ArrayList<>();
                    // The row menu acts on this video alone.
                    paths.add(video.path);
                    showRowMenu(v, R.menu.menu_video, paths);
                }
            });
        }

        public ArrayList<String> getSelectedPaths() {
            ArrayList<String> paths = new ArrayList<>();
            for (MediaItem item : items()) {
                // Only the open folder's items are looked at, as the list currently holds them.
                if (item != null && item.selected) paths.add(item.path);
            }
            return paths;
        }

        public void clearSelection() {
            for (MediaItem item : items()) {
                if (item != null) item.selected = false;
            }
            // Also turns selection mode off in MainActivity through the fragment's
            // setSelectionMode.
            setSelectionMode(false);
            notifyDataSetChanged();
        }
    }
}
