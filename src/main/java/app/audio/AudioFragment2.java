/*
 * Lists the device's audio from MediaStore in a RecyclerView and handles playback, multi-selection
 * and file operations on the selected tracks. onCreateView picks a one- or two-column layout from
 * the saved view type and starts loader 5, whose sort order comes from the saved sorting choice.
 * onLoadFinished rebuilds songs, the list that the adapter, the popup menu listeners and
 * PlaybackController.playList all read by position. Selection lives in each AudioItem's selected
 * flag plus the fragment's selectionMode flag: a long press sets it, and refreshList clears it.
 * handleMenuAction applies share, delete, info, copy or move to the selected paths. Copy and move
 * collect changed paths in pendingPaths for MediaScanner, whose completion callback restarts the
 * loader and leaves selection mode.
 */
package app.audio;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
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
import audio.DurationFormatter;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import app.io.Closeables;
import app.loader.LoaderManager2;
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

public class AudioFragment2 extends Fragment implements LoaderManager2.LoaderCallbacks {

    public RecyclerView recyclerView;
    public TextView emptyView;

    /**
     * Created in onCreateView and still null before it; refreshList absorbs a call made that early
     * through its catch.
     */
    public AudioAdapter adapter;

    /**
     * Shared Glide options: caches both source and resized images on disk, loads at original size
     * (Glide treats Integer.MIN_VALUE as its original-size marker), and skips the fade-in
     * animation.
     */
    public final RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL) .override(Integer.MIN_VALUE, Integer.MIN_VALUE) .dontAnimate();


    /**
     * True gives a one-column list and false a two-column grid; onCreateViewHolder,
     * AudioViewHolder and onBindViewHolder all branch on it.
     */
    public boolean listMode = true;
    /**
     * While true, tapping a row toggles its selection instead of playing it; a long press sets it,
     * and clearSelection and the scanner's completion callback clear it.
     */
    public boolean selectionMode = false;
    /**
     * Rows in cursor order, indexed by adapter position everywhere, including the popup menu
     * listeners; onLoadFinished replaces it with a new list rather than clearing it.
     */
    public ArrayList<AudioItem> songs = new ArrayList<>();
    /**
     * Request for the bundled music icon, built once and attached as the thumbnail of every
     * album-art load.
     */
    public RequestBuilder<Drawable> thumbRequest;
    public MediaScanner mediaScanner;

    public AudioFragment2() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_audio, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv_music);
        emptyView = (TextView) rootView.findViewById(R.id.tv_empty_data);

        // getViewType yields a boolean here: true gives a GridLayoutManager with a span count of
        // 1, false a span count of 2.
        listMode = MainApplication.getViewType(getActivity());
        if (listMode) {
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        }
        else {
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        }
        thumbRequest = Glide.with(getActivity()).load(R.drawable.ic_musicaa).apply(requestOptions);
        adapter = new AudioAdapter();
        // Declares that adapter changes don't alter the RecyclerView's own size, so it needn't
        // re-measure itself on each notify.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        // Per-file scan results are only printed; the all-files callback resets the copy and move
        // state and reloads the list.
        mediaScanner = new MediaScanner(getActivity(), new ScanListener() {

            @Override
            public void onFileScanned(final String s, final Uri uri) {
                System.out.println("====>>>> MediaScan ===>>> " + s);
            }

            @Override
            public void onAllFilesScanned(final String[] strings) {
                System.out.println("====>>>> MediaScan ===>>> Complate");
                // A fresh list, so the next copy or move enqueues only its own paths.
                pendingPaths = new ArrayList<>();
                selectionMode = false;
                // runOnUiThread keeps the loader restart and the adapter and activity updates on
                // the main thread, whichever thread the callback arrives on.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // restartLoader, unlike initLoader, forces a new MediaStore query, so
                        // copied or moved files show up.
                        LoaderManager2.create(AudioFragment2.this).restartLoader(5, null, AudioFragment2.this);
                        refreshList();
                        ((MusicMainActivity) getActivity()).setSelectionMode(false, true);


                    }
                });
            }
        });

        //calling onCreateLoader
        LoaderManager2.create(this).initLoader(5, null, this);
        return rootView;
    }


    /**
     * Serves only loader id 5; any other id yields null. The saved sort order picks the ORDER BY
     * clause: 0 title descending, 1 title ascending, 2 date added descending, 3 date added
     * ascending, 4 size descending, 5 size ascending. Any other value passes null, which leaves
     * the provider's default order. The null projection requests every column, and onLoadFinished
     * reads seven of them.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

        if (id == 5) {
            int sortType = MainApplication.getSortingOrder(getActivity());
            switch (sortType) {
                // Sort By Name in Descending order
                case 0:
                    return new CursorLoader(getActivity(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.AudioColumns.TITLE + " DESC");
                // Sort By Name in Ascending order
                case 1:
                    return new CursorLoader(getActivity(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.AudioColumns.TITLE + " ASC");
                // Sort By Date in Ascending order
                case 3:
                    return new CursorLoader(getActivity(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.AudioColumns.DATE_ADDED + " ASC");
                // Sort By Date in Descending order
                case 2:
                    return new CursorLoader(getActivity(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.AudioColumns.DATE_ADDED + " DESC");
                // Sort By Size in Ascending order
                case 5:
                    return new CursorLoader(getActivity(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.AudioColumns.SIZE + " ASC");
                // Sort By Size in Descending order
                case 4:
                    return new CursorLoader(getActivity(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.AudioColumns.SIZE + " DESC");
                default:
                    return new CursorLoader(getActivity(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null);

            }
        }
        return null;

    }

    /**
     * Rebuilds songs for loader 5 and toggles the empty view. A row whose columns can't be read
     * falls into the inner catch and is skipped, so the remaining rows still load. With an empty
     * cursor moveToFirst fails, the first read throws into the inner catch, and moveToNext returns
     * false, so songs stays empty. A null cursor throws into the outer catch with the same result.
     */
    @Override
    public void onLoadFinished(Loader loader, Object data) {
        int id = loader.getId();
        Cursor examples = (Cursor) data;
        if (id == 5) {
            // Assigning a new list instead of clearing the old one leaves any earlier reference to
            // the previous list unchanged.
            songs = new ArrayList<>();
            try {
                examples.moveToFirst();
                do {
                    try {
                        long songID = examples.getLong(examples.getColumnIndex(android.provider.MediaStore.Audio.Media._ID));
                        long albumId = examples.getLong(examples.getColumnIndex(android.provider.MediaStore.Audio.Media.ALBUM_ID));
                        String artist = examples.getString(examples.getColumnIndex(android.provider.MediaStore.Audio.Media.ARTIST));
                        String songName = examples.getString(examples.getColumnIndex(android.provider.MediaStore.Audio.Media.TITLE));
                        String displayName = examples.getString(examples.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                        String duration = examples.getString(examples.getColumnIndex(MediaStore.Audio.Media.DURATION));
                        String path = examples.getString(examples.getColumnIndex(MediaStore.Audio.Media.DATA));


                        // Ids and album ids are cast to int, keeping only the low 32 bits of the
                        // column values; duration stays a string and is parsed at bind time.
                        AudioItem item = new AudioItem((int) songID, (int) albumId, artist, songName, path, displayName, duration);

                        songs.add(item);
                    }
                 catch (Exception ex) {
                    ex.printStackTrace();
                }
                }while (examples.moveToNext());
            }
            catch (Exception e) {
                e.printStackTrace();
            }

            // A plain notifyDataSetChanged is enough because the adapter reads the songs field
            // directly and so sees the new list.
            adapter.notifyDataSetChanged();

            if (songs.size() == 0)
                emptyView.setVisibility(View.VISIBLE);
            else
                emptyView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    /**
     * An inner class, so it reads the fragment's songs, listMode and selectionMode as they
     * currently stand; each bind looks up its row by position in songs.
     */
    public class AudioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public class AudioViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbView, moreView, selectView;
            public TextView folderNameView, countView, artistView;

            public AudioViewHolder(View itemView) {
                super(itemView);
                thumbView = (ImageView) itemView.findViewById(R.id.iv_videothumb);
                folderNameView = (TextView) itemView.findViewById(R.id.tv_foldername);
                countView = (TextView) itemView.findViewById(R.id.tv_videocount);
                selectView = (ImageView) itemView.findViewById(R.id.iv_select);
                moreView = (ImageView) itemView.findViewById(R.id.iv_more);

                // artistView is looked up only in grid mode; in list mode it stays null and
                // countView is hidden, so binding code must check listMode before touching
                // artistView.
                if (!listMode) {
                    artistView = (TextView) itemView.findViewById(R.id.tv_artist);
                    artistView.setVisibility(View.VISIBLE);
                }
                else
                    countView.setVisibility(View.GONE);
            }
        }

        /**
         * Fills one row's text, album art and selection icon and installs tap, long-press and
         * overflow listeners, all capturing this bind's position.
         */
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {
            final AudioViewHolder holder = (AudioViewHolder) holder1;

            String count = "";
            try {
                // duration holds milliseconds as a string; a null or non-numeric value makes
                // parseLong throw NumberFormatException, leaving count empty.
                long milliseconds = Long.parseLong(songs.get(position).duration);
                count = DurationFormatter.format(milliseconds);
            }
            catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // Grid rows set duration and artist in separate views. List rows put both into
            // countView, with the duration and " | " prefixed only when a duration was parsed, so
            // an unparsable duration leaves just the artist.
            if (!listMode) {
                holder.countView.setText(!count.isEmpty() ? count : "");
                holder.artistView.setText(songs.get(position).artist);
            }
            else
                holder.countView.setText((!count.isEmpty() ? MiscUtils.concatTwoStrings(count, " | ") : "") + songs.get(position).artist);

            holder.folderNameView.setText(songs.get(position).title);
            // Built from the fixed MediaStore prefix, this song's id and "/albumart"; the same
            // string goes to the activity's now-playing info and to the popup menu.
            final String albumArtUri = MiscUtils.appendIntAndString(new StringBuilder().append("content://media/external/audio/media/"), songs.get(position).id, "/albumart");
            try {
                RequestBuilder<Drawable> request = Glide.with(getActivity()).load(albumArtUri);
                // The bundled icon is shown as the thumbnail while the album art loads.
                request.thumbnail(thumbRequest);
                request.into(holder.thumbView);
            }
            catch (Exception e) {
                e.printStackTrace();
            }

            // In selection mode the overflow button is hidden and the check icon mirrors the
            // item's selected flag.
            if (selectionMode) {
                holder.moreView.setVisibility(View.GONE);
                if(AudioFragment2.this.songs.get(position).selected)
                    holder.selectView.setImageResource(R.drawable.ic_selected);
                else
                    holder.selectView.setImageResource(R.drawable.ic_unselected);
                holder.selectView.setVisibility(View.VISIBLE);
            }
            else {
                holder.selectView.setVisibility(View.GONE);
                holder.moreView.setVisibility(View.VISIBLE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles this row and then counts the selections left; when the count reaches
                    // zero, refreshList leaves selection mode. Example: with one row selected,
                    // tapping it gives size 0, so selection mode ends and the activity is told.
                    if(AudioFragment2.this.selectionMode) {
                        boolean done = songs.get(position).selected;
                        AudioFragment2.this.songs.get(position).selected = !done;

                        int size = 0;
                        for (int i = 0; i < getFragment().songs.size(); i++) {
                            try {
                                if (getFragment().songs.get(i).selected)
                                    size++;
                            }
                            catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if(size == 0)
                            refreshList();
                        AudioAdapter.this.notifyDataSetChanged();
                    }
                    else {
                        AudioItem item = songs.get(position);
                        if (item != null) {
                            // A queued item that is currently paused is resumed in place;
                            // otherwise the whole current list is handed over, starting at this
                            // item.
                            if (PlaybackController.getInstance().isInQueue(item) && PlaybackController.getInstance().paused) {
                                PlaybackController.getInstance().playItem(item);
                            }
                            else {
                                PlaybackController.getInstance().playList(songs, item, 1, -1);
                            }
                        }
                        ((MusicMainActivity) getActivity()).updateSongInfo(albumArtUri, songs.get(position).title, songs.get(position).artist);
                    }
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The long press only enters selection mode; performClick then goes through
                    // the tap listener, which now sees selectionMode true and selects the pressed
                    // row. Returning true marks the long click as handled.
                    if(!AudioFragment2.this.selectionMode) {
                        AudioFragment2.this.selectionMode = true;
                        ((MusicMainActivity) getActivity()).setSelectionMode(true, true);
                        AudioAdapter.this.notifyDataSetChanged();
                    }
                    v.performClick();
                    return true;
                }
            });


            // Each bind creates a new listener holding this holder, position and artwork URI, so
            // the popup acts on the row as it was last bound.
            holder.moreView.setOnClickListener(new PopupMenuClickListener(this, holder, position, albumArtUri));

        }

        /**
         * Leaves selection mode, tells the activity to do the same, unmarks every song and rebinds
         * all rows; the per-item catch keeps one failure from stopping the rest.
         */
        public void clearSelection() {
            AudioFragment2.this.selectionMode = false;
            ((MusicMainActivity) getActivity()).setSelectionMode(false, true);
            for(int i=0; i<AudioFragment2.this.songs.size(); i++) {
                try {
                    AudioFragment2.this.songs.get(i).selected = false;
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Returns the paths of the selected songs in list order, or an empty list when none are
         * selected; each menu action checks for that before acting.
         */
        public ArrayList<String> getSelectedPaths() {
            ArrayList<String> paths = new ArrayList<>();
            try {
                for(int i=0; i<AudioFragment2.this.songs.size(); i++) {
                    try {
                        if(AudioFragment2.this.songs.get(i).selected)
                            try {
                                paths.add(AudioFragment2.this.songs.get(i).path);
                            }
                            catch (Exception e) {
                                e.printStackTrace();
                            }
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return paths;
        }

        @Override
        public int getItemCount() {
            return songs.size();
        }

        /**
         * Inflates the list or grid layout according to listMode, matching the holder
         * constructor's listMode branch.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View rootView = null;
            if(listMode)
                rootView = MiscUtils.inflate2(parent, R.layout.adepter_audio, parent, false);
            else
                rootView = MiscUtils.inflate2(parent, R.layout.adepter_audio_grid, parent, false);
            return new AudioViewHolder(rootView);
        }


        /**
         * Points the system ringtone at this song's MediaStore row; for id 42 the URI is the
         * external audio content URI followed by "/42". From API 23 this needs the write-settings
         * grant that MenuItemClickListener checks first.
         */
        public void setAsRingtone(AudioItem audioItem, Activity ac) {
            RingtoneManager.setActualDefaultRingtoneUri(ac, RingtoneManager.TYPE_RINGTONE, Uri.parse(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/" + audioItem.id));
            Toast.makeText(getContext(), "Set ringtone sucessfully.", Toast.LENGTH_SHORT ).show();
        }

        /**
         * Gives the top-level listener classes a way back to the enclosing fragment and its songs.
         */
        final AudioFragment2 getFragment() {
            return AudioFragment2.this;
        }
    }

    /**
     * Clears the selection and selection mode through the adapter; it does not requery MediaStore,
     * which the loader restarts handle.
     */
    public void refreshList() {
        try {
            adapter.clearSelection();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Paths waiting for a MediaScanner pass: the destinations of copies and moves, plus the
     * sources that moves removed. The copy and move handlers fill it, and the scanner's completion
     * callback replaces it with an empty list.
     */
    public ArrayList<String> pendingPaths = new ArrayList<>();

    /**
     * Copies inputPath/inputFile to outputPath/inputFile, creating outputPath if needed and
     * overwriting any existing file of that name. Errors are logged rather than thrown, so a
     * caller can only detect a failed copy by checking the result file, as the move handler does.
     */
    public void copyFile(String inputPath, String inputFile, String outputPath){
        InputStream in = null;
        OutputStream out = null;
        try{
            //create output directory if it doesn't exist
            File dir = new File (outputPath);
            if (!dir.exists())
                dir.mkdirs();

            // When both names resolve to the same canonical file, opening the output stream would
            // truncate the source before it is read, so the method returns without copying.
            if (new File(inputPath, inputFile).getCanonicalPath().equals(new File(outputPath, inputFile).getCanonicalPath()))
                return;
            in = new FileInputStream(inputPath + "/" + inputFile);
            out = new FileOutputStream(outputPath + "/" + inputFile);
            // Copies in 1 KB chunks; read returns -1 at end of file and may fill only part of the
            // buffer, so each write uses the read count.
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
             }
            in.close();
            out.flush();
            out.close();
            }
        catch(FileNotFoundException fnfe1){
            Log.e("tag", fnfe1.getMessage());
            }
        catch(Exception e){
            Log.e("tag", e.getMessage());
            }
        finally {
            // Runs on every exit, so streams left open by an exception before the explicit close
            // calls still get closed.
            Closeables.closeQuietly(in);
            Closeables.closeQuietly(out);
            }
        }


        /**
         * Runs a toolbar action on the current selection. The tag is matched case-insensitively,
         * and an unknown tag does nothing. Each known action shows a toast instead of acting when
         * nothing is selected.
         */
        public void handleMenuAction(final String tag) {
            if(tag.equalsIgnoreCase("menu_share")) {
                final ArrayList<String> fileIdList = adapter.getSelectedPaths();
                if(fileIdList.size() == 0)
                    Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
                else {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Here are some files.");
                        intent.setType("audio/*");
                        ArrayList<Uri> uris = new ArrayList<Uri>();
                        for(int i=0; i<fileIdList.size(); i++) {
                            File file = new File(fileIdList.get(i));
                            Uri U_file;
                            // Below API 24 plain file URIs are shared. From API 24 each file is
                            // wrapped by the app's FileProvider authority, since file URIs can't
                            // be exposed to other apps there.
                            if (Build.VERSION.SDK_INT < 24)
                                U_file = Uri.fromFile(file);
                            else
                                U_file = FileProvider.getUriForFile(getActivity(), "com.ralmevia.videoplayermy.fileProvider", file);

                            uris.add(U_file);
                        }
                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                        startActivity(intent);

                    }

                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Selection is cleared whether or not the share intent started, and also when
                // nothing was selected.
                refreshList();
            }

            else if(tag.equalsIgnoreCase("menu_delete")) {
                final ArrayList<String> fileIdList = adapter.getSelectedPaths();
                if(fileIdList.size() == 0)
                    Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
                else {
                    try {
                        // fileIdList is final, so the confirm callback deletes exactly the paths
                        // that were selected when the action was chosen.
                        DeleteConfirmDialog dcd = new DeleteConfirmDialog(new DeleteConfirmDialog.DeleteListener() {
                            @Override
                            public void confirmDelete(final View v, final Dialog dialog) {
                                boolean refreshList = false;
                                for(int i=0; i<fileIdList.size(); i++) {
                                    try {
                                        File file = new File(fileIdList.get(i));
                                        // Missing files are skipped; a file whose delete fails is
                                        // not scanned and doesn't set refreshList.
                                        if (file.exists()) {
                                            try {
                                                if(file.delete()) {
                                                    try
                                                    {
                                                        // Scan file for medistore to delete
                                                        MediaScannerConnection.scanFile(getActivity(), new String[]{fileIdList.get(i)}, new String[]{"audio/*"},
                                                            new MediaScannerConnection.OnScanCompletedListener()
                                                            {
                                                                public void onScanCompleted(String path, Uri uri) {

                                                                }
                                                            }
                                                        );
                                                    }
                                                    catch (Exception e) { e.printStackTrace(); }
                                                    refreshList = true;
                                                }
                                            }
                                            catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                    catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Only if at least one file was removed is loader 5 restarted, one
                                // second later, so the asynchronous scans can drop the rows before
                                // the requery.
                                if(refreshList) {
                                    (new Handler()).postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            LoaderManager2.create(AudioFragment2.this).restartLoader(5, null, AudioFragment2.this);
                                            adapter.notifyDataSetChanged();
                                        }
                                    }, 1000l);
                                }
                                // Selection is cleared at once, and the toast shows even when no
                                // file was deleted.
                                refreshList();
                                Toast.makeText(getActivity(), "Delete", Toast.LENGTH_LONG).show();
                                dialog.dismiss();
                            }

                            @Override
                            public void cancelDelete(View v, Dialog dialog) {
                                // Cancelling only closes the dialog and keeps the selection.
                                dialog.dismiss();
                            }
                        });

                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);
                        dcd.setArguments(bundle);
                        dcd.setCancelable(false);
                        dcd.show(getParentFragmentManager(), "");
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            else if(tag.equalsIgnoreCase("menu_info")) {
                ArrayList<String> fileIdList = adapter.getSelectedPaths();
                if(fileIdList.size() == 0)
                    Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
                else {
                    try {
                        // The info dialog receives the whole selected list; selection is cleared
                        // right after it is shown.
                        FileInfoDialog2 fid = new FileInfoDialog2(fileIdList);
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", 2);
                        fid.setArguments(bundle);
                        fid.show(getParentFragmentManager(), "");
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    refreshList();
                }
            }

            else if(tag.equalsIgnoreCase("menu_copy")) {
                final ArrayList<String> selectedPaths = adapter.getSelectedPaths();
                if(selectedPaths.size() == 0)
                    Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
                else {
                    try {
                        FileBrowserDialog fbd = new FileBrowserDialog(new FileBrowserDialog.ActionListener() {
                            // For each selected file the destination is the chosen folder plus the
                            // file's own name. Example: copying /a/x.mp3 into /b records /b/x.mp3
                            // and calls copyFile("/a", "x.mp3", "/b"). After 500 ms the scanner
                            // gets pendingPaths, and its completion callback restarts the loader.
                            @Override
                            public void onConfirm(Dialog dialog, String path, int type) {
                                try {
                                    File destPath = new File(path);
                                    for(int i=0; i<selectedPaths.size(); i++) {
                                        File file = new File(selectedPaths.get(i));
                                        File pasteFile = new File(destPath, file.getName());
                                        pendingPaths.add(pasteFile.getAbsolutePath());
                                        copyFile(file.getParentFile().getAbsolutePath(), file.getName(), pasteFile.getParentFile().getAbsolutePath());
                                    }
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mediaScanner.enqueuePaths(pendingPaths);
                                        }
                                    }, 500l);

                                    // Selection is cleared now, before the scan finishes.
                                    refreshList();
                                }
                                catch (Exception e) {
                                    e.printStackTrace();
                                }

                                dialog.dismiss();
                            }
                        });

                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);
                        fbd.setArguments(bundle);
                        fbd.setCancelable(false);
                        fbd.show(getParentFragmentManager(), "");
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            else if(tag.equalsIgnoreCase("menu_move")) {
                final ArrayList<String> selectedPaths = adapter.getSelectedPaths();
                if(selectedPaths.size() == 0)
                    Toast.makeText(getActivity(), "please select items first!", Toast.LENGTH_SHORT).show();
                else {
                    try {
                        FileBrowserDialog fbd = new FileBrowserDialog(new FileBrowserDialog.ActionListener() {
                            @Override
                            public void onConfirm(Dialog dialog, String path, int type) {
                                try {
                                    File destPath = new File(path);
                                    for(int i=0; i<selectedPaths.size(); i++) {
                                        File file = new File(selectedPaths.get(i));
                                        File pasteFile = new File(destPath, file.getName());
                                        pendingPaths.add(pasteFile.getAbsolutePath());
                                        copyFile(file.getParentFile().getAbsolutePath(), file.getName(), pasteFile.getParentFile().getAbsolutePath());
                                        // The original is deleted only when the copy sits at a
                                        // different canonical path, exists and matches the
                                        // source's length, so a failed or partial copy keeps the
                                        // source. The removed source path is also queued so the
                                        // scan drops its MediaStore row. Example: moving /a/x.mp3
                                        // into /a keeps it, because the canonical paths match.
                                        if (!pasteFile.getCanonicalPath().equals(file.getCanonicalPath()) && pasteFile.exists()
                                                && pasteFile.length() == file.length() && file.delete())
                                            pendingPaths.add(file.getAbsolutePath());
                                    }
                                    // Same steps as copy, plus removing each copied original;
                                    // refreshList runs inside the delayed task.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            mediaScanner.enqueuePaths(pendingPaths);
                                            refreshList();
                                        }
                                    }, 500l);
                                }
                                catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // The dialog closes even when the loop throws, because the catch
                                // sits inside onConfirm.
                                dialog.dismiss();
                            }
                        });

                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);
                        fbd.setArguments(bundle);
                        fbd.setCancelable(false);
                        fbd.show(getParentFragmentManager(), "");
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
