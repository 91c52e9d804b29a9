/*
 * Shows a list of image URLs as swipeable, zoomable pages in a ViewPager, building on
 * RecyclingPagerAdapter so page views are reused. Each new holder gets one GestureImageView, set
 * up for zoom and for passing drags back to the pager. Each bind loads the URL at that position
 * with Glide.
 */
package app.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.alexvasilkov.gestures.GestureControllerForPager;
import com.alexvasilkov.gestures.Settings;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.ralmevia.videoplayermy.R;

import java.util.ArrayList;

public class ArticlePagerAdapter extends RecyclingPagerAdapter<ArticlePagerAdapter.ArticlePageHolder> {

	/**
	 * Holds one image URL per page. The constructor stores the caller's list itself, so later
	 * changes to that list change the pages.
	 */
	public ArrayList<String> titles = new ArrayList<>();
	public Activity activity;
	public final ViewPager viewPager;

	public ArticlePagerAdapter(Activity activity, ViewPager viewPager, ArrayList<String> myItems) {
		super();
		this.activity = activity;
		this.viewPager = viewPager;
		titles = myItems;
	}

	public class ArticlePageHolder extends RecyclingPagerAdapter.ViewHolder {
		public final GestureImageView pageView;

		public ArticlePageHolder(@NonNull ViewGroup container) {
			super(new GestureImageView(container.getContext()));
			pageView = (GestureImageView) view;
		}
	}

	@Override
	public int getCount() {
		return titles.size();
	}

	@NonNull
	@Override
	protected ArticlePageHolder onCreateViewHolder(@NonNull ViewGroup container) {
		ArticlePageHolder holder = new ArticlePageHolder(container);
		Settings config = holder.pageView.getController().getSettings();
		// Pinch zoom goes up to 6x and a double tap zooms to 3x; rotation is enabled but
		// restricted.
		config.setMaxZoom(6.0f);
		config.setRotationEnabled(true);
		config.setRestrictRotation(true);
		config.setDoubleTapZoom(3.0f);

		GestureControllerForPager controller = holder.pageView.getController();
		// A pan that reaches the image edge scrolls the pager instead. Motion splitting is turned
		// off on the pager so a multi-finger gesture stays with one page.
		controller.enableScrollInViewPager(viewPager);
		viewPager.setMotionEventSplittingEnabled(false);
		return holder;
	}

	@Override
	protected void onBindViewHolder(@NonNull ArticlePageHolder holder, int position) {
		GestureImageView imageView = holder.pageView;
		String url = titles.get(position);

		// Integer.MIN_VALUE is Glide's original-size marker and dontTransform skips fitting, so
		// the full image reaches the gesture view, which does its own scaling. A black thumbnail
		// shows until the image arrives.
		RequestOptions imageOptions = new RequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE).dontTransform();
		RequestBuilder<Drawable> thumbRequest = Glide.with(imageView).load(R.color.black).apply(imageOptions);
		RequestBuilder<Drawable> imageRequest = Glide.with(imageView).load(url);
		RequestBuilder<Drawable> finalRequest = imageRequest.apply(imageOptions);
		finalRequest.thumbnail(thumbRequest).into(imageView);
	}
}
