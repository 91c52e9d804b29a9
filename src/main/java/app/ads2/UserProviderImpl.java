package app.ads2;

public final class UserProviderImpl implements Provider3 {
    public UserProviderImpl() {
    }

    @Override
    public final Object get() {
        return new UserInfo();
    }
}
