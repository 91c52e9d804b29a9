package app.ads2;

public class ContextImpl {
  public final ConfigSource2 provider;
  public final ErrorSource context;

  public ContextImpl(ErrorSource context, ConfigSource2 provider) {
    this.context = context;
    this.provider = provider;
  }
}
