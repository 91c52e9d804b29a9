/*
 * Reloads the audio list after a single-row delete: it follows the confirm listener back to the
 * fragment, restarts loader 5 and rebinds the adapter.
 */
package app.audio;

import app.loader.LoaderManager2;

public class DeleteRefreshTask implements Runnable {

	public final DeleteConfirmListener confirmListener;

	public DeleteRefreshTask(DeleteConfirmListener listener) {
		confirmListener = listener;
	}

	@Override
	public void run() {
		AudioFragment2 fragment = confirmListener.menuListener.popupListener.adapter.getFragment();
		LoaderManager2.create(fragment).restartLoader(5, null, fragment);
		fragment.adapter.notifyDataSetChanged();
	}

}
