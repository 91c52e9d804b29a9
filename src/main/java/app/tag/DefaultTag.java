/*
 * Empty Tag implementation with no state, fields or behavior.
 */
package app.tag;

public final class DefaultTag implements Tag {}
