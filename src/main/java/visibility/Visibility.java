/*
 * Single-method contract for anything that can report whether it is visible.
 */
package visibility;

public interface Visibility {
    boolean isVisible();
}
