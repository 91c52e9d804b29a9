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
        // The user id: UserInfo carries none
        throw new UnsupportedOperationException("The user id is not available");
    }

    public static String provideUserId(UserInfo userInfo) {
        // The user id: UserInfo carries none
        throw new UnsupportedOperationException("The user id is not available");
    }
}
