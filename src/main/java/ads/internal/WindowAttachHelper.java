/*
 * API 19 helper that checks attachment with isAttachedToWindow alone and builds layout params that
 * fill the parent in both directions.
 */
package ads.internal;

import android.annotation.TargetApi;
import android.view.View;
import android.view.ViewGroup;

@TargetApi(19)
public class WindowAttachHelper extends LegacyWindowHelper {
  @Override
  public final boolean isViewAttached(View view) {
    return view.isAttachedToWindow();
  }

  @Override
  public final ViewGroup.LayoutParams createLayoutParams() {
    return new ViewGroup.LayoutParams(-1, -1);
  }
}
