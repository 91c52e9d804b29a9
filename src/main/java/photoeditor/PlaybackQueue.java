/*
 * Applies one photo filter to a bitmap and returns a new bitmap. apply handles NONE as a mutable
 * copy and handles the flips and ROTATE as matrix transforms of the whole bitmap. Every other
 * constant reads the pixels into an int array and goes through filter. filter computes each output
 * pixel from the input array alone, keeps its alpha, and rounds and clamps each channel to 0..255.
 * AUTO_FIX first scans the whole picture for per-channel ranges, and DOCUMENTARY, LOMISH and
 * VIGNETTE darken towards the corners through the shared edge value.
 */
package photoeditor;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;

import java.util.Random;

/**
 * The photo filters of the editor, in the order of the editor's filter names. apply(picture)
 * returns a new bitmap with the filter applied; the picture itself is left as it is.
 */
public enum PlaybackQueue {
    NONE,
    AUTO_FIX,
    BRIGHTNESS,
    CONTRAST,
    DOCUMENTARY,
    DUE_TONE,
    FILL_LIGHT,
    FISH_EYE,
    GRAIN,
    GRAY_SCALE,
    LOMISH,
    NEGATIVE,
    POSTERIZE,
    SATURATE,
    SEPIA,
    SHARPEN,
    TEMPERATURE,
    TINT,
    VIGNETTE,
    CROSS_PROCESS,
    BLACK_WHITE,
    FLIP_HORIZONTAL,
    FLIP_VERTICAL,
    ROTATE;

    public Bitmap apply(Bitmap picture) {
        int w = picture.getWidth(), h = picture.getHeight();
        Matrix matrix = new Matrix();
        switch (this) {
            case NONE:
                // Mutable copy, so the result can be changed without touching the input.
                return picture.copy(Bitmap.Config.ARGB_8888, true);
            case FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                // createBitmap moves the mirrored result back into place, so the output keeps the
                // input's size.
                return Bitmap.createBitmap(picture, 0, 0, w, h, matrix, true);
            case FLIP_VERTICAL:
                matrix.setScale(1, -1);
                return Bitmap.createBitmap(picture, 0, 0, w, h, matrix, true);
            case ROTATE:
                // A half turn keeps width and height.
                matrix.setRotate(180);
                return Bitmap.createBitmap(picture, 0, 0, w, h, matrix, true);
            default:
                int[] in = new int[w * h];
                picture.getPixels(in, 0, w, 0, 0, w, h);
                int[] out = filter(in, w, h);
                return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
        }
    }

