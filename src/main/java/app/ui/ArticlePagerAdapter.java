package app.ui;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.ralmevia.videoplayermy.R;

import java.util.ArrayList;

/**
 * Image pager with one page per string in titles, where each string is used as the image URL.
 */
public class ArticlePagerAdapter extends RecyclingPagerAdapter<ArticlePagerAdapter.ArticlePageHolder> {

	public ArrayList<String> titles = new ArrayList<>();
	public Activity activity;
	public final ViewPager viewPager;

	public ArticlePagerAdapter(Activity activity, ViewPager viewPager, ArrayList<String> myItems) {
		super();
		this.activity = activity;
		this.viewPager = viewPager;
		// Keeps the caller's list itself, so getCount and binding follow later changes to it,
		// provided the adapter is notified.
		titles = myItems;
	}

	/**
	 * The holder's root view is the page view, which is what isViewFromObject compares against.
	 */
	public class ArticlePageHolder extends RecyclingPagerAdapter.ViewHolder {
		public final d1.if_ pageView;

		public ArticlePageHolder(@NonNull ViewGroup container) {
			super(new d1.if_(container.getContext()));
			pageView = (d1.if_) view;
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
		y0.for_ config = holder.pageView.getController().static__3;
		config.char__3 = 6.0f;
		config.super__3 = true;
		config.short__3 = true;
		config.else__3 = 3.0f;

		y0.if_ controller = holder.pageView.getController();
		// Every new holder links its controller to the pager and reapplies the same touch listener
		// on the pager.
		controller.abstract__3 = viewPager; // set the pager
		viewPager.setOnTouchListener(y0.if_.a);
		// With splitting disabled, a multi-touch gesture goes to one child only instead of being
		// divided between pages.
		viewPager.setMotionEventSplittingEnabled(false);
		return holder;
	}

	@Override
	protected void onBindViewHolder(@NonNull ArticlePageHolder holder, int position) {
		d1.if_ imageView = holder.pageView;
		String url = titles.get(position);

		d2.new_ imageOptions = new d2.new_().do__12(Integer.MIN_VALUE, Integer.MIN_VALUE).if__5();
		h1.char__2 thumbRequest = h1.if_.do__7(imageView).do__6(R.color.black).do__13(imageOptions);
		h1.char__2 imageRequest = h1.if_.do__7(imageView).if__3();
		imageRequest.boolean__3 = url;
		imageRequest.package__3 = true;
		h1.char__2 finalRequest = imageRequest.do__13(imageOptions);
		// The thumbnail request is attached before the main request is started on imageView.
		finalRequest.extends__3 = thumbRequest;
		finalRequest.do__18(imageView);
	}
}
