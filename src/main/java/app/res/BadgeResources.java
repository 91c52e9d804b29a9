/*
 * Holds one int constant, assigned in the static initializer below.
 */
package app.res;

public final class BadgeResources {
    public static final int mtrl_badge_content_description;

    static {
        mtrl_badge_content_description = 2131755010;
    }
}
