/*
 * Builds and shows an alert dialog with the stored message when run, titled Error when isError is
 * set and Info otherwise.
 */
package ads.internal;

import android.app.AlertDialog;
import android.content.Context;

public final class ErrorDialogRunnable implements Runnable {
	public final Context context;
	public final String message;
	public final boolean isError;
	public final boolean neutralOnly;

	public ErrorDialogRunnable(Context context, String message, boolean isError, boolean neutralOnly) {
		this.context = context;
		this.message = message;
		this.isError = isError;
		this.neutralOnly = neutralOnly;
	}

	@Override
	public final void run() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
		builder.setMessage(this.message);
		builder.setTitle(this.isError ? "Error" : "Info");
		// neutralOnly gives one Dismiss button; otherwise a Learn More button, handled by
		// LearnMoreClickListener with this runnable's context, sits next to a negative Dismiss.
		if (this.neutralOnly) {
			builder.setNeutralButton("Dismiss", null);
		} else {
			builder.setPositiveButton("Learn More", new LearnMoreClickListener(this));
			builder.setNegativeButton("Dismiss", null);
		}
		builder.create().show();
	}
}
