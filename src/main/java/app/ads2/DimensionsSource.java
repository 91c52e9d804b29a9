/*
 * Reports a width and height together with whether the item is visible.
 */
package app.ads2;

public interface DimensionsSource {
    int getHeight();

    int getWidth();

    boolean isVisible();
}
