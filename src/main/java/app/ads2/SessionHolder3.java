/*
 * Keeps a fixed dispatcher; session and stateHolder start null and are set later.
 */
package app.ads2;

public final class SessionHolder3 {
    public RequestContext session;
    public final AdsComponent dispatcher;
    public NamedSource stateHolder;

    public SessionHolder3(AdsComponent dispatcher, ComponentParent active) {
        this.dispatcher = dispatcher;
    }
}
