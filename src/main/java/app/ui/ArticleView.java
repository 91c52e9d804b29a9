/*
 * Scrollable view for one AppInfo. It inflates article_view, shows the app's name and icon, and
 * opens the app's store page through RateClickListener when the home row is tapped. On each scroll
 * it classifies the position as top edge, bottom edge or in between.
 */
package app.ui;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import app.model2.AppInfo;

import com.ralmevia.videoplayermy.R;

import com.bumptech.glide.Glide;

public class ArticleView extends NestedScrollView {

  public ArticleView(@NonNull Activity activity, @NonNull AppInfo item) {
    super(activity);
    ScrollState currentScrollState = ScrollState.SCROLLING;

    FrameLayout.inflate(getContext(), R.layout.article_view, this);
    ImageView image_home = (ImageView)findViewById(R.id.nv_ic_home);
    LinearLayout linearLayout_home = (LinearLayout)findViewById(R.id.nv_home);
    TextView tv_title_home = (TextView)findViewById(R.id.tv_nv_ic_home);
    tv_title_home.setText(item.appName);
    Glide.with(getContext())
        .load(item.appImage)
        .fitCenter()
        .into(image_home);
    linearLayout_home.setOnClickListener(new RateClickListener(this, item));
  }

  public enum ScrollState { SCROLLING, TOP_EDGE, BOTTOM_EDGE }

  @Override public void onScrollChanged(int l, int t, int old_l, int old_t) {
    View view = getChildAt(0);
    int bottomEdge = view.getBottom();
    int currentHeight = getHeight();
    int currentScrollHeight = getScrollY() + currentHeight;
    // Distance from the visible bottom to the content's bottom. For example, a child bottom of
    // 2000, a height of 800 and scrollY 1200 give 0, which is BOTTOM_EDGE. The bottom test runs
    // first, so content exactly as tall as the view counts as bottom edge, not top.
    int dif = bottomEdge - currentScrollHeight;
    ScrollState currentScrollState;
    if (dif == 0) {
      Log.i("TTT", "bottom edge");
      currentScrollState = ScrollState.BOTTOM_EDGE;
    } else if (getScrollY() == 0) {
      Log.i("TTT", "top edge");
      currentScrollState = ScrollState.TOP_EDGE;
    } else {
      currentScrollState = ScrollState.SCROLLING;
    }


    super.onScrollChanged(l, t, old_l, old_t);
  }
}
