/*
 * Full-size FrameLayout that wraps one view and passes every touch to a callback before any child
 * sees it. When all views are removed, it destroys its AdWebView children.
 */
package app.ads2;

import ads.internal.TouchCallback;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class InterceptFrameLayout
  extends FrameLayout
{
  public final TouchCallback touchListener;
  
  public InterceptFrameLayout(Context paramContext, View paramView, TouchCallback paramTouchCallback)
  {
    super(paramContext);
    // A value of -1 is MATCH_PARENT for both width and height.
    setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
    addView(paramView);
    touchListener = paramTouchCallback;
  }
  
  @Override
  public final boolean onInterceptTouchEvent(MotionEvent paramMotionEvent)
  {
    // Observes touches without consuming them
    touchListener.handle(paramMotionEvent);
    return false;
  }
  
  @Override
  public final void removeAllViews()
  {
    // AdWebView children are gathered before removal, because removing them shifts the child
    // indexes.
    ArrayList localArrayList = new ArrayList();
    int i = 0;
    while (i < getChildCount())
    {
      View localView = getChildAt(i);
      if ((localView != null) && ((localView instanceof AdWebView))) {
        localArrayList.add((AdWebView)localView);
      }
      i += 1;
    }
    // Views are detached first and destroyed afterwards.
    super.removeAllViews();
    i = 0;
    int j = localArrayList.size();
    while (i < j)
    {
      ((AdWebView)localArrayList.get(i)).destroy();
      i += 1;
    }
  }
}
