/*
 * Empty class; BitmapLoadTask's constructor takes one as its second argument.
 */
package ad.overlay;

public final class NoOpMarker {
}
