/*
 * When invoked, casts its argument to TaskListener and passes it the held future's tag, cast to
 * TaskKey, and its name.
 */
package app.ads2;

public final class ConsumerAdapter2 implements ThrowingListener
{
	public final ForwardingFuture holder;
	
	
	
	public ConsumerAdapter2( ForwardingFuture holder )
	{
		this.holder = holder;
	}
	
	@Override public final void invoke( Object listener )
	{
		( (TaskListener) listener ).debug( (TaskKey) holder.tag, holder.name );
	}
}
