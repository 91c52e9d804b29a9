package ads.sdk;

/**
 * The size of an ad in dp, with its name (the SDK's public ad size). A fluid size takes its height
 * from the ad's content.
 */
public final class AdSize {
    public static final AdSize INVALID = new AdSize(0, 0, "invalid");

    public int width;
    public int height;
    public final String sizeText;
    public boolean fluid;

    public AdSize(int width, int height) {
        this(width, height, width + "x" + height);
    }

    public AdSize(int width, int height, String sizeText) {
        this.width = width;
        this.height = height;
        this.sizeText = sizeText;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AdSize)) {
            return false;
        }
        AdSize size = (AdSize) other;
        return width == size.width && height == size.height && sizeText.equals(size.sizeText);
    }

    @Override
    public final int hashCode() {
        return sizeText.hashCode();
    }

    @Override
    public final String toString() {
        return sizeText;
    }
}
