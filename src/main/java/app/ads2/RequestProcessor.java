/*
 * Copies the SDK version from the link event's settings into the request's sdkInfo, then stores
 * the edited request back on the callbacks builder.
 */
package app.ads2;

public final class RequestProcessor implements Listener3 {

    public final LinkEvent linkEvent;

    public RequestProcessor(LinkEvent linkEvent) {
        this.linkEvent = linkEvent;
    }

    @Override
    public final void process(Callbacks.Builder m) {
        LinkEvent linkEvent = this.linkEvent;
        Registry.Builder request = m.getRequest().toBuilder();
        ClientInfoHolder current = m.getRequest().sdkInfo;
        // A request with no sdkInfo starts from SdkInfo.DEFAULT_INSTANCE, so the version is set
        // even on a bare request.
        ClientInfoHolder.ClientInfoEditor overrides = (SdkInfo.Builder) (current == null ? SdkInfo.DEFAULT_INSTANCE : current).toBuilder();
        String sdkVersion = linkEvent.settings.source.version;
        if (overrides.isBuilt) {
            overrides.copyOnWrite();
            overrides.isBuilt = false;
        }
        SdkInfo.setSdkVersion((SdkInfo) overrides.instance, sdkVersion);
        // Same reset as above: a built builder is copied before the setter runs.
        if (request.isBuilt) {
            request.copyOnWrite();
            request.isBuilt = false;
        }
        Registry.setSdkInfo(request.instance, (SdkInfo) (ClientInfoHolder) overrides.build());
        m.setRequest(request);
    }
}
