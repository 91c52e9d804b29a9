/*
 * Lists the audio files that MediaStore knows in the Mp3Cutter folder on external storage, and
 * lets the user play, share, inspect, delete or set them as ringtone. onCreate sets up the views
 * and starts loader 52. onCreateLoader picks the sort order from the app's saved setting.
 * onLoadFinished keeps only rows whose file sits directly in that folder and puts them in tracks.
 * The adapter reads the shared tracks field directly, so each finished load replaces what it
 * shows. Deleting a file removes it from tracks and restarts the loader to rebuild the list.
 */
package com.ralmevia.videoplayermy.Mp3Cutter;

import android.app.Activity;
import android.app.Dialog;
import android.app.LoaderManager;
import android.content.ActivityNotFoundException;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.PlaybackController;
import app.ui.AdManager;
import com.facebook.ads.InterstitialAd;
import app.dialog2.DeleteConfirmDialog;
import app.dialog2.FileInfoDialog;
import app.ui.SpacingItemDecoration;
import app.util.MiscUtils;

import com.ralmevia.videoplayermy.MainActivity;
import com.ralmevia.videoplayermy.MainApplication;
import com.ralmevia.videoplayermy.R;

import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;

import app.model.AudioItem;

public class MycreationActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks {


    public TrackAdapter adapter;
    public RecyclerView folderList;
    public TextView emptyView;
    public ImageView menuButton;
    /**
     * Set in onCreate and compared, as an exact string, against each file's parent directory.
     */
    public String folderPath = "";
    /**
     * Taken from the "backboolean" extra; it decides what the back button does.
     */
    public boolean launchedFromBack = false;
    /**
     * Shared with TrackAdapter, which indexes into it; onLoadFinished replaces it with a new list
     * on each load.
     */
    public ArrayList<AudioItem> tracks = new ArrayList<>();
    public final BackAd adManager = new BackAd();

    /**
     * Back from a screen opened by the drawer: shows the Facebook interstitial AdManager holds, when
     * one is loaded, and leaves this screen either way.
     */
    public class BackAd {
        /**
         * finish() runs whether or not an ad was shown.
         */
        public void showAd() {
            InterstitialAd ad = AdManager.interstitialAd;
            if (ad != null && ad.isAdLoaded()) {
                ad.show();
            }
            finish();
        }
    }


