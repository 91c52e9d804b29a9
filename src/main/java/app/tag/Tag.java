/*
 * Empty interface implemented by DefaultTag; it declares no methods.
 */
package app.tag;

public interface Tag {}
