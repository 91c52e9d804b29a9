/*
 * ComponentBase whose stop event is broadcast as onStop to every listener in its LifecycleEmitter.
 */
package app.ads2;

public final class LifecycleComponent extends ComponentBase {
    public final LifecycleEmitter listenerRegistry;

    public LifecycleComponent(BaseListenerRegistry baseListenerRegistry, SignalListenerSet signalListeners, EventEmitter eventEmitter, PresenterHolder presenterHolder, AppEventDispatcher appEventDispatcher, LifecycleDispatcher lifecycleDispatcher, CallbackDispatcher callbackDispatcher, LifecycleEmitter listenerRegistry, LoggerHolder loggerHolder) {
        super(baseListenerRegistry, signalListeners, eventEmitter, presenterHolder, appEventDispatcher, lifecycleDispatcher, callbackDispatcher, listenerRegistry, loggerHolder);
        // The emitter passed to the superclass is also kept here because onStopped needs it.
        this.listenerRegistry = listenerRegistry;
    }

    @Override // ads.ComponentBase
    public final void onStopped() {
        // Replaces the base stop handling entirely; super.onStopped is not called.
        listenerRegistry.notifyListeners(LifecycleListener::onStop);
    }
}
