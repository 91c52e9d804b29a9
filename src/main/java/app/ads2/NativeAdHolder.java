/*
 * Wraps a remote native ad behind the NativeAdBase contract. The constructor fetches image
 * binders, the main image and attribution data once through binder calls, while getMediaView
 * fetches the media view each time it is asked. Each remote call is guarded separately, so a
 * RemoteException is logged and leaves only that piece empty while the rest still loads. Raw
 * binders become NativeAdImage through tryCast and are then wrapped in NativeImageWrapper.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.formats.AdContent;
import app.formats.NativeAdBase;
import app.ads2.Preconditions.AdLogger;
import app.video.PlaybackController;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdHolder extends NativeAdBase {

    public final PlaybackController videoController;
    public final AppLogger appLogger;
    public final List<AdContent.Callback> items = new ArrayList<>();
    public final NativeImageWrapper mainImage;

    public NativeAdHolder(AppLogger appLogger) {
        this.videoController = new PlaybackController();
        this.appLogger = appLogger;
        try {
            // A null list leaves items empty, and entries that are not binders are skipped because
            // tryCast returns null for them.
            List imageBinders = appLogger.getImageBinders();
            if (imageBinders != null) {
                for (Object next : imageBinders) {
                    NativeAdImage nativeAdImage2 = tryCast(next);
                    if (nativeAdImage2 != null) {
                        this.items.add(new NativeImageWrapper(nativeAdImage2));
                    }
                }
            }
        } catch (RemoteException e) {
            // If fetching the list fails, items stays empty and construction continues with the
            // main image.
            AdLogger.logError("", e);
        }
        NativeAdImage nativeAdImage = null;
        try {
            NativeAdImage mainImage = this.appLogger.getMainImage();
            if (mainImage != null) {
                nativeAdImage = mainImage;
            }
        } catch (RemoteException e2) {
            AdLogger.logError("", e2);
        }
        // mainImage is null when the remote call failed or returned no image.
        this.mainImage = nativeAdImage != null ? new NativeImageWrapper(nativeAdImage) : null;
        try {
            // Attribution data is read only when getAdText returns non-null, and each getAdText
            // call is a separate remote call.
            if (this.appLogger.getAdText() != null) {
                AdTextService attributionInfo2 = this.appLogger.getAdText();
                List arrayList2 = new ArrayList();
                try {
                    attributionInfo2.getText();
                } catch (RemoteException e4) {
                    AdLogger.logError("", e4);
                }
                try {
                    for (Object next2 : attributionInfo2.getAdItems()) {
                        NativeAdImage nativeAdImage3 = tryCast(next2);
                        if (nativeAdImage3 != null) {
                            arrayList2.add(new NativeImageWrapper(nativeAdImage3));
                        }
                    }
                } catch (RemoteException e5) {
                    AdLogger.logError("", e5);
                }
            }
        } catch (RemoteException e6) {
            AdLogger.logError("", e6);
        }
    }

    /**
     * Returns null for anything that is not a binder. A binder whose local interface already
     * implements NativeAdImage is used directly; otherwise it is wrapped in a NativeAdImageStub
     * proxy.
     */
    private static NativeAdImage tryCast(Object binder){
        if (binder instanceof IBinder) {
            IBinder iBinder = (IBinder) binder;
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
            if (queryLocalInterface instanceof NativeAdImage) {
                return (NativeAdImage) queryLocalInterface;
            }
            return new NativeAdImageStub(iBinder);
        }
        return null;
    }

    @Override
    public final Object getMediaView() {
        ObjectWrapper wrappedObject;
        try {
            // Returns null when the remote call fails, so callers must handle a missing media
            // view.
            wrappedObject = this.appLogger.getMediaViewObject();
        } catch (RemoteException e) {
            AdLogger.logError("", e);
            wrappedObject = null;
        }
        return wrappedObject;
    }
}
