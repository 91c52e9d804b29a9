package app.ads2;

public class SignalListenerSet {

  public void notifyOnce() {
    
  }
}
