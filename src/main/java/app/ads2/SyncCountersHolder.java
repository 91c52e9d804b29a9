package app.ads2;

public final class SyncCountersHolder {
    public static final SyncCountersHolder INSTANCE = new SyncCountersHolder();
}
