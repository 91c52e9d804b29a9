package app.ads2;

public final class UserProviderImpl implements Provider3 {
    @Override
    public final Object get() {
        return new UserInfo();
    }
}
