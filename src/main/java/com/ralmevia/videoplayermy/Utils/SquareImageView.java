/*
 * Makes an AppCompatImageView square by passing the smaller raw measure spec as both the width and
 * height spec to the normal image measuring.
 */
package com.ralmevia.videoplayermy.Utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {


    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Mode bits take part in the comparison. Two EXACTLY specs of 200 and 400 px give 200x200,
        // while an UNSPECIFIED spec is always the smaller int because its mode bits are zero.
        if (widthMeasureSpec <= heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        } else {
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        }
    }

}
