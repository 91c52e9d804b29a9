package com.ralmevia.videoplayermy.ImageEditer.Editer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import photoeditor.PlaybackQueue;

/**
 * The editor's canvas (the view of the photo editor library the editor screen was written for):
 * the picture (getSource) fitted in the middle, with the layers that ByteSender adds on top of it.
 * A filter is applied to the picture as it was last set, so filters do not pile up.
 */
public class PhotoEditorView extends RelativeLayout {

    private final Source source;

    public PhotoEditorView(Context context) {
        this(context, null);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        source = new Source(context);
        source.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(source, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getSource() {
        return source;
    }

    public void setFilterEffect(PlaybackQueue filter) {
        if (source.original == null && source.getDrawable() instanceof BitmapDrawable) {
            source.original = ((BitmapDrawable) source.getDrawable()).getBitmap();
        }
        if (source.original == null) {
            return;
        }
        Bitmap original = source.original;
        source.setImageBitmap(filter.apply(original));
        source.original = original;
    }

    /** The picture view; it keeps the picture last set from outside, the one filters start from. */
    static class Source extends AppCompatImageView {
        Bitmap original;

        Source(Context context) {
            super(context);
        }

        @Override
        public void setImageBitmap(Bitmap bm) {
            super.setImageBitmap(bm);
            original = bm;
        }

        @Override
        public void setImageURI(Uri uri) {
            super.setImageURI(uri);
            original = null;
        }

        @Override
        public void setImageDrawable(Drawable drawable) {
            super.setImageDrawable(drawable);
            original = null;
        }
    }
}
