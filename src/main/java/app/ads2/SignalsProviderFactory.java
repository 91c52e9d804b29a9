/*
 * Provider that creates a new ClientStateTracker on each get from the current values of its
 * context and slot request holder providers.
 */
package app.ads2;

import android.content.Context;

public final class SignalsProviderFactory implements Provider3
{
	public final Provider4<Context> context;
	public final Provider4<SlotRequestHolder> clock;
	
	
	
	public SignalsProviderFactory( Provider4<Context> context, Provider4<SlotRequestHolder> clock )
	{
		this.context = context;
		this.clock = clock;
	}
	
	/**
	 * Nothing is cached, so each call yields a separate tracker.
	 */
	@Override public final Object get()
	{
		Context context = this.context.get();
		SlotRequestHolder slotRequestHolder = clock.get();
		ClientStateTracker clientStateTracker = new ClientStateTracker(context, slotRequestHolder);
		return clientStateTracker;
	}
}
