package app.ads2;

/** The base of an ad component's graph (LifecycleComponent): the dispatchers it was built with; onStopped is its stop hook. */
public abstract class ComponentBase {
  public final LoggerHolder arg8;
  public final LifecycleEmitter arg7;
  public final CallbackDispatcher arg6;
  public final LifecycleDispatcher arg5;
  public final AppEventDispatcher arg4;
  public final PresenterHolder arg3;
  public final EventEmitter arg2;
  public final SignalListenerSet arg1;
  public final BaseListenerRegistry arg0;

  public ComponentBase(BaseListenerRegistry arg0, SignalListenerSet arg1, EventEmitter arg2, PresenterHolder arg3, AppEventDispatcher arg4, LifecycleDispatcher arg5, CallbackDispatcher arg6, LifecycleEmitter arg7, LoggerHolder arg8) {
    this.arg0 = arg0;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
    this.arg4 = arg4;
    this.arg5 = arg5;
    this.arg6 = arg6;
    this.arg7 = arg7;
    this.arg8 = arg8;
  }

  public abstract void onStopped();
}
