package app.loader;

import android.os.Bundle;

import lifecycle.DurationFormatter;
import lifecycle.StoreOwner;

import content.Loader2;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class LoaderManager2 {

    /**
     * Callbacks are typed by the data type D the loader produces.
     */
    public interface LoaderCallbacks<D> {

        void onLoadFinished(Loader2<D> loader, D data);

        void onLoaderReset(Loader2<D> loader);

        Loader2<D> onCreateLoader(int id, Bundle args);
    }

    /**
     * The owner must implement both interfaces; its store is read once here and handed to the new
     * manager with it.
     */
    public static <T extends DurationFormatter & StoreOwner> LoaderManager2 create(T t) {
        return new LoaderManagerImpl(t, t.getStore());
    }

    public abstract <D> Loader2<D> initLoader(int id, Bundle args, LoaderCallbacks<D> callback);

    @Deprecated
    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    public abstract <D> Loader2<D> restartLoader(int id, Bundle args, LoaderCallbacks<D> callback);

}
