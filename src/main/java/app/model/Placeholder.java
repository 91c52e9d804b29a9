/*
 * Empty class with no state; DeferredString's constructor takes one but ignores it.
 */
package app.model;

public final class Placeholder {
}
