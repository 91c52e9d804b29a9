/*
 * Fetches the VideoController from the AdLoaderService held in a ListenerHolder, turning a
 * RemoteException into a WrappedException.
 */
package app.ads2;

import android.os.RemoteException;

public final class VideoControllerAdapter implements VideoControllerProvider {
    public final ListenerHolder adapter;

    @Override
    public final VideoController getVideoController() throws WrappedException {
        ListenerHolder holder = this.adapter;
        try {
            // Requires holder.adapter to be an AdLoaderService, or the cast fails.
            AdLoaderService service = (AdLoaderService) holder.adapter;
            VideoController v = service.getVideoController();
            return v;
        } catch (RemoteException e) {
            throw new WrappedException(e);
        }
    }

    public VideoControllerAdapter(ListenerHolder holder) {
        this.adapter = holder;
    }
}
