package app.ads2;

public class AdLoadRequest {
  public final ListenerSet2 executor;
  public final ConnectorHolder settingsStore;
  public final RequestContext.Builder requestContextBuilder;
  public final Clock config;

  public AdLoadRequest(Clock config, RequestContext.Builder requestContextBuilder, ConnectorHolder settingsStore, ListenerSet2 executor) {
    this.config = config;
    this.requestContextBuilder = requestContextBuilder;
    this.settingsStore = settingsStore;
    this.executor = executor;
  }
}
