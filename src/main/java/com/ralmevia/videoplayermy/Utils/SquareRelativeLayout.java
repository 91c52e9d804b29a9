/*
 * Makes a RelativeLayout square: one measure spec goes to both dimensions, so the children are
 * also laid out inside that square.
 */
package com.ralmevia.videoplayermy.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {
    public SquareRelativeLayout(Context context){
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
    }

    public SquareRelativeLayout(Context context, AttributeSet attributeSet, int defStyle){
        super(context, attributeSet, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The comparison is on whole spec ints. For example, width EXACTLY 480 and height EXACTLY
        // 720 give 480 for both sides. Differing modes are ordered by mode before size.
        if(widthMeasureSpec <= heightMeasureSpec){
            super.onMeasure(widthMeasureSpec,widthMeasureSpec);
        }else {
            super.onMeasure(heightMeasureSpec,heightMeasureSpec);
        }
    }
}
