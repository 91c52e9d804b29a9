/*
 * Turns a loaded bitmap into a native ad image: the bitmap is wrapped as a drawable on the system
 * resources and paired with the stored URI, scale, width and height.
 */
package app.ads2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

public final class BitmapToDrawableFunction implements Converter3 {
    public final double scale;
    public final int width;
    public final String uriString;
    public final int height;

    public BitmapToDrawableFunction(String uriString, double scale, int width, int height) {
        this.uriString = uriString;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object convert(Object obj) {
        String str = this.uriString;
        double d = this.scale;
        int i = this.width;
        int i2 = this.height;
        // The input must be a Bitmap, or the cast throws. The URI string is parsed anew on each
        // call.
        return new NativeAdImageStub(new BitmapDrawable(Resources.getSystem(), (Bitmap) obj), Uri.parse(str), d, i, i2);
    }
}
