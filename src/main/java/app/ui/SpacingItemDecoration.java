/*
 * Pads every RecyclerView item by the same spacing on all four sides, so neighbouring items end up
 * twice the spacing apart and the outer edges get it once.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
	public int spacing;

	public SpacingItemDecoration(int spacing) {
		this.spacing = spacing;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		parent.getChildAdapterPosition(view);

		outRect.top = spacing;
		outRect.bottom = spacing;
		outRect.left = spacing;
		outRect.right = spacing;
	}
}
