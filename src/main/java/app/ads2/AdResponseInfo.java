/*
 * Declares the binder-backed interface for a native ad response, so every method can throw
 * RemoteException. Callers read text assets, icon, logo, images, media and extras through the
 * getters. They ask whether impression recording or click handling is overridden. Impressions,
 * clicks and views are reported through the record and track methods, and destroy ends the
 * response.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;


public interface AdResponseInfo extends IInterface {
  String getAdvertiser() throws RemoteException;

  Bundle getExtras() throws RemoteException;

  String getBody() throws RemoteException;

  String getCallToAction() throws RemoteException;

  ObjectWrapper getMediaContent() throws RemoteException;

  ObjectWrapper getMediaView() throws RemoteException;

  boolean isOverrideImpressionRecording() throws RemoteException;

  String getHeadline() throws RemoteException;

  ObjectWrapper getIcon() throws RemoteException;

  String getPrice() throws RemoteException;

  double getStarRating() throws RemoteException;

  RemoteVideoController getVideoController() throws RemoteException;

  void recordImpression(ObjectWrapper wrapper) throws RemoteException;

  boolean isOverrideClickHandling() throws RemoteException;

  void trackClicks(ObjectWrapper wrapper) throws RemoteException;

  NativeIcon getLogo() throws RemoteException;

  void destroy() throws RemoteException;

  void recordClick(ObjectWrapper wrapper) throws RemoteException;

  List getImages() throws RemoteException;

  AdTextService getTextService() throws RemoteException;

  /**
   * Takes three separately wrapped objects in one call; they are passed on as given.
   */
  void trackViews(ObjectWrapper first, ObjectWrapper second, ObjectWrapper third) throws RemoteException;
}
