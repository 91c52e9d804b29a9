package app.ads2;

public final class UserInfo {
    public UserInfo() {
    }
}
