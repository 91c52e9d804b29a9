/*
 * Shows the tracks returned by the favorites store in a RecyclerView, as a one-column list or a
 * two-column grid, and acts on them. onCreateView builds the views, store, adapter and a media
 * scanner; onResume then fills the shared tracks list through reloadTracks, and the adapter reads
 * that list through the enclosing instance on every call. A tap plays a track, a long press starts
 * a selection mode the activity is told about, and onMenuAction applies share, remove, info, copy
 * or move to the selected paths. Copies and moves collect touched paths in temppaths for a delayed
 * scan whose completion callback clears them and reloads.
 */
package app.audio;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevia.videoplayermy.MainApplication;
import com.ralmevia.videoplayermy.MusicMainActivity;
import com.ralmevia.videoplayermy.R;

import app.dialog2.DeleteConfirmDialog;
import app.dialog2.FileBrowserDialog;
import app.dialog2.FileInfoDialog2;
import app.favorite.FavoriteDatabase;
import audio.DurationFormatter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.io.Closeables;
import app.model.AudioItem;
import app.ui.MediaScanner;
import app.ui.ScanListener;
import app.util.MiscUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class AudioListFragment extends Fragment {

    /**
     * Scans the copy and move targets; it is created in onCreateView, so the menu actions assume
     * the view has been built.
     */
    public MediaScanner mediaScanner;
    /**
     * Paths waiting for the media scan. Copy and move append to it, possibly over several
     * operations, and it is replaced with a new empty list only when the scanner reports that all
     * files were scanned.
     */
    public ArrayList<String> temppaths = new ArrayList<>();

    /**
     * Request for the bundled music icon, built once in onCreateView and set as the thumbnail of
     * every album-art load so the icon can show while the art loads.
     */
    public RequestBuilder<Drawable> thumbRequest;
    public RecyclerView recyclerView;
    public AudioAdapter adapter;
    public TextView emptyView;
    /**
     * Replaced as a whole by reloadTracks rather than cleared, so code still holding the old list
     * keeps the old contents; the adapter always goes through this field.
     */
    public ArrayList<AudioItem> tracks = new ArrayList<>();
    public FavoriteDatabase audioStore;
    /**
     * Options for the placeholder icon only: cache every variant on disk and skip the fade-in
     * animation.
     */
    public final RequestOptions imageOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
            .dontAnimate();
    /**
     * Read from MainApplication.getViewType in onCreateView and again in
     * notifyDataSetChanged(false). The holder constructor and onBindViewHolder both branch on it,
     * so it must not change while an adapter whose holders were built under the other value is
     * still attached.
     */
    public boolean singleColumn = true;
    /**
     * True between a long press and clearSelection; while set, taps toggle selection instead of
     * playing, and rows show the select mark in place of the more button.
     */
    public boolean inSelectionMode = false;

    /**
     * Binds tracks to rows; every count, lookup and click handler reads the enclosing fragment's
     * current tracks list, so reloading that list and notifying the adapter is enough to refresh
     * it.
     */
    public class AudioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return tracks.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder;
            if (singleColumn) {
                View viewItem = MiscUtils.inflate2(parent, R.layout.adepter_audio, parent, false);
                viewHolder = new AudioViewHolder(viewItem);
            } else {
                View viewItem = MiscUtils.inflate2(parent, R.layout.adepter_audio_grid, parent, false);
                viewHolder = new AudioViewHolder(viewItem);
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final AudioViewHolder itemViewHolder = (AudioViewHolder) holder;
            String durationTxt = "";
            // The duration string is parsed as a long and formatted; when it is not a number the
            // text stays empty and the separator below is dropped. In list mode a valid duration
            // shows as its formatted text, then " | ", then the artist, while an unparsable one
            // such as "abc" shows the artist alone.
            try {
                final long duration = Long.parseLong(tracks.get(position).duration);
                durationTxt = DurationFormatter.format(duration);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // The grid has a separate artist view, which the holder only finds when singleColumn
            // is false; the list packs duration and artist into one line.
            if (!singleColumn) {
                itemViewHolder.trackCountView.setText(durationTxt.isEmpty() ? "" : durationTxt);
                itemViewHolder.artistView.setText(tracks.get(position).artist);
            } else {
                itemViewHolder.trackCountView.setText((durationTxt.isEmpty() ? "" : MiscUtils.concatTwoStrings(durationTxt, " | ")) + tracks.get(position).artist);
            }
            itemViewHolder.folderNameView.setText(tracks.get(position).title);
            // Album-art content URI derived from the track id; it is also passed to the
            // more-button listener and to the activity when the row is tapped.
            final String albumArtUri = MiscUtils.appendIntAndString(new StringBuilder().append("content://media/external/audio/media/"), tracks.get(position).id, "/albumart");

            // A failure while starting the Glide load is printed and no new image request is made
            // for the row.
            try {
                RequestBuilder<Drawable> thumbReq = Glide.with(getActivity()).load(albumArtUri);
                thumbReq.thumbnail(thumbRequest);
                thumbReq.into(itemViewHolder.thumbView);
            } catch (Exception e) {
                e.printStackTrace();
            }


            // In selection mode the more button is hidden and the select icon mirrors the track's
            // selected flag; otherwise the select icon is hidden and the more button shown.
            if (inSelectionMode) {
                ((AudioViewHolder) holder).moreButton.setVisibility(View.GONE);
                if (tracks.get(position).selected) {
                    ((AudioViewHolder) holder).selectView.setImageResource(R.drawable.ic_selected);
                } else {
                    ((AudioViewHolder) holder).selectView.setImageResource(R.drawable.ic_unselected);
                }
                ((AudioViewHolder) holder).selectView.setVisibility(View.VISIBLE);


            } else {
                ((AudioViewHolder) holder).selectView.setVisibility(View.GONE);
                ((AudioViewHolder) holder).moreButton.setVisibility(View.VISIBLE);
            }

            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the tapped track, then counts selected tracks across the whole list;
                    // reaching zero leaves selection mode. For example, with one track selected,
                    // tapping it again unselects it, the count is 0, and clearSelection hides the
                    // select marks and tells the activity.
                    if (inSelectionMode) {
                        boolean tem = tracks.get(position).selected;
                        tracks.get(position).selected = !tem;

                        int coun = 0;
                        for (int i = 0; i < outerFragment().tracks.size(); i++) {
                            try {
                                if (outerFragment().tracks.get(i).selected) {
                                    coun++;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (coun == 0) {
                            try {
                                adapter.clearSelection();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        AudioAdapter.this.notifyDataSetChanged();
                    } else {
                        // Outside selection mode the track is played: when it is already queued
                        // and the player is paused, the controller gets just that item through
                        // playItem; otherwise the whole current list and this track go to
                        // playList. The activity then gets the art URI, title and artist.
                        AudioItem audioItem = tracks.get(position);
                        if (audioItem != null) {
                            if (PlaybackController.getInstance().isInQueue(audioItem) && PlaybackController.getInstance().paused) {
                                PlaybackController.getInstance().playItem(audioItem);
                            } else {
                                PlaybackController.getInstance().playList(tracks, audioItem, 1, -1);
                            }
                        }
                        ((MusicMainActivity) getActivity()).updateSongInfo(albumArtUri, tracks.get(position).title, tracks.get(position).artist);
                    }
                }
            });

            // The more button opens the per-row popup menu, carrying the adapter, holder,
            // bind-time position and art URI it needs.
            itemViewHolder.moreButton.setOnClickListener(new ItemClickListener(this, itemViewHolder, position, albumArtUri));

            // A long press switches on selection mode if it is off and redraws all rows, then
            // performClick runs the click handler above, which now flips the pressed track's flag,
            // so entering the mode this way leaves the pressed row selected. Returning true
            // consumes the press.
            itemViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (!inSelectionMode) {
                        inSelectionMode = true;
                        ((MusicMainActivity) getActivity()).setSelectionMode(inSelectionMode, (recyclerView.getVisibility() == View.VISIBLE));
                        notifyDataSetChanged();
                    }
                    v.performClick();
                    return true;
                }
            });
        }

        /**
         * Leaves selection mode: tells the activity, passing whether the list is visible, clears
         * every track's selected flag and redraws.
         */
        public void clearSelection() {
            inSelectionMode = false;
            ((MusicMainActivity) getActivity()).setSelectionMode(inSelectionMode, (recyclerView.getVisibility() == View.VISIBLE));
            for (int i = 0; i < tracks.size(); i++) {
                try {
                    tracks.get(i).selected = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            notifyDataSetChanged();
        }
        /**
         * Gives the popup listeners access to the fragment's tracks, store and activity.
         */
        final AudioListFragment outerFragment() {
            return AudioListFragment.this;
        }

        /**
         * Collects the paths of selected tracks in list order; returns an empty list when none are
         * selected, which each menu action treats as a prompt to select first.
         */
        public ArrayList<String> getSelectedPaths() {
            ArrayList<String> temp = new ArrayList<>();
            try {
                for (int i = 0; i < tracks.size(); i++) {
                    try {
                        if (tracks.get(i).selected) {
                            try {
                                temp.add(tracks.get(i).path);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return temp;
        }

        /**
         * Holds the row views; artistView is looked up only in grid mode and stays null in list
         * mode.
         */
        public class AudioViewHolder extends RecyclerView.ViewHolder {

            public TextView folderNameView;
            public TextView artistView;
            public TextView trackCountView;
            public ImageView thumbView;
            public ImageView moreButton;
            public ImageView selectView;

            public AudioViewHolder(View itemView) {
                super(itemView);
                thumbView = (ImageView) itemView.findViewById(R.id.iv_videothumb);
                folderNameView = (TextView) itemView.findViewById(R.id.tv_foldername);
                trackCountView = (TextView) itemView.findViewById(R.id.tv_videocount);
                moreButton = (ImageView) itemView.findViewById(R.id.iv_more);
                selectView = (ImageView) itemView.findViewById(R.id.iv_select);


                if (!singleColumn) {
                    artistView = (TextView) itemView.findViewById(R.id.tv_artist);
                    artistView.setVisibility(View.VISIBLE);
                }
                trackCountView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Sets the system default ringtone to the MediaStore external audio URI for the track's
         * id. Writing this setting needs the write-settings grant, which the popup menu checks on
         * API 23 and above before calling here.
         */
        public void setAsRingtone(final AudioItem audioItem, Activity context) {
                RingtoneManager.setActualDefaultRingtoneUri(
                        context,
                        RingtoneManager.TYPE_RINGTONE,
                        Uri.parse(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/" + audioItem.id)
                );
                Toast.makeText(getContext(), "Set ringtone sucessfully.", Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Builds a new list from the favorites store instead of clearing the old one, notifies the
     * adapter and shows the empty message when nothing is stored. Needs audioStore, adapter and
     * emptyView from onCreateView.
     */
    public void reloadTracks() {
        tracks = new ArrayList<>();
        tracks.addAll(audioStore.getFavorites(getActivity()));
        adapter.notifyDataSetChanged();
        if (tracks.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches a menu action name, compared ignoring case, over the selected paths; each action
     * shows a prompt and does nothing else when no track is selected. Names other than the five
     * handled are ignored.
     */
    public void onMenuAction(String action) {
        if (action.equalsIgnoreCase("menu_share")) {
            ArrayList<String> temp = adapter.getSelectedPaths();
            if (temp.size() == 0) {
                Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction("android.intent.action.SEND_MULTIPLE");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.");
                    sendIntent.setType("audio/*");
                    ArrayList<Uri> files = new ArrayList<Uri>();
                    for (int i = 0; i < temp.size(); i++) {
                        Uri uri;
                        File file = new File(temp.get(i));
                        // Before API 24 plain file URIs are shared; from API 24 the platform
                        // rejects a file URI sent to another app, so a content URI is obtained
                        // from the FileProvider.
                        if (Build.VERSION.SDK_INT < 24) {
                            uri = Uri.fromFile(file);
                        } else {
                            uri = FileProvider.getUriForFile(getActivity(), "com.ralmevia.videoplayermy.fileProvider", file);
                        }
                        files.add(uri);
                    }
                    sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
                    startActivity(sendIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (action.equalsIgnoreCase("menu_delete")) {
            // Remove works on the favorites store only: each selected path is deleted from it by
            // absolute path and the list is reloaded after each one; files on disk are not
            // touched.
            final ArrayList<String> temppaths = adapter.getSelectedPaths();
            if (temppaths.size() == 0) {
                Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    DeleteConfirmDialog deleteC = new DeleteConfirmDialog(new DeleteConfirmDialog.DeleteListener() {
                        @Override
                        public void confirmDelete(View anchor, Dialog dialog) {
                            try {
                                for (int ie = 0; ie < temppaths.size(); ie++) {
                                    File file = new File(temppaths.get(ie));
                                    audioStore.deleteByPath(file.getAbsolutePath());
                                    try {
                                        reloadTracks();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                            Toast.makeText(getActivity(), "Delete", Toast.LENGTH_LONG).show();
                            dialog.dismiss();
                        }

                        @Override
                        public void cancelDelete(View anchor, Dialog dialog) {
                            dialog.dismiss();
                        }
                    });
                    Bundle b = new Bundle();
                    b.putInt("type", 0);
                    deleteC.setArguments(b);
                    // The dialog cannot be dismissed by back or an outside touch, so it closes
                    // only through its confirm or cancel callback.
                    deleteC.setCancelable(false);
                    deleteC.show(getFragmentManager(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (action.equalsIgnoreCase("menu_info")) {
            // Info passes all selected paths to one dialog.
            final ArrayList<String> temppaths = adapter.getSelectedPaths();
            if (temppaths.size() == 0) {
                Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    FileInfoDialog2 fileInfo = new FileInfoDialog2(temppaths);
                    Bundle b = new Bundle();
                    b.putInt("id", 2);
                    fileInfo.setArguments(b);
                    fileInfo.show(getFragmentManager(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (action.equalsIgnoreCase("menu_copy")) {
            // Copy asks for a destination folder, which the browser dialog hands back as message.
            final ArrayList<String> temppaths = adapter.getSelectedPaths();
            if (temppaths.size() == 0) {
                Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    FileBrowserDialog fb2 = new FileBrowserDialog(new FileBrowserDialog.ActionListener() {
                        @Override
                        public void onConfirm(Dialog dialog, String message, int sortMode) {

                            try {
                                // Each selected file goes to the chosen folder under its own name,
                                // and the new path is added to the fragment's temppaths field, not
                                // the local selection list of the same name. For example, /a/x.mp3
                                // copied to /b becomes /b/x.mp3.
                                File cFile = new File(message);
                                for (int is = 0; is < temppaths.size(); is++) {
                                    File file = new File(temppaths.get(is));
                                    File newfile = new File(cFile, file.getName());
                                    AudioListFragment.this.temppaths.add(newfile.getAbsolutePath());
                                    copyFile(file.getParentFile().getAbsolutePath(), file.getName(), newfile.getParentFile().getAbsolutePath());
                                }
                                // Half a second later the whole pending list is handed to the
                                // scanner; it is cleared only in onAllFilesScanned.
                                new Handler().postDelayed(
                                        new Runnable() {
                                            public void run() {
                                                mediaScanner.enqueuePaths(AudioListFragment.this.temppaths);
                                            }
                                        },
                                        500);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            dialog.dismiss();
                        }
                    });
                    Bundle b = new Bundle();
                    b.putInt("type", 0);
                    fb2.setArguments(b);
                    fb2.setCancelable(false);
                    fb2.show(getFragmentManager(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        } else if (action.equalsIgnoreCase("menu_move")) {
            // Move uses the same folder dialog as copy.
            final ArrayList<String> temppaths = adapter.getSelectedPaths();


            if (temppaths.size() == 0) {
                Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
            } else {
                try {
                    FileBrowserDialog fb2 = new FileBrowserDialog(new FileBrowserDialog.ActionListener() {
                        @Override
                        public void onConfirm(Dialog dialog, String message, int sortMode) {

                            try {
                                File cFile = new File(message);
                                // Follows the same steps as menu_copy, then removes each source
                                // whose copy is complete and queues it for the scan too.
                                for (int is = 0; is < temppaths.size(); is++) {
                                    File file = new File(temppaths.get(is));
                                    File newfile = new File(cFile, file.getName());
                                    AudioListFragment.this.temppaths.add(newfile.getAbsolutePath());
                                    copyFile(file.getParentFile().getAbsolutePath(), file.getName(), newfile.getParentFile().getAbsolutePath());
                                    // The source is deleted only when it is not the same file as
                                    // the destination, the copy exists and its length matches,
                                    // since copyFile logs failures instead of throwing. Moving
                                    // /a/x.mp3 into /a therefore keeps the file, because copyFile
                                    // skips it and the canonical paths are equal.
                                    if (!newfile.getCanonicalPath().equals(file.getCanonicalPath()) && newfile.exists() && newfile.length() == file.length()
                                            && file.delete()) {
                                        AudioListFragment.this.temppaths.add(file.getAbsolutePath());
                                    }
                                }
                                new Handler().postDelayed(
                                        new Runnable() {
                                            public void run() {
                                                mediaScanner.enqueuePaths(AudioListFragment.this.temppaths);
                                            }
                                        },
                                        500);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            dialog.dismiss();
                        }
                    });
                    Bundle b = new Bundle();
                    b.putInt("type", 0);
                    fb2.setArguments(b);
                    fb2.setCancelable(false);
                    fb2.show(getFragmentManager(), "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadTracks();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets up everything reloadTracks and the menu actions rely on; the fragment lifecycle
        // runs this before onResume, which fills the list.
        View view = inflater.inflate(R.layout.fragment_audio, container, false);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_music);
        emptyView = (TextView) view.findViewById(R.id.tv_empty_data);

        audioStore = new FavoriteDatabase(getActivity());
        // The span count follows the stored view type: one for the list, two for the grid.
        singleColumn = MainApplication.getViewType(getActivity());
        if (singleColumn) {
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        }
        thumbRequest = Glide.with(getActivity()).load(R.drawable.ic_musicaa).apply(imageOptions);

        adapter = new AudioAdapter();
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);


        // Scanner for copied and moved paths. When all files are scanned it empties temppaths,
        // turns selection mode off directly and reloads the list.
        mediaScanner = new MediaScanner(getActivity(),
                new ScanListener() {
                    @Override
                    public void onAllFilesScanned(String[] arr) {
                        System.out.println("====>>>> MediaScan ===>>> Complate");
                        temppaths = new ArrayList<>();
                        inSelectionMode = false;
                        reloadTracks();
                    }

                    @Override
                    public void onFileScanned(String path, Uri uri) {
                        System.out.println("====>>>> MediaScan ===>>> " + path);
                    }
                });
        return view;
    }

    /**
     * Copies inputPath/inputFile into outputPath under the same name, creating outputPath if
     * needed. Errors are logged and swallowed, so callers cannot tell a failed copy from a good
     * one.
     */
    public void copyFile(String inputPath, String inputFile, String outputPath) {

        InputStream in = null;
        OutputStream out = null;
        try {
            File dir = new File(outputPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // Source and destination resolving to the same file are skipped, since opening a
            // FileOutputStream on the source would truncate it before it is read.
            if (new File(inputPath, inputFile).getCanonicalPath().equals(new File(outputPath, inputFile).getCanonicalPath())) {
                return;
            }
            in = new FileInputStream(inputPath + "/" + inputFile);
            out = new FileOutputStream(outputPath + "/" + inputFile);

            // Copies in 1 KB chunks until read returns -1 at end of file.
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();
            out.flush();
            out.close();
        } catch (FileNotFoundException fnfe1) {
            Log.e("tag", fnfe1.getMessage());
        } catch (Exception e) {
            Log.e("tag", e.getMessage());
        } finally {
            // Closes both streams again, which also covers the paths where an exception skipped
            // the closes above.
            Closeables.closeQuietly(in);
            Closeables.closeQuietly(out);
        }
    }

    /**
     * true only reloads the data; false re-reads the view type and rebuilds the layout manager and
     * adapter on the UI thread, so new holders are inflated with the matching layout and find the
     * artist view when the grid needs it.
     */
    public void notifyDataSetChanged(boolean resume) {
        System.out.println("====>>>>>> notifyDataSet " + resume);
        if (resume) {
            reloadTracks();
        } else {
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    singleColumn = MainApplication.getViewType(getActivity());
                    if (singleColumn) {
                        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                        try {
                            // A fresh adapter is needed because existing holders were built for
                            // the old layout and would lack or carry the artist view.
                            adapter = new AudioAdapter();
                            recyclerView.setAdapter(adapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                        try {
                            adapter = new AudioAdapter();
                            recyclerView.setAdapter(adapter);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }
}
