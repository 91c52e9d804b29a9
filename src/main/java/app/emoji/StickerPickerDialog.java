/*
 * Bottom sheet that shows stickers from image file paths in a horizontal row. Tapping a sticker
 * decodes its file into a bitmap and passes it to stickerListener. setupDialog inflates the layout
 * straight into the dialog, hooks bottomSheetCallback so that dragging the sheet fully down
 * dismisses the fragment, and installs a StickerAdapter. The adapter reads stickerPaths each time
 * it binds or counts, so the caller fills that list before the row is laid out. Thumbnails load
 * through Glide, while a tap decodes the full file on the calling thread.
 */
package app.emoji;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmevia.videoplayermy.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.util.MiscUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

public class StickerPickerDialog extends BottomSheetDialogFragment {

    /**
     * File paths of the sticker images; the index in this list is the adapter position. An empty
     * list gives an empty row.
     */
    public ArrayList<String> stickerPaths = new ArrayList<>();

    public StickerPickerDialog() {
        super();
    }

    /**
     * Optional. While it is null, a tap only dismisses the sheet.
     */
    public StickerSelectedListener stickerListener;

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // The root is null because setContentView below places the view and supplies its layout
        // params.
        View view = View.inflate(getContext(), R.layout.fragment_bottom_sticker_emoji_dialog, null);
        dialog.setContentView(view);

        // After setContentView the inflated view sits in the bottom sheet container, whose
        // CoordinatorLayout params carry the BottomSheetBehavior that gets the hide callback.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();

        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(bottomSheetCallback);
        }

        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        RecyclerView rvEmoji = (RecyclerView) view.findViewById(R.id.rvEmoji);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        rvEmoji.setLayoutManager(llm);
        rvEmoji.setAdapter(new StickerAdapter());
    }

    /**
     * A field initializer, so it has been assigned before setupDialog runs and registers it.
     */
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // When the user drags the sheet fully down, the fragment is dismissed too, so its
            // state matches the sheet.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }
    };

    /**
     * Empty, because the view is built in setupDialog rather than through onCreateView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public class StickerAdapter extends RecyclerView.Adapter {

        public StickerAdapter() {
            super();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            StickerViewHolder sHolder = (StickerViewHolder) holder;
            // Glide loads the file asynchronously and tied to the activity's lifecycle; a new
            // request on a recycled ImageView replaces its earlier one.
            Glide.with(getActivity()).load(stickerPaths.get(position)).into(sHolder.imageView);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup view, int row) {
            final View stickerView = MiscUtils.inflate2(view, R.layout.row_sticker, view, false);
            return new StickerViewHolder(stickerView);
        }

        @Override
        public int getItemCount() {
            // Read live, so the count follows whatever is in stickerPaths when RecyclerView asks.
            return stickerPaths.size();
        }

        public class StickerViewHolder extends RecyclerView.ViewHolder {

            public ImageView imageView;

            public StickerViewHolder(View itemView) {
                super(itemView);

                imageView = (ImageView) itemView.findViewById(R.id.imgSticker);

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                       StickerPickerDialog dialog = StickerAdapter.this.getDialog();

                        if (dialog.stickerListener != null) {
                            // The position is read at tap time, so the path matches the sticker
                            // currently shown in this row.
                            String path = dialog.stickerPaths.get(getAdapterPosition());
                            Bitmap sticker = null;
                            // Any failure to open or decode the file leaves sticker null, and the
                            // listener is still called with that null.
                            try { {
                                    File file = new File(path);
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    // Asks for 8 bits per channel, including alpha, so transparent
                                    // areas of the sticker keep their transparency.
                                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                                    // try-with-resources closes the stream even when decoding
                                    // throws. decodeStream returns null for data it cannot decode.
                                    try (FileInputStream in = new FileInputStream(file)) {
                                        sticker = BitmapFactory.decodeStream(in, null, options);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            dialog.stickerListener.onStickerSelected(sticker);
                        }

                        // Runs whether or not a listener is set, so one tap always closes the
                        // sheet.
                        dismiss();
                    }
                });
            }
        }

        /**
         * Lets the click handler in the holder reach the enclosing fragment's stickerPaths and
         * stickerListener.
         */
        public StickerPickerDialog getDialog() {
            return StickerPickerDialog.this;
        }
    }

    /**
     * Callback for a chosen sticker. The bitmap passed can be null when the file could not be read
     * or decoded.
     */
    public interface StickerSelectedListener {

        /**
         * Invoked when the user presses a sticker in the dialog.
         *
         * @param sticker bitmap of the sticker
         */
        void onStickerSelected(Bitmap sticker);
    }
}
