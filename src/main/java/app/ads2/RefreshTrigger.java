/*
 * Load callback that sets the target holder to its own current value on every load, whatever first
 * is.
 */
package app.ads2;

public final class RefreshTrigger implements LoadCallback
{
	public final ValueHolder target;
	
	
	
	public RefreshTrigger( ValueHolder target )
	{
		this.target = target;
	}
	
	@Override public final void onLoad( boolean first )
	{
		target.set( target.value );
	}
}
