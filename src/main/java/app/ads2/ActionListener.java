/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package app.ads2;

public interface ActionListener {
void onAction();
}
