/*
 * Base for in-process implementations of UriListener. asInterface returns null for a null binder,
 * or the local listener when queryLocalInterface finds one in this process. Otherwise it returns a
 * proxy that forwards calls over the binder.
 */
package app.ads2;

/**
 * Base stub implementation for {@link UriListener}.
 */
public abstract class UpdateUrlsCallbackStub extends BinderStub implements UriListener {
  public static UriListener asInterface(final android.os.IBinder binder) {
    if (binder == null) {
      return null;
    }

    final android.os.IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
    if (iInterface instanceof UriListener) {
      return ((UriListener) iInterface);
    }
    return new UpdateUrlsCallbackProxy(binder);
  }

  protected UpdateUrlsCallbackStub() {
    super(null);
  }

}
