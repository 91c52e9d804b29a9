/*
 * Handles the Learn More dialog button by opening a fixed help page through the service locator's
 * navigator, using the context held by the ErrorDialogRunnable that created this listener.
 */
package ads.internal;

import android.content.DialogInterface;
import android.net.Uri;

import app.runtime.ServiceLocator;

public final class LearnMoreClickListener implements DialogInterface.OnClickListener {
	public final ErrorDialogRunnable dialog;

	public LearnMoreClickListener(ErrorDialogRunnable errorDialogRunnable) {
		this.dialog = errorDialogRunnable;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		AdUtil adUtil = ServiceLocator.INSTANCE.urlNavigatorFactory;
		ErrorDialogRunnable errorDialogRunnable = this.dialog;
		adUtil.openUrl(errorDialogRunnable.context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
	}
}
