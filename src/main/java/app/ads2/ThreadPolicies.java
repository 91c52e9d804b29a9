package app.ads2;

public final class ThreadPolicies {
    public static final ThreadPolicies DEFAULT = new ThreadPolicies();
}
