/*
 * Completes a settable future with the settings JSON from the ad service handle, or with a plain
 * Exception when that string is null or empty.
 */
package app.ads2;

import android.text.TextUtils;

import app.runtime.ServiceLocator;

public final class TokenFetchRunnable implements Runnable {
    public final ListenableSettableFuture callback;
    public TokenFetchRunnable(AdapterInitializer ai, ListenableSettableFuture paramCallback) {
        this.callback = paramCallback;
    }
    @Override
    public final void run() {
        ListenableSettableFuture callback = this.callback;
        String token = ServiceLocator.INSTANCE.fileCache.getAdServiceHandle().getSettings().json;
        // TextUtils.isEmpty treats null and the empty string alike, so both lead to the exception
        // path.
        if (!TextUtils.isEmpty(token)) {
            callback.set(token);
            return;
        }
        callback.setException(new Exception());
    }
}
