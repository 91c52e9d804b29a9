/*
 * Runnable that stores a path, minus its first character, in the shared file cache.
 */
package app.ads2;

import app.runtime.ServiceLocator;

public final class PathDispatcher implements Runnable {
    public final String path;

    public PathDispatcher(String str) {
        this.path = str;
    }

    @Override
    public final void run() {
        String str = this.path;
        // substring(1) drops the leading character, so "/ads" becomes "ads"; an empty path throws
        // StringIndexOutOfBoundsException.
        ServiceLocator.INSTANCE.fileCache.get().store(str.substring(1));
    }
}
