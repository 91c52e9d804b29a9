package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import java.util.concurrent.Callable;

/**
 * The battery signal of {@link TaskProvider2}: reads the sticky battery broadcast for the charge
 * level (0..1) and whether the device is charging or full. Without the broadcast it reports -1 and
 * not charging.
 */
public final class TaskCallable implements Callable<DeviceBatteryInfoWriter> {
  public final TaskProvider2 owner;

  public TaskCallable(TaskProvider2 owner) {
    this.owner = owner;
  }

  @Override
  public final DeviceBatteryInfoWriter call() {
    Intent battery =
        owner.context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    if (battery == null) {
      return new DeviceBatteryInfoWriter(-1.0d, false);
    }
    int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
    int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
    int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
    boolean charging =
        status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    return new DeviceBatteryInfoWriter(scale > 0 ? (double) level / scale : -1.0d, charging);
  }
}