    /** The colour filters, pixel by pixel over ARGB pixels. */
    private int[] filter(int[] in, int w, int h) {
        int[] out = new int[in.length];
        // Starts inverted so the first pixel sets both bounds; only AUTO_FIX fills them.
        int[] low = {255, 255, 255}, high = {0, 0, 0};
        if (this == AUTO_FIX) {
            for (int p : in) {
                int[] c = {Color.red(p), Color.green(p), Color.blue(p)};
                for (int k = 0; k < 3; k++) {
                    low[k] = Math.min(low[k], c[k]);
                    high[k] = Math.max(high[k], c[k]);
                }
            }
        }
        // Seeded from the size, so GRAIN gives the same pattern each time for pictures of the same
        // size; for 100 by 50 the seed is 3150.
        Random random = new Random(w * 31L + h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                int p = in[i];
                float r = Color.red(p), g = Color.green(p), b = Color.blue(p);
                // The usual luma weights; DOCUMENTARY, DUE_TONE, GRAY_SCALE, LOMISH, SATURATE and
                // BLACK_WHITE build on it.
                float gray = 0.299f * r + 0.587f * g + 0.114f * b;
                // 0 at the centre, 1 at the corners
                float dx = (x - w / 2f) / (w / 2f), dy = (y - h / 2f) / (h / 2f);
                // dx and dy run from -1 to 1, so the sum of squares reaches 2 at the corners.
                // Halving it gives 0.5 at the middle of each side and 1 at the corners.
                float edge = Math.min(1f, (dx * dx + dy * dy) / 2f);
                switch (this) {
                    case AUTO_FIX:
                        // Maps each channel's darkest value to 0 and its brightest to 255: with
                        // low 50 and high 150, 100 becomes 127.5, stored as 128.
                        r = stretch(r, low[0], high[0]);
                        g = stretch(g, low[1], high[1]);
                        b = stretch(b, low[2], high[2]);
                        break;
                    case BRIGHTNESS:
                        // Values pass 255 and are clamped at the end: 200 becomes 280 and is
                        // stored as 255.
                        r *= 1.4f; g *= 1.4f; b *= 1.4f;
                        break;
                    case CONTRAST:
                        // Spreads values away from 128: 200 becomes 236 and 50 becomes 11.
                        r = contrast(r, 1.5f); g = contrast(g, 1.5f); b = contrast(b, 1.5f);
                        break;
                    case DOCUMENTARY:
                        // Grey with more contrast, darkened by up to 60% at the corners.
                        r = g = b = contrast(gray, 1.3f) * (1 - 0.6f * edge);
                        break;
                    case DUE_TONE:
                        // dark grey in the shadows to yellow in the highlights
                        r = 68 + (255 - 68) * gray / 255f;
                        g = 68 + (255 - 68) * gray / 255f;
                        b = 68 - 68 * gray / 255f;
                        break;
                    case FILL_LIGHT:
                        // Lifts dark values most and leaves 255 as it is: 0 becomes 127.5 and 128
                        // becomes about 160.
                        r += (255 - r) * 0.5f * (1 - r / 255f);
                        g += (255 - g) * 0.5f * (1 - g / 255f);
                        b += (255 - b) * 0.5f * (1 - b / 255f);
                        break;
                    case FISH_EYE:
                        // each pixel takes the colour nearer the centre, more so towards the edge
                        float d = (float) Math.sqrt(dx * dx + dy * dy);
                        // Near the centre s is about 0.66, which enlarges the middle; at d=1 it is
                        // 0.8; near the corners it passes 1, so the source falls outside and those
                        // pixels turn black. The d==0 case avoids 0/0 at the centre.
                        float s = d == 0 ? 1 : (float) (Math.tan(d * 0.7f) / Math.tan(0.7f)) / d * 0.8f;
                        int sx = Math.round(w / 2f + dx * s * (w / 2f)), sy = Math.round(h / 2f + dy * s * (h / 2f));
                        if (sx < 0 || sy < 0 || sx >= w || sy >= h) {
                            r = g = b = 0;
                        } else {
                            // Reads from in, not out, so every pixel samples the unfiltered
                            // picture.
                            int q = in[sy * w + sx];
                            r = Color.red(q); g = Color.green(q); b = Color.blue(q);
                        }
                        break;
                    case GRAIN:
                        // One value from -30 to 30 is added to all three channels, so the noise
                        // changes brightness, not colour.
                        float n = (random.nextFloat() - 0.5f) * 60;
                        r += n; g += n; b += n;
                        break;
                    case GRAY_SCALE:
                        r = g = b = gray;
                        break;
                    case LOMISH:
                        r = contrast(saturate(r, gray, 1.5f), 1.3f) * (1 - 0.7f * edge);
                        g = contrast(saturate(g, gray, 1.5f), 1.3f) * (1 - 0.7f * edge);
                        b = contrast(saturate(b, gray, 1.5f), 1.3f) * (1 - 0.7f * edge);
                        break;
                    case NEGATIVE:
                        r = 255 - r; g = 255 - g; b = 255 - b;
                        break;
                    case POSTERIZE:
                        // r/85 rounds to 0..3, leaving the levels 0, 85, 170 and 255: 100 gives
                        // 1.18, so 85.
                        r = Math.round(r / 85) * 85; g = Math.round(g / 85) * 85; b = Math.round(b / 85) * 85;
                        break;
                    case SATURATE:
                        // Moves each channel 1.8 times its distance from gray; a grey pixel stays
                        // as it is.
                        r = saturate(r, gray, 1.8f); g = saturate(g, gray, 1.8f); b = saturate(b, gray, 1.8f);
                        break;
                    case SEPIA:
                        // sr and sg hold the new red and green until b is computed, because b's
                        // formula still needs the original r and g.
                        float sr = 0.393f * r + 0.769f * g + 0.189f * b;
                        float sg = 0.349f * r + 0.686f * g + 0.168f * b;
                        b = 0.272f * r + 0.534f * g + 0.131f * b;
                        r = sr; g = sg;
                        break;
                    case SHARPEN:
                        // Border pixels stay as they are, since they lack a neighbour. Five times
                        // the pixel minus its four neighbours leaves a flat area unchanged (5v -
                        // 4v = v) and strengthens differences.
                        if (x > 0 && y > 0 && x < w - 1 && y < h - 1) {
                            int[] around = {in[i - 1], in[i + 1], in[i - w], in[i + w]};
                            r *= 5; g *= 5; b *= 5;
                            for (int q : around) {
                                r -= Color.red(q); g -= Color.green(q); b -= Color.blue(q);
                            }
                        }
                        break;
                    case TEMPERATURE:
                        r *= 1.2f; b *= 0.8f;
                        break;
                    case TINT:
                        // towards magenta
                        r = r * 0.7f + 255 * 0.3f; g *= 0.7f; b = b * 0.7f + 255 * 0.3f;
                        break;
                    case VIGNETTE:
                        // Darkens by 40% at the middle of each side and by 80% at the corners.
                        r *= 1 - 0.8f * edge; g *= 1 - 0.8f * edge; b *= 1 - 0.8f * edge;
                        break;
                    case CROSS_PROCESS:
                        r = contrast(r, 1.4f); g = contrast(g, 1.2f) + 10; b = b * 0.7f + 40;
                        break;
                    case BLACK_WHITE:
                        // Gray 26 or lower turns black and 178 or higher turns white; 102 becomes
                        // 127.5, stored as 128.
                        r = g = b = stretch(gray, 26, 178);
                        break;
                    default:
                        break;
                }
                out[i] = Color.argb(Color.alpha(p), clamp(r), clamp(g), clamp(b));
            }
        }
        return out;
    }

    private static float stretch(float v, int low, int high) {
        // When high is not above low, as for a single-valued channel in AUTO_FIX, v comes back
        // unchanged and no division by zero happens.
        return high <= low ? v : (v - low) * 255f / (high - low);
    }

    private static float contrast(float v, float amount) {
        return (v - 128) * amount + 128;
    }

    private static float saturate(float v, float gray, float amount) {
        return gray + (v - gray) * amount;
    }

    private static int clamp(float v) {
        // Rounds with Math.round, then limits to 0..255: -3 gives 0 and 127.5 gives 128.
        return Math.max(0, Math.min(255, Math.round(v)));
    }
}
