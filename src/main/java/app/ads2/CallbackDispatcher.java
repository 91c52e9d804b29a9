package app.ads2;

import java.util.Set;

import javax.annotation.concurrent.GuardedBy;

public final class CallbackDispatcher extends ListenerRegistry<j4.const__2.do_> {

  @GuardedBy("this")
  public boolean loaded;

  public CallbackDispatcher(Set<Binding<j4.const__2.do_>> videoLifecycleCallbacks) {
    super(videoLifecycleCallbacks);
  }

  public final synchronized void startVideo(){
    if(!loaded) {
      notifyListeners(j4.const__2.do_::for__3);
      loaded = true;
    }

    notifyListeners(NonNullCheck.INSTANCE);
  }

  public final synchronized void playVideo(){
    notifyListeners(j4.const__2.do_::for__3);
    loaded = true;
  }
}
