/*
 * Collects the parts of an ad service graph through chained setters and assembles a ServiceGraph
 * from them. setConfig and setActivity reject null at once, while parser, placement and callback
 * values are stored as given, null included. buildAd checks that loader, requestContext and
 * listener are set, then passes every stored value, plus newly created module objects, to
 * ServiceGraph; build just delegates to buildAd.
 */
package app.ads2;

public final class ServiceBuilder implements ComponentBuilder {
  
  public final AdsComponent contextHolder;
  public LinkEvent parser;
  public ListenerSet2 loader;
  public RequestContext requestContext;
  public EmptyMarker3 mediator;
  public ConnectorHolder listener;
  public RequestParameters parameters;

  public ServiceBuilder(
      AdsComponent compositeComponent, ComponentParent parentComponent) {
    // The conditional yields compositeComponent unchanged, null included; parentComponent is not
    // kept.
    this.contextHolder =
        compositeComponent == null ? null : compositeComponent;
  }

  @Override
  public ComponentBuilder setParser(LinkEvent parser) {
    this.parser = parser;
    return this;
  }

  /**
   * Sets the configuration object. Must be non-null.
   */
  public ServiceBuilder setConfig(ListenerSet2 config) {
    if (config == null) {
      throw new NullPointerException();
    }
    this.loader = config;
    return this;
  }

  @Override
  public ComponentBuilder setPlacement(EmptyMarker3 mediator) {
    this.mediator = mediator;
    return this;
  }

  /**
   * Sets the listener. Must be non-null.
   */
  public ServiceBuilder setActivity(ConnectorHolder listener) {
    if (listener == null) {
      throw new NullPointerException();
    }
    this.listener = listener;
    return this;
  }

  @Override
  public ComponentBuilder setCallback(RequestParameters placement) {
    this.parameters = placement;
    return this;
  }

  public AdTaskFactory buildAd() {
    Preconditions.AdLogger.checkNotNull(this.loader, ListenerSet2.class);
    Preconditions.AdLogger.checkNotNull(this.requestContext, RequestContext.class);
    Preconditions.AdLogger.checkNotNull(this.listener, ConnectorHolder.class);

    // The last argument is always null, and parser, mediator and parameters are passed even when
    // they were never set.
    return new ServiceGraph(contextHolder, new ModuleStub(),
        new Markers(), new Placeholder5(), new SubscriberUtil(),
        this.loader, this.requestContext, new GraphModule(),
        this.listener, this.parser, this.mediator, this.parameters, null);
  }

  @Override
  public Object build() {
    return buildAd();
  }
}
