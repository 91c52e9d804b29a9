/*
 * Fixed integer constants under theme color names; nothing in this class resolves them to colors.
 */
package app.theme;

public final class ColorRes {

    public static final int textColorPrimary = 2131099904;

    public static final int textColorSecondary  = 2131099905;

    public static final int colorPrimary = 2131099709;

    public static final int colorPrimaryDark = 2131099710;

    public static final int colorHeader = 2131099708;

    public static final int colorAccent = 2131099706;
}
