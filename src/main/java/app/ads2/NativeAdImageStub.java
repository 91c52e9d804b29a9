/*
 * Serves a fixed image description over a binder. The constructor stores drawable, uri, scale and
 * size, the getters return them, and dispatchTransaction maps incoming transaction codes to those
 * getters and writes the results to the reply parcel. asInterface turns a binder into a
 * NativeAdImage, preferring a same-process object over a proxy.
 */
package app.ads2;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * NativeAdImageStub represents an image that can be used in native ads.
 */
public final class NativeAdImageStub extends BinderStub implements NativeAdImage {

    /**
     * Set once in the constructor and never changed, so every transaction returns the same values.
     */
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int width;
    public final int height;

    @Override
    public final ObjectWrapper getDrawable() throws RemoteException {
        // A new Wrapper is created on every call.
        return new Wrapper<>(drawable);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Codes 1 to 5 select drawable, uri, scale, width and height. Each case writes the
        // no-exception marker before the value, and any other code returns false to report it as
        // not handled.
        try {
            switch (code) {
                case 1:
                    ObjectWrapper drawableWrapper = getDrawable();
                    reply.writeNoException();
                    ParcelUtils.writeInterface(reply, drawableWrapper);
                    return true;
                case 2:
                    Uri imageUri = getUri();
                    reply.writeNoException();
                    ParcelUtils.writeParcelable(reply, imageUri);
                    return true;
                case 3:
                    double scale = getScale();
                    reply.writeNoException();
                    reply.writeDouble(scale);
                    return true;
                case 4:
                    int width = getWidth();
                    reply.writeNoException();
                    reply.writeInt(width);
                    return true;
                case 5:
                    int height = getHeight();
                    reply.writeNoException();
                    reply.writeInt(height);
                    return true;
                default:
                    return false;
            }
        } catch (Throwable thrown) {
            // Any Throwable from a getter propagates as its own type, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public static NativeAdImage asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface iInterface =
                binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        // A local object registered under the same descriptor is returned directly; otherwise
        // calls go through a NativeAdImageProxy.
        if (iInterface instanceof NativeAdImage) {
            return (NativeAdImage) iInterface;
        }
        return new NativeAdImageProxy(binder);
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final double getScale() {
        return scale;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final Uri getUri() throws RemoteException {
        return uri;
    }

    public NativeAdImageStub(Drawable drawable, Uri uri, double scale, int width, int height) {
        // The descriptor passed to the base class is the one asInterface queries.
        super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    // Rethrows checked exceptions of the binder calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged.
        throw (T) thrown;
    }
}
