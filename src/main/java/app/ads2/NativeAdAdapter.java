/*
 * Adapts a remote native ad, reached through ServiceContext binder calls, to the app-facing
 * NativeAd API. The constructor fetches images, icon objects and the logo once. Each image binder
 * is used directly when it is local to this process, or wrapped in a proxy otherwise. A
 * RemoteException is logged and leaves that part empty instead of failing construction. The text
 * getters call the remote ad on every request and return null when the call fails.
 * getVideoController returns the same VideoController each time and points it at the remote
 * controller when one exists.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import ads.sdk.VideoController;
import ads.formats.NativeAd;
import app.ads2.Wrapper;
import app.ads2.Preconditions.AdLogger;

/**
 * Converts formats.client versions of NativeAd interfaces to applications-facing API.
 */
public final class NativeAdAdapter extends NativeAd {

  public final ServiceContext nativeAd;
  public final VideoController videoController = new VideoController();
  public final List<NativeAd.Image> images = new ArrayList<>();
  public final NativeAdImageWrapper logo;
  public final List<Object> icons = new ArrayList<>();

  public NativeAdAdapter(ServiceContext nativeAd) {
    this.nativeAd = nativeAd;
    try {
      // A null list leaves images empty, and elements that are not IBinder are skipped.
      List interfaces = nativeAd.getImageBinders();
      if (interfaces != null) {
        for (Object object : interfaces) {
          NativeAdImage img = null;
          if (object instanceof IBinder) {
            IBinder binder = (IBinder) object;
            if (binder == null) {
              img = null;
            } else {
              // queryLocalInterface returns the implementation itself when the binder lives in
              // this process, which avoids a transaction per call.
              IInterface queryLocal =
                  binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
              if (queryLocal instanceof NativeAdImage) {
                img = (NativeAdImage) queryLocal;
              } else {
                // For a binder in another process, each image call becomes a transaction through
                // NativeAdImageProxy.
                img = new NativeAdImageProxy(binder);
              }
            }
          } else {
            img = null;
          }
          if (img != null) {
            images.add(new NativeAdImageWrapper(img));
          }
        }
      }
    } catch (RemoteException e) {
      // One failure ends the loop: images added before it are kept, and the rest are left out.
      AdLogger.logError("", e);
    }
    try {
      List interfaces = this.nativeAd.getIconObjects();
      if (interfaces != null) {
        for (Object object : interfaces) {
          // IconStub.toInterface converts each binder. A null result and elements that are not
          // binders are both skipped.
          RemoteValueSource img = object instanceof IBinder
              ? IconStub.toInterface((IBinder) object)
              : null;
          if (img != null) {
            icons.add(new ServiceStringHolder(img));
          }
        }
      }
    } catch (RemoteException e) {
      AdLogger.logError("", e);
    }
    NativeAdImage img = null;
    try {
      img = this.nativeAd.getLogo();
    } catch (RemoteException e) {
      AdLogger.logError("", e);
    }
    // logo stays null when the remote has no logo or the call failed.
    logo = img != null ? new NativeAdImageWrapper(img) : null;
    try {
      AdTextService text =
          this.nativeAd.getAdText() == null
              ? null
              : this.nativeAd.getAdText();
              if (text != null) {
                // collected but not kept
                List textImages = new ArrayList<>();
                try {
                  text.getText();
                } catch (RemoteException e) {
                  AdLogger.logError("", e);
                }
                try {
                  for (Object object : text.getAdItems()) {
                    NativeAdImage imgText = null;
                    if (object instanceof IBinder) {
                      IBinder binder = (IBinder) object;
                      if (binder == null) {
                        imgText = null;
                      } else {
                        IInterface queryLocal =
                            binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                        if (queryLocal instanceof NativeAdImage) {
                          imgText = (NativeAdImage) queryLocal;
                        } else {
                          imgText = new NativeAdImageProxy(binder);
                        }
                      }
                    }
                    if (imgText != null) {
                      textImages.add(new NativeAdImageWrapper(imgText));
                    }
                  }
                } catch (RemoteException e) {
                  // Catches failures from getAdItems and its loop; the outer catch covers
                  // getAdText.
                  AdLogger.logError("", e);
                }
              }
    } catch (RemoteException e) {
      AdLogger.logError("", e);
    }
  }

  @Override
  public VideoController getVideoController() {
    try {
      // The same wrapper object is updated in place, so callers already holding it see the new
      // inner controller.
      if (nativeAd.getVideoController() != null) {
        videoController.setInnerController(nativeAd.getVideoController());
      }
    } catch (RemoteException e) {
      AdLogger.logError("Exception occurred while getting video controller", e);
    }
    return videoController;
  }

  @Override
  public String getHeadline() {
    try {
      return nativeAd.getHeadline();
    } catch (RemoteException e) {
      AdLogger.logError("", e);
      // Each text getter logs a failed remote call and returns null, so null can mean either no
      // value or a failed call.
      return null;
    }
  }

  @Override
  public String getBody() {
    try {
      return nativeAd.getBody();
    } catch (RemoteException e) {
      AdLogger.logError("", e);
      return null;
    }
  }

  @Override
  public String getCallToAction() {
    try {
      return nativeAd.getCallToAction();
    } catch (RemoteException e) {
      AdLogger.logError("", e);
      return null;
    }
  }

  @Override
  public String getAdvertiser() {
    try {
      return nativeAd.getAdvertiser();
    } catch (RemoteException e) {
      AdLogger.logError("", e);
      return null;
    }
  }

  @Override
  public Double getStarRating() {
    try {
      double starRating = nativeAd.getStarRating();
      // A remote value of -1 means no rating and maps to null. For example, 4.5 is boxed and
      // returned, while -1.0 gives null.
      return starRating == -1 ? null : starRating;
    } catch (RemoteException e) {
      AdLogger.logError("", e);
      return null;
    }
  }

  @Override
  public String getStore() {
    try {
      return nativeAd.getStore();
    } catch (RemoteException e) {
      AdLogger.logError("", e);
      return null;
    }
  }
}
