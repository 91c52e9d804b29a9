package app.ads2;

public class ContextWrapper2 {
  public final NetworkStateTracker state;

  public ContextWrapper2(NetworkStateTracker state) {
    this.state = state;
  }
}
