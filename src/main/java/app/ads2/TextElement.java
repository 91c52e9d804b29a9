/*
 * Text ad element holding its text, images and styling. Null style arguments are replaced with
 * defaults when the element is constructed. Each image goes into both items and childViews, and
 * getAdItems returns the childViews list itself, so callers share it.
 */
package app.ads2;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class TextElement extends ResponseAdapterStub {
    /**
     * RGB 204,204,204: the default background.
     */
    public static final int GREY_COLOR = Color.rgb(204, 204, 204);
    public static final int BLUE_COLOR = Color.rgb(12, 174, 206);
    /**
     * Default text colour, the same value as BLUE_COLOR.
     */
    public static final int DEFAULT_COLOR = BLUE_COLOR;

    public final int backgroundColor;
    public final List<NativeAdImage> childViews = new ArrayList<>();
    public final int gravity;
    public final List<NativeAdImageStub> items = new ArrayList<>();
    public final int maxLines;
    public final String text;
    public final int textColor;
    public final int textSize;

    public TextElement(String text, List<NativeAdImageStub> images, Integer backgroundColor, Integer textColor, Integer textSize, int maxLines, int gravity, boolean flag) {
        this.text = text;
        // A null image list leaves both lists empty. Otherwise every image is appended to both
        // lists in order.
        if (images != null) {
            for (int i = 0; i < images.size(); i++) {
                NativeAdImageStub image = images.get(i);
                this.items.add(image);
                this.childViews.add(image);
            }
        }
        // Defaults apply only to null arguments. For example, passing null, null and null gives
        // GREY_COLOR background, BLUE_COLOR text and size 12. maxLines and gravity are stored as
        // given.
        this.backgroundColor = backgroundColor != null ? backgroundColor.intValue() : GREY_COLOR;
        this.textColor = textColor != null ? textColor.intValue() : DEFAULT_COLOR;
        this.textSize = textSize != null ? textSize.intValue() : 12;
        this.maxLines = maxLines;
        this.gravity = gravity;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final List<NativeAdImage> getAdItems() {
        return this.childViews;
    }
}
