/*
 * Groups four collaborators into one immutable value; the constructor takes them in a different
 * order than the fields are declared, so callers must match the parameter order.
 */
package app.ads2;

public final class AdComponents2 {
    public final ListenerHolder renderRequest;
    public final AdConfiguration requestInfo;
    public final ViewManager viewManager;
    public final LinkEvent adUnitConfig;

    public AdComponents2(
        ViewManager viewManager,
        LinkEvent adUnitConfig,
        AdConfiguration requestInfo,
        ListenerHolder renderRequest) {
        this.viewManager = viewManager;
        this.adUnitConfig = adUnitConfig;
        this.requestInfo = requestInfo;
        this.renderRequest = renderRequest;
    }
}
