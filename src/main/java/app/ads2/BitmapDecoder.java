/*
 * Turns an HTTP response body into a bitmap through the held ImageDecoder, setting density from
 * num01 and choosing RGB_565 when bool01 is false. When the DECODE_BOUNDS flag is on, a
 * bounds-only pass first reads the image size. A power-of-two inSampleSize is then chosen from the
 * SAMPLE_SIZE setting before the real decode.
 */
package app.ads2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDecoder implements Converter3 {
    public final ImageDecoder ImageDecoder;
    public final double num01;
    public final boolean bool01;

    public BitmapDecoder(ImageDecoder ImageDecoder, double num01, boolean bool01) {
        this.ImageDecoder = ImageDecoder;
        this.num01 = num01;
        this.bool01 = bool01;
    }

    @Override
    public final Object convert(Object obj) {
        HttpResponse httpResponse = (HttpResponse) obj;
        ImageDecoder ImageDecoder = this.ImageDecoder;
        byte[] bArr = httpResponse.body;
        double num01 = this.num01;
        boolean bool01 = this.bool01;
        if (ImageDecoder == null) {
            // A missing decoder ends the call with a NullPointerException, which is what throwing
            // null raises.
            throw null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Density scales from the 160 baseline, so num01 = 2.0 gives inDensity 320.
        options.inDensity = (int) (160.0d * num01);
        if (!bool01) {
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        if (AdsConfig.INSTANCE.settings.get(AdFlags.DECODE_BOUNDS).booleanValue()) {
            options.inJustDecodeBounds = true;
            ImageDecoder.decode(bArr, options);
            // This must be reset, or the second decode would again return only bounds and no
            // pixels.
            options.inJustDecodeBounds = false;
            int i = options.outWidth * options.outHeight;
            // Worked example: 4000x3000 gives i = 12,000,000; with a limit of 1,000,000,
            // (i-1)/limit = 11, numberOfLeadingZeros(11) = 28, (33-28)/2 = 2, so inSampleSize = 4
            // and 750,000 pixels remain. Any i at or below the limit gives a quotient of 0 and a
            // sample size of 1. A non-positive product leaves inSampleSize unset.
            if (i > 0) {
                // power of two that keeps the decoded pixel count within the configured limit
                options.inSampleSize = 1 << ((33 - Integer.numberOfLeadingZeros((i - 1) / AdsConfig.INSTANCE.settings.get(AdFlags.SAMPLE_SIZE).intValue())) / 2);
            }
        }
        return ImageDecoder.decode(bArr, options);
    }
}
