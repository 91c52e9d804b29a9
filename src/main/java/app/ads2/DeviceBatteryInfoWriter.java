/*
 * Writes battery level and charging state into the nested "device" then "battery" sub-bundles of a
 * bundle it is given.
 */
package app.ads2;

import android.os.Bundle;

public final class DeviceBatteryInfoWriter implements BundleSignal {
public final double batteryLevel;
public final boolean isCharging;

@Override
public final void accept(Bundle o) {
// The returned bundle is stored back under "device" so that a freshly made one is attached to the
// outer bundle; the same is done for "battery" below.
Bundle deviceBundle=Preconditions.AdLogger.getOrCreateBundle((Bundle)o, "device");
((Bundle)o).putBundle("device",deviceBundle);
Bundle batteryBundle=Preconditions.AdLogger.getOrCreateBundle(deviceBundle, "battery");
deviceBundle.putBundle("battery",batteryBundle);
batteryBundle.putBoolean("is_charging",this.isCharging);
batteryBundle.putDouble("battery_level",this.batteryLevel);
}

public DeviceBatteryInfoWriter(double batteryLevel, boolean isCharging) {
this.batteryLevel = batteryLevel;
this.isCharging = isCharging;
}
}
