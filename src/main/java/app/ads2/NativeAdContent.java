/*
 * Binder-facing contract for a native ad. Getters return its text fields, icon, rating, media and
 * extras, while the Bundle-taking methods report impressions, touches and clicks. Each method
 * declares RemoteException because the implementation may sit in another process.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/** NativeAdContent provides methods that provide data and actions on a native ad. */
public interface NativeAdContent extends IInterface {

  void destroy() throws RemoteException;

  List getMediaList() throws RemoteException;

  String getHeadline() throws RemoteException;

  String getBody() throws RemoteException;

  String getCallToAction() throws RemoteException;

  NativeAdImage getIcon() throws RemoteException;

  double getStarRating() throws RemoteException;

  VideoController getVideoController() throws RemoteException;

  String getAdvertiser() throws RemoteException;

  ObjectWrapper getMediaContent() throws RemoteException;

  String getStore() throws RemoteException;

  String getPrice() throws RemoteException;

  Bundle getExtras() throws RemoteException;

  /**
   * Only the impression call returns a boolean; the touch and click reports return nothing.
   */
  boolean recordImpression(Bundle bundle) throws RemoteException;

  void reportTouch(Bundle bundle) throws RemoteException;

  void performClick(Bundle bundle) throws RemoteException;

  AdTextService getVideoInfo() throws RemoteException;

  ObjectWrapper getImages() throws RemoteException;
}
