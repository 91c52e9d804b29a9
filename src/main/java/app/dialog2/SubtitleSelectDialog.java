/*
 * Lists subtitle files by name and lets the user pick one or clear the choice. It reuses the
 * audio-language layout with its title replaced, around a one-column RecyclerView. The adapter
 * reads the listener, subtitlePaths and selectedIndex fields set by the constructor. A tap toggles
 * the row and redraws. After 100 ms it reports the new index, or -1 for none, to the listener cast
 * as a SubtitleChooserListener, together with the dialog, which stays open unless the listener
 * closes it.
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

import com.ralmevia.videoplayermy.R;

import java.io.File;
import java.util.List;

import androidx.fragment.app.DialogFragment;
import app.player.ui.SubtitleChooserListener;
import app.util.MiscUtils;

@SuppressLint("ValidFragment")
public class SubtitleSelectDialog extends DialogFragment {

    //..VARIABLE
    public Dialog dialog;
    public RecyclerView recyclerView;

    public SubtitleAdapter adapter;
    public SubtitleSelectListener listener;
    /**
     * Row showing the selected icon. -1, or any index outside the list, means no row is marked.
     */
    public int selectedIndex;
    public List<String> subtitlePaths;

    public interface SubtitleSelectListener {

    }

    public SubtitleSelectDialog() {
    }

    public SubtitleSelectDialog(
            SubtitleSelectListener listener,
            List<String> subtitlePaths,
            int selectedIndex) {

        this.listener = listener;
        this.subtitlePaths = subtitlePaths;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system, the dialog has no subtitles and no listener, so it closes.
        if (listener == null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog from super is discarded and a new title-less one is built in its place. The
        // feature request has to come before setContentView.
        super.onCreateDialog(savedInstanceState);
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_audio_language);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        // The shared audio-language layout brings its own title, so it is overwritten here.
        tv_title.setText("Select Subtitle");

        recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_recentque);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        adapter = new SubtitleAdapter();
        recyclerView.setAdapter(this.adapter);

        return dialog;
    }

    public class SubtitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            // A null subtitlePaths throws inside size(), and the catch reports zero rows.
            try {
                return subtitlePaths.size();
            } catch (Exception e2) {
                e2.printStackTrace();
                return 0;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = MiscUtils.inflate2(parent, R.layout.adepter_audio_language_list, parent, false);
            return new SubtitleViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {

            // .. SETTING THE DATA...
            ((SubtitleViewHolder) holder).nameView.setText(
                    new File(subtitlePaths.get(i)).getName());
            ((SubtitleViewHolder) holder).checkView.setImageResource(i == selectedIndex ?
                    R.drawable.ic_language_selected : R.drawable.ic_language_unselected);

            // ..CLICK
            ((SubtitleViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {


                    // Tapping the marked row clears the choice and reports -1; any other row
                    // becomes the choice. With selectedIndex 2, tapping row 2 reports -1, and
                    // tapping row 0 next reports 0.
                    if (selectedIndex == i) {

                        // ..VARIABLE
                        selectedIndex = -1;

                        // ..UPDATE
                        notifyDataSetChanged();

                        // ..NOTIFY
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((SubtitleChooserListener) listener).onSubtitleSelected(dialog, -1);
                            }
                        }, 100);

                    } else {

                        // .. VARIABLE
                        selectedIndex = i;

                        // ..UPDATE
                        notifyDataSetChanged();

                        // The 100 ms delay lets the redrawn icons appear before the listener
                        // reacts. The cast throws if the listener is not a
                        // SubtitleChooserListener.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((SubtitleChooserListener) listener).onSubtitleSelected(dialog, i);
                            }
                        }, 100);
                    }
                }
            });
        }

        public class SubtitleViewHolder extends RecyclerView.ViewHolder {

            // .. VARIABLE
            public TextView nameView;
            public ImageView checkView;

            public SubtitleViewHolder(View itemView) {
                super(itemView);

                // ..VIEW ASSIGN
                nameView = (TextView) itemView.findViewById(R.id.tv_foldername);
                checkView = (ImageView) itemView.findViewById(R.id.iv_select);
            }
        }
    }
}
