package app.ads2;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends an htmlLoaded message.
 */
public final class HtmlLoadedHandler implements LoadCallback
{
	/** The message sender to be used for sending the message. */
	public final StorageAccess sender;

	/** The parameters object received in the handler. */
	public final Map params;

	public HtmlLoadedHandler(final StorageAccess sender, final Map params) {
		this.sender = sender;
		this.params = params;
	}

	@Override
	public final void onLoad(final boolean isMuted) {
		StorageAccess sender = this.sender;
		Map params = this.params;

		if(sender == null){
			// throw null raises a NullPointerException when no sender is set.
			throw null;
		}

		final HashMap map = new HashMap();
		map.put("messageType", "htmlLoaded");
		// Copies the id from the received params; a missing id is sent as null, and a non-String
		// value fails the cast.
		map.put("id", (String) params.get("id"));
		sender.bridge.sendMessage("sendMessageToNativeJs", map);
	}
}
