/*
 * Subtype of Visibility that adds no methods of its own.
 */
package visibility;

public interface ViewableView
        extends Visibility {
}
