/*
 * Callback interface that receives the new width and height after a size change.
 */
package app.player.ui;

public interface SizeChangeListener {
    void onSizeChanged(int width, int height);
}
