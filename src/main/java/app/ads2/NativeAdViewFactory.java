/*
 * Keeps the executor, context, request config and view group given at construction. Each deliver()
 * call submits a new NativeAdViewCallable built from this object to that executor and returns the
 * future it yields.
 */
package app.ads2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Delivers {@link NativeAdViewData} built on the given executor. */
public final class NativeAdViewFactory implements Deliverable<NativeAdViewData> {
  public final View viewGroup;
  public final Context context;

  public final ListeningExecutor nativeAdViewProvider;
  public final AdRequestConfig2 uiDispatcher;

  @Override
  public final ExecutableFuture<NativeAdViewData> deliver() {
    return nativeAdViewProvider.submitCallable(new NativeAdViewCallable(this));
  }

  public NativeAdViewFactory(ListeningExecutor nativeAdViewProvider,Context context,AdRequestConfig2 uiDispatcher,ViewGroup viewGroup) {
    this.nativeAdViewProvider = nativeAdViewProvider;
    this.context = context;
    this.uiDispatcher = uiDispatcher;
    this.viewGroup = viewGroup;
  }
}
