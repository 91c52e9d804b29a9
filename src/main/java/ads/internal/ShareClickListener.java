/*
 * Handles a dialog button by offering the stored text to other apps: it wraps a plain-text
 * ACTION_SEND intent in a chooser titled Share via and starts it through the service locator's
 * navigator with the owner's context.
 */
package ads.internal;

import android.content.DialogInterface;
import android.content.Intent;

import app.runtime.ServiceLocator;

public final class ShareClickListener implements DialogInterface.OnClickListener {
	public final TouchCallback owner;
	public final String shareText;

	public ShareClickListener(TouchCallback touchCallback, String str) {
		this.owner = touchCallback;
		this.shareText = str;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		TouchCallback touchCallback = this.owner;
		String str = this.shareText;
		AdUtil adUtil = ServiceLocator.INSTANCE.urlNavigatorFactory;
		adUtil.startActivity(touchCallback.context, Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", str), "Share via"));
	}
}
