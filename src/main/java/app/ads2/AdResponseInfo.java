package app.ads2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import wrappers.RemoteObject;

/**
 * Binder interface for one native ad response. Every call may throw RemoteException.
 */
public interface AdResponseInfo extends IInterface {
  String getAdvertiser() throws RemoteException;

  Bundle getExtras() throws RemoteException;

  String getBody() throws RemoteException;

  String getCallToAction() throws RemoteException;

  RemoteObject getMediaContent() throws RemoteException;

  RemoteObject getMediaView() throws RemoteException;

  boolean isOverrideImpressionRecording() throws RemoteException;

  String getHeadline() throws RemoteException;

  RemoteObject getIcon() throws RemoteException;

  String getPrice() throws RemoteException;

  double getStarRating() throws RemoteException;

  RemoteVideoController getVideoController() throws RemoteException;

  void recordImpression(RemoteObject wrapper) throws RemoteException;

  boolean isOverrideClickHandling() throws RemoteException;

  void trackClicks(RemoteObject wrapper) throws RemoteException;

  NativeIcon getLogo() throws RemoteException;

  void destroy() throws RemoteException;

  void recordClick(RemoteObject wrapper) throws RemoteException;

  List getImages() throws RemoteException;

  AdTextService getTextService() throws RemoteException;

  /**
   * The three wrapped objects are passed in a fixed order that the remote side relies on.
   */
  void trackViews(RemoteObject first, RemoteObject second, RemoteObject third) throws RemoteException;
}