    @Override
    public void onBackPressed() {

        // If the screen was opened with the extra, back goes through the ad; otherwise
        // MainActivity is started and finishAffinity closes the activities of this task.
        if (launchedFromBack) {
            adManager.showAd();
        } else {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finishAffinity();
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_mycreation);

        // Missing extra defaults to false.
        launchedFromBack = getIntent().getBooleanExtra("backboolean", false);
        folderList = findViewById(R.id.recycleview_folder);
        emptyView = findViewById(R.id.tv_empty_data);
        menuButton = findViewById(R.id.iv_menu);
        adapter = new TrackAdapter();

        // No trailing slash, so the string matches File.getParentFile().getAbsolutePath() exactly.
        folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Mp3Cutter";
        folderList.setHasFixedSize(true);
        // A span count of 1 makes the grid a single-column list.
        folderList.setLayoutManager(new GridLayoutManager(this, 1));
        folderList.addItemDecoration(new SpacingItemDecoration(12));
        folderList.setAdapter(adapter);
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The same id is checked in onCreateLoader and onLoadFinished and reused by restartLoader
        // after a delete.
        getLoaderManager().initLoader(52, null, this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // A null projection returns all columns, which covers every column onLoadFinished reads.
        Uri baseUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        if (id == 52) {
            // Mapping: 0 title DESC, 1 title ASC, 2 date added DESC, 3 date added ASC, 4 size
            // DESC, 5 size ASC; any other value keeps the provider's default order. Any loader id
            // other than 52 gets null.
            int sortOrder = MainApplication.getSortingOrder(this);
            if (sortOrder != 0) {
                if (sortOrder != 1) {
                    if (sortOrder != 2) {
                        if (sortOrder != 3) {
                            if (sortOrder != 4) {
                                if (sortOrder != 5) {
                                    return new CursorLoader(this, baseUri, null, null, null, null);
                                }
                                return new CursorLoader(this, baseUri, null, null, null, MediaStore.Audio.AudioColumns.SIZE + " ASC");
                            }
                            return new CursorLoader(this, baseUri, null, null, null, MediaStore.Audio.AudioColumns.SIZE + " DESC");
                        }
                        return new CursorLoader(this, baseUri, null, null, null, MediaStore.Audio.AudioColumns.DATE_ADDED + " ASC");
                    }
                    return new CursorLoader(this, baseUri, null, null, null, MediaStore.Audio.AudioColumns.DATE_ADDED + " DESC");
                }
                return new CursorLoader(this, baseUri, null, null, null, MediaStore.Audio.AudioColumns.TITLE + " ASC");
            }
            return new CursorLoader(this, baseUri, null, null, null, MediaStore.Audio.AudioColumns.TITLE + " DESC");
        }
        return null;
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        Cursor cursor = (Cursor) data;

        switch (loader.getId()) {
            case 52:
                // A fresh list each load, so rows from an earlier load never pile up.
                tracks = new ArrayList<>();

                try {
                    ((Cursor) data).moveToFirst();
                    do {
                        try {
                            // DATA holds the file's full path on disk.
                            String path = ((Cursor) data).getString(((Cursor) data).getColumnIndex(MediaStore.Audio.AudioColumns.DATA));
                            // The parent check skips files in subfolders, and the exists check
                            // drops MediaStore rows whose file is gone.
                            File file = new File(path);

                            // Only files saved directly in the cutter folder are listed
                            if (folderPath.contentEquals(file.getParentFile().getAbsolutePath()) && file.exists()) {

                                // The ids are stored as int; id is later added to the content URI
                                // when setting a ringtone.
                                int trackId = (int) cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.AudioColumns._ID));
                                int albumId = (int) cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.ALBUM_ID));
                                String artistName = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.ARTIST));
                                String trackName = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.TITLE));
                                // A failure reading display name or duration skips only that row;
                                // an error in the outer try skips the row too.
                                try {
                                    String displayName = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME));
                                    String duration = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));

                                    AudioItem item = new AudioItem(trackId, albumId, artistName, trackName, path, displayName, duration);
                                    tracks.add(item);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    } while (cursor.moveToNext());
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                // The adapter is notified once, after the whole cursor has been read.
                adapter.notifyDataSetChanged();
                // The empty message shows only when no row passed the filter.
                emptyView.setVisibility(tracks.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Nothing is released here; tracks keeps the last loaded rows.
     */
    @Override
    public void onLoaderReset(Loader loader) {
    }

    /**
     * Binds each entry of the activity's tracks list to a row and handles the row's click and
     * overflow menu.
     */
    public class TrackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * On API 23 and up the caller checks the write-settings permission before calling this.
         */
        public void setAsRingtone(AudioItem item, Activity activity) {
            // The URI is the MediaStore audio content URI plus the row id.
            RingtoneManager.setActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE, Uri.parse(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/" + item.id));
            Toast.makeText(MycreationActivity.this, "Set ringtone sucessfully.", Toast.LENGTH_SHORT).show();
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated into parent without attaching it, as RecyclerView expects.
            View view = MiscUtils.inflate2(parent, R.layout.adepter_audio, parent, false);
            return new TrackViewHolder(view);

        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder1, final int position) {
            final TrackViewHolder viewHolder = (TrackViewHolder) holder1;
            viewHolder.videoCount.setVisibility(View.VISIBLE);
            viewHolder.folderName.setText(tracks.get(position).title);
            // Bytes become whole kilobytes by integer division, then megabytes: 2,621,440 bytes
            // gives 2560 KB, 2.5 MB, shown as "2.50 MB"; 512,000 bytes gives 500 KB, 0.49 MB,
            // shown as "500.00 KB"; exactly 1024 KB is not above 1.0 and shows "1024.00 KB".
            int size = Integer.parseInt(String.valueOf(Integer.parseInt(String.valueOf(new File(tracks.get(position).path).length() / 1024))));
            double sizedoub = size;
            sizedoub /= 1024.0d;
            DecimalFormat dec = new DecimalFormat("0.00");
            viewHolder.videoCount.setText(sizedoub > 1.0d ? dec.format(sizedoub).concat(" MB") : dec.format(size).concat(" KB"));


            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is looked up in tracks at the position given when the row was
                    // bound.
                    AudioItem audioItem = tracks.get(position);
                    if (audioItem != null) {
                        // An item already queued while playback runs is played again directly;
                        // otherwise the whole tracks list becomes the queue, starting at this
                        // item.
                        if (PlaybackController.getInstance().isInQueue(audioItem) && !PlaybackController.getInstance().paused) {
                            PlaybackController.getInstance().playItem(audioItem);
                        } else {
                            PlaybackController.getInstance().playList(tracks, audioItem, 1, -1);
                        }
                    }
                }
            });
            viewHolder.moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The themed wrapper applies the PopupMenu1 style to the popup.
                    ContextThemeWrapper ctw = new ContextThemeWrapper(MycreationActivity.this, R.style.PopupMenu1);
                    PopupMenu menu = new PopupMenu(ctw, viewHolder.moreButton);
                    // Force the popup menu to show item icons
                    try {
                        // Finds the popup's private mPopup helper and calls setForceShowIcon(true)
                        // on it; if any step throws, the menu still opens, just without icons.
                        for (Field field : menu.getClass().getDeclaredFields()) {
                            if ("mPopup".equals(field.getName())) {
                                field.setAccessible(true);
                                Object menuPopupHelper = field.get(menu);
                                Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                                Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", Boolean.TYPE);
                                setForceIcons.invoke(menuPopupHelper, true);
                                break;
                            }
                        }
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }

                    menu.inflate(R.menu.menu_audio);
                    menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // Only the info and delete cases set a dialog, which is shown after
                            // the switch; play and share return early.
                            DialogFragment dialog = null;
                            switch (item.getItemId()) {
                                case R.id.menu_information:
                                    dialog = new FileInfoDialog(tracks.get(position).path);
                                    break;
                                case R.id.menu_play:
                                    AudioItem audioItem = tracks.get(position);
                                    if (audioItem != null) {
                                        if (PlaybackController.getInstance().isInQueue(audioItem) && !PlaybackController.getInstance().paused) {
                                            PlaybackController.getInstance().playItem(audioItem);
                                        } else {
                                            PlaybackController.getInstance().playList(tracks, audioItem, 1, -1);
                                        }
                                    }
                                    return true;
                                case R.id.menu_share:
                                    File file = new File(tracks.get(position).path);

                                    if (Build.VERSION.SDK_INT < 24) {
                                        try {
                                            Intent intent = new Intent(Intent.ACTION_SEND);
                                            intent.setType("audio/*");
                                            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                                            startActivity(intent);
                                        } catch (ActivityNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        try {
                                            // The authority string must match the FileProvider the
                                            // app declares, or getUriForFile throws.
                                            Uri apkUri = FileProvider.getUriForFile(MycreationActivity.this, "com.ralmevia.videoplayermy.fileProvider", file);
                                            Intent intent = new Intent(Intent.ACTION_SEND);
                                            intent.setType("audio/*");
                                            // Lets the receiving app read the content URI without
                                            // its own storage permission.
                                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                            intent.putExtra(Intent.EXTRA_STREAM, apkUri);
                                            startActivity(intent);
                                        } catch (ActivityNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    return true;
                                case R.id.menu_delete:
                                    // The item itself is captured, not the index, so
                                    // remove(target) finds it even if positions have shifted.
                                    final AudioItem target = tracks.get(position);

                                    dialog = new DeleteConfirmDialog(new DeleteConfirmDialog.DeleteListener() {
                                        @Override
                                        public void confirmDelete(View view, Dialog dialog) {
                                            File file = new File(target.path);
                                            if (file.exists()) {
                                                boolean deleted = file.delete();
                                                if (deleted) {
                                                    file.deleteOnExit();
                                                    // The scan lets MediaStore drop the deleted file's
                                                    // row, so the reload does not list it.
                                                    MediaScannerConnection.scanFile(MycreationActivity.this, new String[]{file.getAbsolutePath()}, new String[]{"audio/*"}, new MediaScannerConnection.OnScanCompletedListener() {
                                                        @Override
                                                        public void onScanCompleted(String str, Uri uri) {
                                                            MiscUtils.logVerbose("file ", str, " was scanned seccessfully: ", uri, "update File ==>> ");
                                                        }
                                                    });
                                                    Toast.makeText(MycreationActivity.this, "Delete Sucessfully", Toast.LENGTH_LONG).show();
                                                    tracks.remove(target);
                                                } else {
                                                    Toast.makeText(MycreationActivity.this, "Delete unsucess", Toast.LENGTH_LONG).show();
                                                }

                                                // Runs after both success and failure, but only if
                                                // the file existed, so the list is rebuilt from
                                                // MediaStore.
                                                getLoaderManager().restartLoader(52, null, MycreationActivity.this);

                                            }
                                            // The dialog closes in every case, including when the
                                            // file was already gone.
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void cancelDelete(View view, Dialog dialog) {
                                            dialog.dismiss();
                                        }
                                    });
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", 2);
                                    dialog.setArguments(bundle);
                                    // The dialog cannot be cancelled with back or an outside tap;
                                    // the user must choose confirm or cancel.
                                    dialog.setCancelable(false);

                                    break;
                                case R.id.menu_set_as_ringtone:

                                    // On API 23 and up, changing the default ringtone needs the
                                    // write-settings permission; without it the app's settings
                                    // page opens and the user has to pick the action again.
                                    if (Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(MycreationActivity.this)) {
                                        setAsRingtone(tracks.get(position), MycreationActivity.this);
                                    } else {
                                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                        intent.setData(Uri.parse(MiscUtils.newBuilderWithString("package:").append(getPackageName()).toString()));
                                        startActivity(intent);
                                    }
                                default:
                                    break;

                            }
                            if (dialog != null) {
                                // Only reached with a dialog for the info and delete choices.
                                dialog.show(getSupportFragmentManager(), "");
                            }
                            // Returning true marks the menu click as handled.
                            return true;
                        }

                    });
                    menu.show();
                }
            });

        }

        @Override
        public int getItemCount() {
            return tracks.size();
        }

        public class TrackViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;
            public TextView folderName;
            public TextView videoCount;
            public ImageView selectButton;
            public ImageView moreButton;

            public TrackViewHolder(View itemView) {
                super(itemView);
                thumbnail = itemView.findViewById(R.id.iv_videothumb);
                folderName = itemView.findViewById(R.id.tv_foldername);
                videoCount = itemView.findViewById(R.id.tv_videocount);
                selectButton = itemView.findViewById(R.id.iv_select);
                moreButton = itemView.findViewById(R.id.iv_more);
                // The size text is visible by default, and onBindViewHolder sets it visible again
                // for each row.
                videoCount.setVisibility(View.VISIBLE);
            }
        }
    }
}
