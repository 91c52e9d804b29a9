/*
 * Holds sets of listener Bindings, each pairing a listener with the Executor it should run on,
 * grouped into twelve categories plus a ThreadPoolConfig. Instances come only from Builder: its
 * constructor makes an empty HashSet for each category, listeners are added through its add
 * methods or its public fields, and build hands everything over.
 */
package app.ads2;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import app.analytics.BaseComponent;
import app.subtitle.callback.StringPairListener;
import ad.overlay.OverlayCallbacks;
import events.AppEvents;

public class ListenerSet2 {

  public final ThreadPoolConfig threadPool;
  public final Set<Binding<Teardownable>> loadListeners;
  public final Set<Binding<AdEventListener4>> impressionListeners;
  public final Set<Binding<ActionListener>> actionListeners;
  public final Set<Binding<AdLoadListener>> adLoadListeners;
  public final Set<Binding<Toggler>> togglers;
  public final Set<Binding<Listener2>> listeners;
  /**
   * The constructor does not set observerSet or executor, so they are null until assigned.
   */
  public ObserverSet observerSet;
  public final Set<Binding<BaseComponent>> baseComponents;
  public final Set<Binding<StringPairListener>> stringPairListeners;
  public final Set<Binding<ResultItem>> resultItems;
  public final Set<Binding<SecondaryListener>> otherListeners;
  public RequestExecutor executor;
  public final Set<Binding<OverlayCallbacks>> overlayCallbacks;
  public final Set<Binding<AppEvents.Listener>> appEventListeners;

  /**
   * The Builder's set objects are shared, not copied, so bindings added to the Builder after build
   * also show up here.
   */
  private ListenerSet2(Builder builder) {
    this.loadListeners = builder.loadListeners;
    this.impressionListeners = builder.impressionListeners;
    this.actionListeners = builder.actionListeners;
    this.adLoadListeners = builder.adLoadListeners;
    this.togglers = builder.togglers;
    this.listeners = builder.listeners;
    this.baseComponents = builder.baseComponents;
    this.stringPairListeners = builder.stringPairListeners;
    this.resultItems = builder.resultItems;
    this.otherListeners = builder.otherListeners;
    this.threadPool = builder.threadPool;
    this.overlayCallbacks = builder.overlayCallbacks;
    this.appEventListeners = builder.appEventListeners;
  }

  /**
   * Builder that fills the category sets before build; threadPool is not set by the constructor
   * and stays null unless assigned.
   */
  public static final class Builder {

    public ThreadPoolConfig threadPool;
    public Set<Binding<Teardownable>> loadListeners;
    public Set<Binding<AdEventListener4>> impressionListeners;
    public Set<Binding<ActionListener>> actionListeners;
    public Set<Binding<AdLoadListener>> adLoadListeners;
    public Set<Binding<Toggler>> togglers;
    public Set<Binding<Listener2>> listeners;
    public Set<Binding<BaseComponent>> baseComponents;
    public Set<Binding<StringPairListener>> stringPairListeners;
    public Set<Binding<ResultItem>> resultItems;
    public Set<Binding<SecondaryListener>> otherListeners;
    public Set<Binding<OverlayCallbacks>> overlayCallbacks;
    public Set<Binding<AppEvents.Listener>> appEventListeners;

    /**
     * Every set starts empty, so categories with no add method can still be filled through the
     * public fields.
     */
    public Builder() {
      this.loadListeners = new HashSet<>();
      this.adLoadListeners = new HashSet<>();
      this.impressionListeners = new HashSet<>();
      this.actionListeners = new HashSet<>();
      this.togglers = new HashSet<>();
      this.listeners = new HashSet<>();
      this.baseComponents = new HashSet<>();
      this.stringPairListeners = new HashSet<>();
      this.resultItems = new HashSet<>();
      this.otherListeners = new HashSet<>();
      this.overlayCallbacks = new HashSet<>();
      this.appEventListeners = new HashSet<>();
    }

    /**
     * Teardownables go into loadListeners. Because the sets are HashSets, an equal Binding added
     * twice is kept once, as Binding's equals and hashCode decide.
     */
    public final Builder addTeardownable(Teardownable teardownable, Executor executor) {
      loadListeners.add(new Binding<>(teardownable, executor));
      return this;
    }

    public final Builder addAdLoadListener(AdLoadListener adLoadListener, Executor executor) {
      adLoadListeners.add(new Binding<>(adLoadListener, executor));
      return this;
    }

    public final Builder addOtherListener(SecondaryListener otherListener, Executor executor) {
      otherListeners.add(new Binding<>(otherListener, executor));
      return this;
    }

    public final Builder addToggler(Toggler toggler, Executor executor) {
      togglers.add(new Binding<>(toggler, executor));
      return this;
    }

    public final Builder addListener(Listener2 baseListener, Executor executor) {
      listeners.add(new Binding<>(baseListener, executor));
      return this;
    }

    /**
     * build can be called more than once, and the ListenerSet2 objects it returns share the same
     * sets.
     */
    public final ListenerSet2 build() {
      return new ListenerSet2(this);
    }
  }
}
