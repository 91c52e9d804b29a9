package app.ads2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import java.util.List;

public interface AdRequestInfo2 extends IInterface {

  void destroy() throws RemoteException;

  IInterface getAdChoices() throws RemoteException;

  IInterface getAdChoicesContent() throws RemoteException;

  String getAdvertiser() throws RemoteException;

  String getBody() throws RemoteException;

  String getCallToAction() throws RemoteException;

  Bundle getExtras() throws RemoteException;

  String getHeadline() throws RemoteException;

  ObjectWrapper getIcon() throws RemoteException;

  List getImages() throws RemoteException;

  IInterface getLogo() throws RemoteException;

  IInterface getMediaContent() throws RemoteException;

  IInterface getMediaView() throws RemoteException;

  boolean getOverrideClickHandling() throws RemoteException;

  boolean getOverrideImageClickHandling() throws RemoteException;

  String getPrice() throws RemoteException;

  ObjectWrapper getSecondaryImage() throws RemoteException;

  IInterface getVideoController() throws RemoteException;

  boolean hasVideoContent() throws RemoteException;

  void recordClick(ObjectWrapper arg0) throws RemoteException;

  void recordImpression() throws RemoteException;

  void setMediaView(ObjectWrapper arg0) throws RemoteException;

  void setOverrideClickHandling(ObjectWrapper arg0) throws RemoteException;

  void setOverrideImageClickHandling(ObjectWrapper arg0) throws RemoteException;

  void trackClicks(ObjectWrapper arg0, ObjectWrapper arg1, ObjectWrapper arg2) throws RemoteException;

  void trackView(ObjectWrapper arg0) throws RemoteException;

  Object trackViews(ObjectWrapper arg0, ObjectWrapper arg1, ObjectWrapper arg2) throws RemoteException;
}
