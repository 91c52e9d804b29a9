/*
 * Receives the result of a remote file request and completes the client's shared future with
 * either a stream over the file or an error.
 */
package app.ads2;

import android.os.ParcelFileDescriptor;

import ads.internal.AdError2;

public final class ParcelFileCallback
extends ParcelFileStub {
    public final RemoteServiceClientBase client;

    public ParcelFileCallback(RemoteServiceClientBase client) {
        this.client = client;
    }

    @Override
    public final void onFileDescriptor(ParcelFileDescriptor parcelFileDescriptor) {
        // AutoCloseInputStream closes the descriptor when the stream is closed, so whoever reads
        // the future's value owns that cleanup.
        this.client.future.set(new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor));
    }

    @Override
    public final void onResult(AdError2 adError2) {
        // The error's code and message are carried into the exception so callers of the future can
        // inspect them.
        this.client.future.setException(new AdErrorException(adError2.errorCode, adError2.message));
    }
}
