/*
 * Loads, on a background thread, the subtitle-store entry matching a file's content hash, and
 * caches it so that a restart reuses the value instead of hashing again.
 */
package app.media.file;

import android.content.Context;
import android.util.Log;

import subtitle.ConsentValue;
import store.SubtitleStore;
import androidx.loader.content.AsyncTaskLoader;

import java.io.IOException;

public class FileHashLoader extends AsyncTaskLoader {
	public final String filePath;
	public ConsentValue result;

	public FileHashLoader(String filePath, Context context) {
		super(context);
		this.filePath = filePath;
	}

	@Override
	public Object loadInBackground() {
		ConsentValue consentValue;
		try {
			// An IOException while opening or hashing the file gives a null result instead of an
			// error.
			consentValue = new SubtitleStore().findByMovieHash(FileHash.computeFileHash(this.filePath));
		} catch (IOException e) {
			Log.e("for", e.getMessage(), e);
			consentValue = null;
		}
		return consentValue;
	}

	@Override
	public void deliverResult(Object o) {
		ConsentValue consentValue = (ConsentValue) o;
		this.result = consentValue;
		// The result is cached even while stopped but is forwarded only while the loader is
		// started.
		if (isStarted()) {
			super.deliverResult(consentValue);
		}
	}

	@Override
	public void onStartLoading() {
		if (this.result != null) {
			deliverResult(this.result);
		} else {
			forceLoad();
		}
	}

	@Override
	public void onReset() {
		// Clearing the cache makes the next start call forceLoad again.
		if (this.result != null) {
			this.result = null;
		}
	}
}
