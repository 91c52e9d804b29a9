package app.ads2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.concurrent.Executor;

/** Decodes the native ad's downloaded images, on its own executor (BitmapDecoder runs there). */
public class ImageDecoder {
    public final Executor decodeExecutor;

    public ImageDecoder(Executor decodeExecutor) {
        this.decodeExecutor = decodeExecutor;
    }

    /** The bitmap in the bytes, or null when they hold none (or only bounds were asked for). */
    public Bitmap decode(byte[] data, BitmapFactory.Options options) {
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
