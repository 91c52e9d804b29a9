package app.ads2;

public final class DeviceHolder {
    public static final DeviceHolder INSTANCE = new DeviceHolder();
}
