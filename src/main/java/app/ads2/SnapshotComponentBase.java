package app.ads2;

public abstract class SnapshotComponentBase {
    public abstract ComponentSnapshot createFallbackSnapshot();

    public abstract AdSnapshot createSnapshot();

    public abstract ComponentImpl createComponent();

    public abstract ContextEventDispatcher getPresenter();

    public abstract SignalListenerSet getRouter();
}
