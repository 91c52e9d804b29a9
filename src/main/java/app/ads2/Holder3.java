package app.ads2;

/**
 * Holds one ValueSource reference, fixed at construction.
 */
public final class Holder3
{
	public final ValueSource source;

	public Holder3(final ValueSource source)
	{
		this.source = source;
	}
}
