/*
 * Produces a future holding a LocationCollection, or an already failed future when collection is
 * turned off. The global AUTO_COLLECT_LOCATION flag is checked first, then this instance's enabled
 * field, and each has its own failure message. Only when both are true does it start a location
 * fetch for appInfo, bound by a timeout.
 */
package app.ads2;

import android.content.pm.ApplicationInfo;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class LocationCollectorProvider implements Deliverable<LocationCollection> {
     public boolean enabled;
     public ApplicationInfo appInfo;
     public LocationProvider locationProvider;
     public ScheduledExecutorService scheduler;

     public LocationCollectorProvider(LocationProvider locationProvider2, ScheduledExecutorService scheduledExecutorService, boolean enabled2, ApplicationInfo applicationInfo) {
          this.locationProvider = locationProvider2;
          this.scheduler = scheduledExecutorService;
          this.enabled = enabled2;
          this.appInfo = applicationInfo;
     }

     @Override // app.ads2.Deliverable
     public final ExecutableFuture<LocationCollection> deliver() {
          if (!GmsFlags.AUTO_COLLECT_LOCATION.get().booleanValue()) {
               return new ImmediateFutures.Failed<>(new Exception("Auto Collect Location by gms is disabled."));
          }
          if (!this.enabled) {
               return new ImmediateFutures.Failed<>(new Exception("Auto Collect Location is false."));
          }
          ExecutableFuture location = this.locationProvider.fetchLocation(this.appInfo);
          FlagValue timeoutFlag = FlagKeys.AUTO_COLLECT_TIMEOUT;
          // The AUTO_COLLECT_TIMEOUT setting is read as a Long number of milliseconds and passed
          // to withTimeout together with the scheduler. Turning the result into a
          // LocationCollection runs on Executors2.executor.
          return Futures.transform(AdRuntime.Preconditions.withTimeout(location, (Long) AdsConfig.INSTANCE.settings.get(timeoutFlag), TimeUnit.MILLISECONDS, this.scheduler), LocationCollection::new, Executors2.executor);
     }
}
