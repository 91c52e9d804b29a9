/*
 * Holds an ad config with a new Event and a mediation listener built from that event and the
 * config's mediation.
 */
package app.ads2;

public final class ComponentHolder {

  public final AdConfig2 component;

  public final Listener2 renderer;

  public final Event cache;

  public ComponentHolder(AdConfig2 component) {
    this.cache = new Event();
    this.component = component;
    this.renderer = new MediationListenerImpl(cache, component.mediation);
  }

}
