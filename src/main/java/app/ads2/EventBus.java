package app.ads2;

public class EventBus {
  public final String name;

  public EventBus(String name) {
    this.name = name;
  }

  public void onEvent(String arg0) {
    
  }

  public void post(String arg0) {
    
  }
}
