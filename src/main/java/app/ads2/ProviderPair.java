package app.ads2;

public class ProviderPair {
  public final Clock clock;
  public final ListenerHolder2 holder;

  public ProviderPair(ListenerHolder2 holder, Clock clock) {
    this.holder = holder;
    this.clock = clock;
  }
}
