/*
 * Pairs a view with a required listener and rejects null with IllegalArgumentException; the
 * listener interface declares no methods, and SubtitleController stores itself here and reads
 * itself back.
 */
package app.subtitle.download;

import android.content.Context;
import android.view.View;

public class InternetCheck {

	public final View itemView;
	public InternetCheckListener onInternetChecked;

	public InternetCheck(View itemView, InternetCheckListener listener, Context context) {
		this.itemView = itemView;
		if (listener != null) {
			onInternetChecked = listener;
		} else {
			throw new java.lang.IllegalArgumentException(
			"on internet checked can't be null");
		}
	}
	public interface InternetCheckListener {
	}
}
