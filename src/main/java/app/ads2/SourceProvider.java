/*
 * Provider that returns the holder's request field as it stands when get is called.
 */
package app.ads2;

public final class SourceProvider implements Provider3
{
	public final AdResponseHolder source;
	
	
	
	public SourceProvider( AdResponseHolder source )
	{
		this.source = source;
	}

	@Override public final Object get()
	{
		return source.request;
	}
}
