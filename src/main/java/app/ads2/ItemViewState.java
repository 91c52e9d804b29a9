/*
 * Immutable value holder that pairs a view with its AdWebView, a SizeSpec, a position and two
 * flags. It stores only what the constructor receives.
 */
package app.ads2;

import android.view.View;

/** Holds a view together with its {@link AdWebView} and display settings. */
public final class ItemViewState {
  public final AdWebView       presenter;
  public final View view;
  public final int                   position;
  public final SizeSpec item;
  public final boolean                 selected;
  public final boolean               enabled;

  /**
   * Arguments arrive as view, holder, item, position, selected, enabled, and the holder is stored
   * as presenter.
   */
  public ItemViewState(View view, AdWebView holder, SizeSpec item, int position, boolean selected, boolean enabled) {

    this.view = view;
    this.presenter = holder;
    this.item = item;
    this.position = position;
    this.selected = selected;
    this.enabled = enabled;
  }
}
