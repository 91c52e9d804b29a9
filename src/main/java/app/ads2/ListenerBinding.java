/*
 * On any event, casts the source to AdWebView, ignores the parameters, and registers the stored
 * AdWebView, not the source, with the owner's view holder.
 */
package app.ads2;

import java.util.Map;

public final class ListenerBinding implements ParameterizedListener
{
	public final ActiveViewTracker owner;
	public final AdWebView listener;
	
	
	
	public ListenerBinding(ActiveViewTracker owner, AdWebView listener)
	{
		this.owner = owner;
		this.listener = listener;
	}
	
	@Override public final void onEvent( Object any, Map parameters )
	{
		AdWebView webView = (AdWebView) any;
		owner.viewHolder.register( listener );
	}
}
