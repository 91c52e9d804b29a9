package app.ads2;

public class NativeAdService {
  public final OptionalValue<NativeJavascriptExecutor> jsExecutor;
  public final RequestHandler handler;
  public final ListeningExecutor executor;
  public final AdClient client;

  public NativeAdService(AdClient client, ListeningExecutor executor, RequestHandler handler, OptionalValue<NativeJavascriptExecutor> jsExecutor) {
    this.client = client;
    this.executor = executor;
    this.handler = handler;
    this.jsExecutor = jsExecutor;
  }
}
