package app.ads2;

public interface AdProvider<T> {

  boolean canHandle(LinkEvent arg0, AdConfiguration arg1);

  ExecutableFuture<SignalResult> create(LinkEvent arg0, AdConfiguration arg1);

  boolean isApplicable(LinkEvent arg0, AdConfiguration arg1);

  ExecutableFuture<ViewAdEvent> load(LinkEvent arg0, AdConfiguration arg1);

  boolean shouldLoad(LinkEvent arg0, AdConfiguration arg1);

  boolean supports(LinkEvent arg0, AdConfiguration arg1);
}
