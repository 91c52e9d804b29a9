package app.ads2;

/**
 * A component's lifecycle listener that hands its callbacks on to a parent listener (RemoteCallbackHolder2
 * chains to the root of its parents); ServiceBinder binds the component's Config as one.
 */
public interface Lifecycle {
    void setParent(Lifecycle parent);
}
