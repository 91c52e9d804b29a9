/*
 * Sends video lifecycle events to the registered callbacks, with loaded recording whether a start
 * event has already gone out.
 */
package app.ads2;

import java.util.Set;

import ads.sdk.VideoController;

import javax.annotation.concurrent.GuardedBy;

public final class CallbackDispatcher extends ListenerRegistry<VideoController.VideoLifecycleCallbacks> {

  @GuardedBy("this")
  public boolean loaded;

  public CallbackDispatcher(Set<Binding<VideoController.VideoLifecycleCallbacks>> videoLifecycleCallbacks) {
    super(videoLifecycleCallbacks);
  }

  public final synchronized void startVideo(){
    // The start event fires only while loaded is false, so just the first startVideo call sends
    // it, but every call notifies with NonNullCheck.INSTANCE.
    if(!loaded) {
      notifyListeners(VideoController.VideoLifecycleCallbacks::onVideoStart);
      loaded = true;
    }

    notifyListeners(NonNullCheck.INSTANCE);
  }

  public final synchronized void playVideo(){
    // playVideo always sends the start event and sets loaded, so a later startVideo skips its own
    // start.
    notifyListeners(VideoController.VideoLifecycleCallbacks::onVideoStart);
    loaded = true;
  }
}
