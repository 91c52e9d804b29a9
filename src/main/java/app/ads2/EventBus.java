package app.ads2;

public class EventBus {

  public void onEvent(String arg0) {
    
  }

  public void post(String arg0) {
    
  }
}
