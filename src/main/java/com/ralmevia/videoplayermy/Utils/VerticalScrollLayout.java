package com.ralmevia.videoplayermy.Utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListAdapter;
import android.widget.ViewFlipper;

import com.ralmevia.videoplayermy.R;

import app.ui.SlideAnimationTask;

/**
 *  VerticalScrollLayout is a {@link ViewFlipper} that shows one view per adapter item
 *  and flips between them.
 */

public class VerticalScrollLayout extends ViewFlipper {

	// delay between flips, in ms
	public int flipInterval = 4000;

	// duration of the slide animations, in ms
	public int animDuration = 500;


	/**
	 * Views are built from this adapter; reassign it only through setAdapter so the observer
	 * follows it.
	 */
	public ListAdapter adapter;

	public boolean useAnimDuration = false;



	public int displayedIndex = 0;

	/** rebuilds the views whenever the {@link ListAdapter} data changes
	 */
    public DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            onDataChanged(VerticalScrollLayout.this);
            // trigger refresh here
			System.out.println(" ====== >>>>> onChanged");
        }
        @Override
        public void onInvalidated() {
            onDataChanged(VerticalScrollLayout.this);
            // we consider invalidate to be change
			System.out.println(" ====== >>>>> onInvalidated");
        }
    };

	/**
	 * rebuilds the views of the given layout from its adapter
	 * @param proxy
     */
	public static void onDataChanged(VerticalScrollLayout proxy) {
		proxy.refreshViews();
	}

	/**
	 * pulls data from adapter and sets the ViewFlipper src and activates it
     */
	public final void refreshViews() {
		// A null or empty adapter returns before removeAllViews, so the previous children stay
		// shown.
		if (this.adapter == null || this.adapter.getCount() == 0)
			return;

		removeAllViews();
		for (int i = 0; i < this.adapter.getCount(); i++) {
			// A null convertView means every refresh builds fresh views; a null result aborts with
			// an exception, leaving the views added so far.
			View v = this.adapter.getView(i, null, this);
			if (v == null)
				throw new NullPointerException("View can't be null");
			addView(v); // add as a src
		}
		// Flipping is started again after every rebuild.
		startFlipping();
	}

	public void setAdapter(ListAdapter adapter) {
		// Unregister first so the old adapter's changes stop rebuilding this layout; a null
		// adapter is accepted and keeps the current views.
		if (this.adapter != null)
			this.adapter.unregisterDataSetObserver(adapterObserver);
		this.adapter = adapter;
		if (this.adapter != null)
			this.adapter.registerDataSetObserver(adapterObserver);
		refreshViews();
	}

    public VerticalScrollLayout(Context context) {
        this(context, null);
    }

    public VerticalScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

		TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.VerticalScrollLayout);
		// Indices 0, 1 and 2 follow the attribute order in R.styleable.VerticalScrollLayout; missing
		// attributes keep the field defaults.
		animDuration = a.getInt(0, animDuration);
		useAnimDuration = a.getBoolean(1, false);
		flipInterval = a.getInt(2, flipInterval);
		a.recycle();

		// Must come after the attribute read so an XML interval takes effect.
		setFlipInterval(flipInterval);

		// slide animation settings
		Animation in = AnimationUtils.loadAnimation(getContext(),
				R.anim.anim_scroll_in);
		Animation out = AnimationUtils.loadAnimation(getContext(),
				R.anim.anim_scroll_out);

		// Otherwise the animations keep the durations from their resources.
		if (useAnimDuration) {
			in.setDuration(animDuration);
			out.setDuration(animDuration);
		}

		setInAnimation(in);
		setOutAnimation(out);

		// Handler() binds to the constructing thread's Looper; the 4000 ms delay is fixed and
		// ignores flipInterval.
		final Handler handler = new Handler();
		// run the slide task once after 4 seconds
		handler.postDelayed(new SlideAnimationTask(
				VerticalScrollLayout.this), 4000L);
	}
}
