/*
 * Passes each LoaderManager2 call straight to the wrapped androidx LoaderManager and returns its
 * result, adding no state of its own.
 */
package app.loader;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/** LoaderManager2 on the owner's androidx LoaderManager, which runs the loaders. */
class LoaderManagerImpl extends LoaderManager2 {
    private final LoaderManager loaders;

    LoaderManagerImpl(LoaderManager loaders) {
        this.loaders = loaders;
    }

    @Override
    public <D> Loader<D> initLoader(int id, Bundle args, LoaderCallbacks<D> callback) {
        // Reuses an existing loader under id, else creates one through callback.
        return loaders.initLoader(id, args, callback);
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        loaders.dump(prefix, fd, writer, args);
    }

    @Override
    public <D> Loader<D> restartLoader(int id, Bundle args, LoaderCallbacks<D> callback) {
        // Replaces any loader under id with a new one from callback.
        return loaders.restartLoader(id, args, callback);
    }
}
