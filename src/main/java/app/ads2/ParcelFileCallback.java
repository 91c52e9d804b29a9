package app.ads2;

import android.os.ParcelFileDescriptor;

import ads.internal.JsonUtil;

public final class ParcelFileCallback
extends ParcelFileStub {
    public final RemoteServiceClientBase client;

    public ParcelFileCallback(RemoteServiceClientBase client) {
        this.client = client;
    }

    @Override
    public final void onFileDescriptor(ParcelFileDescriptor parcelFileDescriptor) {
        // The stream closes the descriptor when it is closed, so the stream's consumer owns the
        // descriptor.
        this.client.callback.onStream(new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor));
    }

    @Override
    public final void onResponse(JsonUtil.AdError2 adError2) {
        this.client.callback.onError(new JsonUtil.AdError2(adError2.message, adError2.errorCode));
    }
}
