package photoeditor;

import android.graphics.Bitmap;

/**
 * How ByteSender.save writes the picture. flatten: the saved picture becomes the editor's picture
 * and its layers and history are cleared. optimize: the empty (transparent) margins around the
 * picture are cut off. The format is JPEG unless another is given.
 */
public class SaveOptions {

    public final boolean flatten;
    public final boolean optimize;
    public final Bitmap.CompressFormat format;

    public SaveOptions(Builder builder, Bitmap.CompressFormat format) {
        this.flatten = builder.flatten;
        this.optimize = builder.optimize;
        this.format = format != null ? format : Bitmap.CompressFormat.JPEG;
    }

    public static class Builder {
        public boolean flatten;
        public boolean optimize;
    }
}
