/*
 * Lists the recently played videos stored in the RecentQueue table and lets the user replay,
 * delete or share one. onCreateDialog reads the table newest first, deletes rows whose file is
 * gone and keeps the rest in recentList. The nested QueueAdapter reads recentList by position for
 * binding, the row tap and the popup menu. A tapped row goes to the host, which must be a
 * ScreenBinding. Its activity's player switches to that file, and the whole list becomes the
 * player's playlist. Deleting from the menu removes the entry from both the table and recentList,
 * so the two stay in step.
 */
package app.dialog2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.player.ui.DelayedUpdateTask;
import app.player.ui.ScreenBinding;
import app.ui.TimeUtils;
import app.util.MiscUtils;

import com.ralmevia.videoplayermy.R;
import com.ralmevia.videoplayermy.videoplayer.view.ZoomablePlayerScreenActivity2;

import database.DbHelper;
import androidx.fragment.app.DialogFragment;
import com.bumptech.glide.Glide;
import androidx.appcompat.widget.PopupMenu;
import app.model.VideoItem;
import ui.swipe.Draggable;
import ui.swipe.SwipeCallback;
import ui.swipe.SwipeCallbacks;
import ui.swipe.SwipeData;
import androidx.recyclerview.widget.ItemTouchHelper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class RecentQueueDialog extends DialogFragment implements Draggable {
    public Dialog dialog;
    public RelativeLayout rootLayout;
    public DbHelper database;
    public ImageView closeButton;
    public RecyclerView recyclerView;
    public QueueAdapter adapter;
    /**
     * Shared by position with every adapter callback, so any removal must be followed by a notify
     * call to keep the captured row positions valid.
     */
    public ArrayList<VideoItem> recentList;
    /**
     * Must be a ScreenBinding at run time, because a row tap casts it.
     */
    public DialogHost host;

    public RecentQueueDialog() {
    }

    public RecentQueueDialog(DialogHost host) {
        this.host = host;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, the dialog has no player to play a tapped row in, so it closes.
        if (host == null) {
            dismiss();
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        dialog = new Dialog(requireContext());
        // The no-title feature has to be requested before setContentView, or the window raises an
        // error.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_recentqueue);
        // Full width, height sized to the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootLayout = dialog.findViewById(R.id.lv_root);
        closeButton = dialog.findViewById(R.id.iv_close);
        recyclerView = dialog.findViewById(R.id.rv_recentque);
        database = new DbHelper(requireContext());
        requireContext();
        ArrayList<VideoItem> arrayList = new ArrayList<>();
        // Highest _id first, so the most recently added entry becomes row 0. The
        // try-with-resources closes the cursor even when a read throws.
        try (Cursor rawQuery = this.database.getWritableDatabase().rawQuery("Select * from RecentQueue ORDER BY _id DESC", null)) {
            // An empty table leaves arrayList empty, and the list then shows no rows.
            if (rawQuery != null && rawQuery.getCount() >= 1) {
                while (rawQuery.moveToNext()) {
                    // Each row has its own try, so one bad row is skipped and the loop carries on
                    // with the next.
                    try {
                        String string = rawQuery.getString(rawQuery.getColumnIndex("path"));
                        if (new File(string).exists()) {
                            // The duration is stored as text. A non-numeric value makes
                            // Long.parseLong throw NumberFormatException, so that row is skipped
                            // but stays in the table.
                            arrayList.add(new VideoItem(string, Long.parseLong(rawQuery.getString(rawQuery.getColumnIndex("duration")))));
                        } else {
                            // the file no longer exists, drop it from the queue
                            this.database.deleteByPath(string);
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        // Assigned even after a failed query, so recentList is non-null once the dialog is built.
        // It may be empty or hold only the rows read before the failure.
        this.recentList = arrayList;
        StringBuilder builder = MiscUtils.newBuilderWithString("  RecentQueueTableHelper  ==== >>> ");
        builder.append(this.recentList.size());
        System.out.println(builder.toString());
        // A span count of 1 lays the rows out in a single column.
        this.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 1));
        QueueAdapter recentQueueAdapter = new QueueAdapter(this);
        this.adapter = recentQueueAdapter;
        this.recyclerView.setAdapter(recentQueueAdapter);
        // SwipeCallback gets the adapter, which implements SwipeData, and ItemTouchHelper feeds it
        // the swipe and drag gestures on the list.
        new ItemTouchHelper(new SwipeCallback(this.adapter)).attachToRecyclerView(this.recyclerView);
        // A tap on the root layout or the close icon dismisses the dialog and leaves the queue
        // unchanged.
        this.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        this.closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return this.dialog;
    }

    public interface DialogHost {
    }

    public class QueueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeData {
        public Boolean flag = false;
        public Draggable callback;
        public SwipeCallbacks callbacks;

        /**
         * The callback passed in is the dialog itself, seen as a Draggable.
         */
        public QueueAdapter(Draggable callback) {
            this.callback = callback;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new QueueViewHolder(MiscUtils.inflate2(viewGroup, R.layout.adepter_recentque_list, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
            QueueViewHolder viewHolder2 = (QueueViewHolder) viewHolder;
            // The views named folderName and videoCount show the file name and the duration, which
            // TimeUtils formats from its string form.
            viewHolder2.folderName.setText(new File(RecentQueueDialog.this.recentList.get(i).path).getName());
            viewHolder2.videoCount.setText(TimeUtils.formatTimestamp(String.valueOf(RecentQueueDialog.this.recentList.get(i).duration)));
            Glide.with(RecentQueueDialog.this.requireContext()).load(RecentQueueDialog.this.recentList.get(i).path).into(viewHolder2.thumbnail);
            // Returning true consumes touches on the handle, so they are not passed on as a click
            // on the row.
            viewHolder2.dragHandle.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if ((RecentQueueDialog) callback == null) {
                        throw null;
                    }
                    // starting a drag always fails here; the error is only logged
                    try {
                        throw null;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return true;
                    }
                }
            });
            viewHolder2.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogHost dialogObj = host;
                    Dialog dialog1 = dialog;
                    ArrayList<VideoItem> arrayList = recentList;
                    // i is the position captured at bind time. notifyDataSetChanged after a
                    // deletion rebinds the rows, so it keeps matching recentList.
                    int position = i;
                    ScreenBinding fastPlayListActivity = (ScreenBinding) dialogObj;
                    // currentPath is set first because the next steps build the player's source
                    // and title from it. Playback stops before the new source replaces the old
                    // one.
                    fastPlayListActivity.activity.currentPath = arrayList.get(position).path;
                    fastPlayListActivity.activity.videoPlayer.stopPlayback();
                    fastPlayListActivity.activity.videoPlayer.setSource(Uri.fromFile(new File(fastPlayListActivity.activity.currentPath)));
                    // The title is the text after the last slash, so "/sdcard/Movies/clip.mp4"
                    // gives "clip.mp4".
                    fastPlayListActivity.activity.videoPlayer.getToolbar().setTitle(arrayList.get(position).path.substring(arrayList.get(position).path.toString().lastIndexOf("/") + 1));
                    // The static playlist is rebuilt from scratch in recentList order, so
                    // currentIndex = position points at the tapped file in it; tapping the third
                    // row sets index 2.
                    ZoomablePlayerScreenActivity2.playlist = new ArrayList<>();
                    for (int index = 0; index < arrayList.size(); index++) {
                        ZoomablePlayerScreenActivity2.playlist.add(arrayList.get(index).path);
                    }
                    fastPlayListActivity.activity.currentIndex = position;
                    // A no-argument Handler uses the current thread's Looper, here the main
                    // thread, and the task runs one second later with the same list and position.
                    new Handler().postDelayed(new DelayedUpdateTask(fastPlayListActivity, arrayList, position), 1000);
                    // A failed dismiss is only logged, because playback has already switched by
                    // this point.
                    try {
                        dialog1.dismiss();
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                }
            });
            // Each row gets its own opener, which carries the position it was bound at.
            viewHolder2.moreButton.setOnClickListener(new PopupMenuOpener(this,i)); }
        @Override
        public int getItemCount() {
            try {
                return RecentQueueDialog.this.recentList.size();
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }

        public class QueueViewHolder extends RecyclerView.ViewHolder {
            public TextView folderName;
            public TextView videoCount;
            public ImageView thumbnail;
            public ImageView moreButton;
            public RelativeLayout dragHandle;

            public QueueViewHolder(View view) {
                super(view);
                this.folderName = (TextView) view.findViewById(R.id.tv_foldername);
                this.videoCount = (TextView) view.findViewById(R.id.tv_videocount);
                this.thumbnail = (ImageView) view.findViewById(R.id.iv_videothumb);
                this.moreButton = (ImageView) view.findViewById(R.id.iv_more);
                this.dragHandle = (RelativeLayout) view.findViewById(R.id.rl_drag);
            }
        }

        /**
         * Keeps a row position and its adapter, so the menu it opens acts on that row and can
         * refresh the list afterwards.
         */
        public class PopupMenuOpener implements View.OnClickListener {
            public final int position;
            public final QueueAdapter queueAdapter;

            public PopupMenuOpener(QueueAdapter queueAdapter, int i) {
                this.queueAdapter = queueAdapter;
                this.position = i;
            }

            @Override
            public void onClick(View view) {

                ContextThemeWrapper wrapper = new ContextThemeWrapper(requireContext(), R.style.PopupMenu1);
               PopupMenu popupMenu = new PopupMenu(wrapper, view);

                // force the popup menu to show its item icons
                try {
                    // Looks for a declared field named mPopup on the PopupMenu class and reads the
                    // helper it holds. It then calls that helper's setForceShowIcon(boolean)
                    // reflectively. If the field or method is missing, the Throwable is logged and
                    // the menu still opens without forced icons.
                    for (Field field : popupMenu.getClass().getDeclaredFields()) {
                        if ("mPopup".equals(field.getName())) {
                            field.setAccessible(true);
                            Object menuPopupHelper = field.get(popupMenu);
                            Class.forName(menuPopupHelper.getClass().getName()).getMethod("setForceShowIcon", Boolean.TYPE).invoke(menuPopupHelper, true);
                            break;
                        }
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }

                popupMenu.inflate(R.menu.menu_recentqueue);
                popupMenu.setOnMenuItemClickListener(new ShareDeleteMenuListener(this));
                popupMenu.show();
            }

            public class ShareDeleteMenuListener implements PopupMenu.OnMenuItemClickListener {
                public final PopupMenuOpener opener;

                public ShareDeleteMenuListener(PopupMenuOpener recentQueueAdapter) {
                    this.opener = recentQueueAdapter;
                }

                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    if (menuItem.getItemId() == R.id.menu_delete) {
                        PopupMenuOpener recentQueueAdapter = this.opener;
                        // The table row is deleted by path before the list entry is removed.
                        // Removing first would shift the next entry into this position and delete
                        // its row instead.
                        database.deleteByPath(recentList.get(recentQueueAdapter.position).path);
                        PopupMenuOpener recentQueueAdapter2 = this.opener;
                        recentList.remove(recentQueueAdapter2.position);
                        // Rebinding every row gives each opener a position that matches the
                        // shorter list.
                        opener.queueAdapter.notifyDataSetChanged();
                    }
                    if (menuItem.getItemId() == R.id.menu_send) {
                        PopupMenuOpener recentQueueAdapter3 = this.opener;
                        File file = new File(recentList.get(recentQueueAdapter3.position).path);
                        int i = Build.VERSION.SDK_INT;
                        try {
                            if (i < 24) {
                                Intent intent = new Intent("android.intent.action.SEND");
                                intent.setType("video/*");
                                intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(file));
                                startActivity(intent);
                            } else {
                                // The authority must match a FileProvider declared in the manifest
                                // whose paths cover this file, or getUriForFile throws
                                // IllegalArgumentException.
                                Uri uriForFile = FileProvider.getUriForFile(requireContext(), "com.ralmevia.videoplayermy.fileProvider", file);
                                Intent intent2 = new Intent("android.intent.action.SEND");
                                intent2.setType("video/*");
                                intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent2.putExtra("android.intent.extra.STREAM", uriForFile);
                                startActivity(intent2);
                            }
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }

                        opener.queueAdapter.notifyDataSetChanged();
                        try {
                            dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Every item click counts as handled.
                    return true;
                }
            }
        }
    }

}
