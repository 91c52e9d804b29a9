/*
 * Shows a rewarded video through the holder's adapter: it first sets the adapter's visibility,
 * then asks the adapter's delegate to show the video.
 */
package app.ads2;

import android.content.Context;

import app.ads2.Preconditions.AdLogger;

public final class RewardedAdShower implements AdOverlayListener {
  public final ListenerHolder holder;

  public RewardedAdShower(ListenerHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void show(boolean visible, Context context) {
    try {
      RemoteProxy adapter = (RemoteProxy) holder.adapter;
      try {
        adapter.setVisible(visible);
        // The adapter field is read a second time, and the null check applies to this second read.
        RemoteProxy adapter2 = (RemoteProxy) holder.adapter;
        if (adapter2 != null) {
          try {
            adapter2.delegate.showVideo();
            return;
          } catch (Throwable e) {
            // Wrapping any failure from showVideo sends it to the catch below, which logs it and
            // rethrows its cause inside an AdException2.
            throw new WrappedException(e);
          }
        }
        throw null;
      } catch (WrappedException e2) {
        AdLogger.logError("Cannot show rewarded video.", e2);
        throw new AdException2(e2.getCause());
      }
    } catch (Throwable th) {
      // Whatever escapes, including that AdException2, is rethrown unchanged.
      throw rethrow(th);
    }
  }

  // Throws the given exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
    throw (T) th;
  }
}
