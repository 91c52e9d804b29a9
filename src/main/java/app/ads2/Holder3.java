/*
 * Keeps a single raw Provider4 reference that is given at construction.
 */
package app.ads2;

public final class Holder3
{
	public final Provider4 source;

	public Holder3(final Provider4 source)
	{
		this.source = source;
	}
}
