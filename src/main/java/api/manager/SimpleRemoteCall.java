/*
 * Abstract RemoteCall that passes its int argument straight to the RemoteCall constructor and adds
 * nothing else.
 */
package api.manager;

public abstract class SimpleRemoteCall extends RemoteCall {
    public SimpleRemoteCall(int i) {
        super(i);
    }
}
