/*
 * Declares the device info cache expiry flag, which defaults to five minutes (300000 ms).
 */
package app.ads2;

import java.util.concurrent.TimeUnit;

public final class DeviceInfoCacheConfig {
    public static Flag<Long> deviceInfoCacheExpiryMs = Flag.create("gads:device_info_caching_expiry_ms:expiry",
            (long)TimeUnit.MINUTES.toMillis(5));

}
