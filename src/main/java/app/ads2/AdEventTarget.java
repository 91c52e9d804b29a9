package app.ads2;

/**
 * What an ad's "_ac" app event dismisses: the listeners in its registry (WeakAdEventListener
 * holds the target weakly and dismisses them).
 */
public class AdEventTarget {
    public ListenerRegistry<Teardownable> listenerRegistry;
}
