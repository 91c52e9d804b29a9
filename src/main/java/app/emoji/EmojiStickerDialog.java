/*
 * Shows a bottom sheet with a horizontal strip of sticker images read from the file paths in
 * stickerPaths, and hands the tapped sticker back as a decoded bitmap. setupDialog inflates the
 * sheet, hooks a callback that dismisses the dialog once the sheet is dragged hidden, and attaches
 * a StickerAdapter to the list. The adapter reads the shared stickerPaths list both to draw rows
 * through Glide and, in each row's click handler, to find the file to decode. Callers fill
 * stickerPaths and set stickerListener before the list is bound, since nothing notifies the
 * adapter of later changes.
 */
package app.emoji;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class EmojiStickerDialog extends BottomSheetDialogFragment {

    /**
     * Paths of sticker image files; row position i shows stickerPaths.get(i), and the list size is
     * the row count.
     */
    public ArrayList<String> stickerPaths = new ArrayList<>();

    /**
     * May stay null; a tap then skips decoding and only dismisses the sheet.
     */
    public StickerListener stickerListener;

    /**
     * Dismissing on STATE_HIDDEN means swiping the sheet fully down ends the dialog fragment as
     * well, not just the visible sheet.
     */
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View view, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View view, float slideOffset) {
        }
    };

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View sheetView = View.inflate(getContext(), R.layout.fragment_bottom_sticker_emoji_dialog, null);
        dialog.setContentView(sheetView);
        // The inflated view's parent is the sheet container inside the dialog's CoordinatorLayout,
        // and that container holds the BottomSheetBehavior; setContentView must run first or
        // getParent would not return it.
        CoordinatorLayout.LayoutParams coordinatorLyPrms = (CoordinatorLayout.LayoutParams) ((View) sheetView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = coordinatorLyPrms.getBehavior();
        if (behavior instanceof BottomSheetBehavior) {
            // Replaces every callback of the sheet with this dialog's own one
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(bottomSheetCallback);
        }
        ((View) sheetView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        RecyclerView rvEmojis = sheetView.findViewById(R.id.rvEmoji);
        Context context = getActivity();
        // false keeps the normal, non-reversed item order.
        LinearLayoutManager llm = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvEmojis.setLayoutManager(llm);
        rvEmojis.setAdapter(new StickerAdapter());
    }

    public interface StickerListener {
        void onStickerPicked(@Nullable Bitmap bitmap);
    }

    public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerHolder> {

        @Override
        public StickerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View rowView = MiscUtils.inflate2(parent, R.layout.row_sticker, parent, false);
            return new StickerHolder(rowView);
        }

        @Override
        public void onBindViewHolder(@NonNull StickerHolder holder, int position) {
            // Glide loads each path asynchronously into the row's ImageView, with the request tied
            // to the host activity.
            Glide.with(getActivity())
                    .load(stickerPaths.get(position))
                    .into(holder.imageView);
        }

        @Override
        public int getItemCount() {
            return stickerPaths.size();
        }

        public class StickerHolder extends RecyclerView.ViewHolder {

            public ImageView imageView;

            public StickerHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imgSticker);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The holder is an inner class of the adapter, so it reaches the dialog
                        // through the adapter's own outer reference.
                        EmojiStickerDialog sheet = getAdapter().getDialog();
                        if (sheet.stickerListener != null) {
                            // getAdapterPosition gives the tapped row's current index, which picks
                            // the same path the row was bound with.
                            String path = sheet.stickerPaths.get(getAdapterPosition());
                            // Decode the picked sticker file; the listener gets null when that fails
                            Bitmap bitmap = null;
                            try {
                                File f = new File(path);
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // ARGB_8888 keeps a full alpha channel, so transparent sticker
                                // edges survive the decode.
                                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                                // try-with-resources closes the stream even when decoding throws;
                                // a missing file lands in the catch below with bitmap still null.
                                try (FileInputStream in = new FileInputStream(f)) {
                                    bitmap = BitmapFactory.decodeStream(in,null,options);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            sheet.stickerListener.onStickerPicked(bitmap);
                        }
                        // Runs after the listener call, and also when no listener is set, so any
                        // tap closes the sheet.
                        sheet.dismiss();
                    }
                });
            }

            final StickerAdapter getAdapter() {
                return StickerAdapter.this;
            }
        }

        final EmojiStickerDialog getDialog() {
            return EmojiStickerDialog.this;
        }
    }
}
