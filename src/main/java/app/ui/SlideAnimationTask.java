/*
 * Repeating task that advances a VerticalScrollLayout's displayedIndex and sets the in and out
 * animations to use. It then posts itself again after 4 seconds on a Handler for the calling
 * thread's looper, so once run it keeps repeating.
 */
package app.ui;

import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ralmevia.videoplayermy.R;
import com.ralmevia.videoplayermy.Utils.VerticalScrollLayout;

public class SlideAnimationTask implements Runnable {

  public final VerticalScrollLayout layout;

  public SlideAnimationTask(VerticalScrollLayout layout) {
    this.layout = layout;
  }

  @Override
  public void run() {
    // Cycles 0, 1, 2, 3 and then back to 0.
    layout.displayedIndex = layout.displayedIndex < 3 ? layout.displayedIndex + 1 : 0;
    Animation inAnimation = AnimationUtils.loadAnimation(layout.getContext(), R.anim.group_left_show);
    Animation outAnimation = AnimationUtils.loadAnimation(layout.getContext(), R.anim.group_right_hide);
    // Only index 1 slides the other way. Indexes 0, 2 and 3 all use the left-show, right-hide pair
    // loaded above.
    if (layout.displayedIndex == 0) {
      inAnimation = AnimationUtils.loadAnimation(layout.getContext(), R.anim.group_left_show);
      outAnimation = AnimationUtils.loadAnimation(layout.getContext(), R.anim.group_right_hide);
    } else if (layout.displayedIndex == 1) {
      inAnimation = AnimationUtils.loadAnimation(layout.getContext(), R.anim.group_right_show);
      outAnimation = AnimationUtils.loadAnimation(layout.getContext(), R.anim.group_left_hide);
    }
    if (layout.useAnimDuration) {
      inAnimation.setDuration(layout.animDuration);
      outAnimation.setDuration(layout.animDuration);
    }
    layout.setInAnimation(inAnimation);
    layout.setOutAnimation(outAnimation);
    new Handler().postDelayed(this, 4000);
  }
}
