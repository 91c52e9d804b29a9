/*
 * Makes a CardView lay out as a square by passing one measure spec for both dimensions to
 * CardView's own measuring.
 */
package com.ralmevia.videoplayermy.Utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 *  A CardView that measures itself with the smaller of its two measure specs on both sides.
 */

public class SquareCardView extends CardView {
    public SquareCardView(Context context) {
        super(context);
    }

    public SquareCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The packed spec ints are compared with their mode bits included. With both specs EXACTLY
        // at 300 and 500 px, the card measures 300x300. When the modes differ, the mode decides,
        // so an EXACTLY spec beats an AT_MOST one whatever the sizes.
        if (widthMeasureSpec <= heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        } else {
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        }
    }
}
