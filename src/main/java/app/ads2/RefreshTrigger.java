package app.ads2;

public final class RefreshTrigger implements TickListener
{
	public final ValueHolder target;
	
	
	
	public RefreshTrigger( ValueHolder target )
	{
		this.target = target;
	}
	
	@Override public final void onTick( boolean first )
	{
		target.publish( target.value );
	}
}
