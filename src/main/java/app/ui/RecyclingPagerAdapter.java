/*
 * PagerAdapter base that reuses page holders. destroyItem removes a page's view and queues its
 * holder; instantiateItem takes a queued holder before asking the subclass to create one, then
 * binds it to the position. Subclasses supply creation and binding, and onViewRecycled is an
 * optional hook.
 */
package app.ui;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.LinkedList;
import java.util.Queue;

public abstract class RecyclingPagerAdapter<VH extends RecyclingPagerAdapter.ViewHolder> extends PagerAdapter {
  public final Queue<VH> recycleQueue = new LinkedList<>();

  /**
   * Caches all attached views according to their position.
   */
  public final SparseArray<VH> activeViews = new SparseArray<>();

  @NonNull
  protected abstract VH onCreateViewHolder(@NonNull ViewGroup container);

  protected abstract void onBindViewHolder(@NonNull VH holder, int position);

  protected void onViewRecycled(@NonNull VH holder) {
  }

  @Override
  public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
    ViewHolder holder = (ViewHolder) object;
    // The page object is the holder, so a view belongs to it only if it is that holder's view.
    return holder.view == view;
  }

  @Override
  public void destroyItem(@NonNull ViewGroup container, int position,
                          @NonNull Object object) {
    @SuppressWarnings("unchecked")
    VH holder = (VH) object;
    activeViews.remove(position);
    container.removeView(holder.view);
    recycleQueue.offer(holder);
    onViewRecycled(holder);
  }

  @Override
  public int getItemPosition(@NonNull Object object) {
    // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, which sends all
    // holders through the recycle queue to be bound again.
    return PagerAdapter.POSITION_NONE;
  }

  @NonNull
  @Override
  public Object instantiateItem(@NonNull ViewGroup container, int position) {
    @Nullable VH result = recycleQueue.poll();
    if (result == null) {
      result = onCreateViewHolder(container);
    }
    activeViews.put(position, result);
    // The view is attached before binding, so onBindViewHolder sees it already inside the
    // container.
    container.addView(result.view, null);
    onBindViewHolder(result, position);
    return result;
  }

  public static class ViewHolder {
    public final View view;

    public ViewHolder(@NonNull View view) {
      this.view = view;
    }
  }
}
