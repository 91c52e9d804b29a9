package app.ads2;

public final class UserIdProvider implements Provider3 {
    public final RequestContext requestContext;
    public final Provider4<UserInfo> userInfoProvider;

    public UserIdProvider(RequestContext requestContext, Provider4<UserInfo> userInfoProvider) {
        this.requestContext = requestContext;
        this.userInfoProvider = userInfoProvider;
    }

    @Override
    public final Object get() {
        return null; // TODO
    }
}
