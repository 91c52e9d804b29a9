/*
 * Abstract loader-manager API whose create factory wraps the androidx LoaderManager for an owner;
 * callers load through initLoader or restartLoader with callbacks of the nested LoaderCallbacks
 * type.
 */
package app.loader;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class LoaderManager2 {

    /**
     * Extends the androidx callbacks interface, so any implementation can also be passed straight
     * to an androidx LoaderManager.
     */
    public interface LoaderCallbacks<D> extends LoaderManager.LoaderCallbacks<D> {

        void onLoadFinished(Loader<D> loader, D data);

        void onLoaderReset(Loader<D> loader);

        Loader<D> onCreateLoader(int id, Bundle args);
    }

    /**
     * T must be both a LifecycleOwner and a ViewModelStoreOwner because LoaderManager.getInstance
     * requires such an owner.
     */
    public static <T extends LifecycleOwner & ViewModelStoreOwner> LoaderManager2 create(T t) {
        return new LoaderManagerImpl(LoaderManager.getInstance(t));
    }

    public abstract <D> Loader<D> initLoader(int id, Bundle args, LoaderCallbacks<D> callback);

    @Deprecated
    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    public abstract <D> Loader<D> restartLoader(int id, Bundle args, LoaderCallbacks<D> callback);

}
