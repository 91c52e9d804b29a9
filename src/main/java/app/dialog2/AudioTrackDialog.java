/*
 * Shows the video's audio tracks as a one-column list and switches the player to the one tapped.
 * The constructor supplies the listener, the track labels and the index of the current track.
 * onCreateDialog builds a title-less window around a RecyclerView, and the inner adapter reads
 * those fields directly. A tap updates selectedIndex and redraws the rows. After 100 ms it reaches
 * through the listener to the player activity to change the track, save the choice for that video
 * and close.
 */
package app.dialog2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevia.videoplayermy.MainApplication;
import com.ralmevia.videoplayermy.R;
import com.ralmevia.videoplayermy.videoplayer.view.ZoomablePlayerScreenActivity2;
import com.ralmevia.videoplayermy.videoplayer.view.ZoomableVideoPlayer;

import java.io.File;
import java.util.List;

import androidx.fragment.app.DialogFragment;
import app.player.ui.PlayerScreenListener;
import app.util.MiscUtils;

@SuppressLint("ValidFragment")
public class AudioTrackDialog extends DialogFragment {

    //..VARIABLE
    public Dialog dialog;
    public RecyclerView recyclerView;

    public AudioTrackAdapter adapter;
    public AudioTrackSelectListener listener;
    /**
     * Row whose icon shows as selected. A value outside 0..size-1 leaves every row unselected.
     */
    public int selectedIndex;
    /**
     * Labels shown one per row. Position i must line up with position i of the player activity's
     * audioTrackIndexes, because a tap uses the same i for both.
     */
    public List<String> tracks;

    public interface AudioTrackSelectListener {

    }

    public AudioTrackDialog() {
    }

    public AudioTrackDialog(
            AudioTrackSelectListener listener,
            List<String> tracks,
            int selectedIndex) {
        this.listener = listener;
        this.tracks = tracks;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, the dialog has no tracks and no listener, so it closes.
        if (listener == null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        // The dialog from super is discarded and a plain Dialog is built instead. The no-title
        // feature has to be requested before setContentView.
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_audio_language);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_recentque);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        adapter = new AudioTrackAdapter();
        recyclerView.setAdapter(this.adapter);
        return dialog;
    }

    public class AudioTrackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            // When tracks is null, size() throws, and the catch turns that into zero rows.
            try {
                return tracks.size();
            } catch (Exception e2) {
                e2.printStackTrace();
                return 0;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = MiscUtils.inflate2(parent, R.layout.adepter_audio_language_list, parent, false);
            return new AudioTrackViewHolder(view);
        }

        /**
         * Compares i with selectedIndex to pick the icon, then wires the tap for that row.
         * Capturing i stays correct because each tap calls notifyDataSetChanged, which rebinds
         * every row.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {

            ((AudioTrackViewHolder) holder).nameView.setText(tracks.get(i));
            ((AudioTrackViewHolder) holder).checkView.setImageResource(i == selectedIndex ?
                    R.drawable.ic_language_selected : R.drawable.ic_language_unselected);

            // ...CLICK
            ((AudioTrackViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    // Recording the tap and redrawing moves the selected icon at once, for example
                    // from row 0 to row 2 when row 2 is tapped.
                    selectedIndex = i;
                    notifyDataSetChanged();

                    // The 100 ms delay lets the redrawn icons appear before the track changes and
                    // the dialog closes. Handler() posts to the looper of the thread running
                    // onClick.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The cast requires the listener to be a PlayerScreenListener; any
                            // other AudioTrackSelectListener throws ClassCastException here.
                            PlayerScreenListener screenListener = (PlayerScreenListener) listener;
                            ZoomablePlayerScreenActivity2 activity = screenListener.activity;
                            ZoomableVideoPlayer videoPlayer = activity.videoPlayer;
                            // Row i maps to the media player's own track number through
                            // audioTrackIndexes. For example, with that list [1, 3], row 1 selects
                            // track 3, while selectedAudioTrack records the row, 1.
                            int trackIndex = activity.audioTrackIndexes.get(i).intValue();
                            videoPlayer.selectedAudioTrack = i;
                            ZoomableVideoPlayer.mediaPlayer.selectTrack(trackIndex);
                            // The row is saved against the video's file name, not its full path.
                            MainApplication.setLanguage(screenListener.activity,
                                    new File(screenListener.activity.videoPath).getName(), i);
                            System.out.println("111 Audio Track ==== >>>>> " + i);
                            System.out.println(MiscUtils.newBuilderWithString("Load 222 Audio Track ==== >>>>> ")
                                    .append(screenListener.activity.audioTrackIndexes.get(i)).toString());
                            dialog.dismiss();
                        }
                    }, 100);
                }
            });

        }

        public class AudioTrackViewHolder extends RecyclerView.ViewHolder {

            // ... VARIABLE
            public TextView nameView;
            public ImageView checkView;

            public AudioTrackViewHolder(View itemView) {
                super(itemView);

                // ...VIEW ASSIGN
                nameView = (TextView) itemView.findViewById(R.id.tv_foldername);
                checkView = (ImageView) itemView.findViewById(R.id.iv_select);
            }
        }
    }
}
