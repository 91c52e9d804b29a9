package app.ads2;

/** Holder for the device facts the ads runtime reads; nothing is read from it yet. */
public final class DeviceInfo {
}
