/*
 * Produces LocationSignals as a future. When the location flag is on and the ad service handle
 * reports running, it asks the LocationProvider for a location and bounds the wait by a configured
 * millisecond timeout on the scheduler. Any failure is routed to a fallback. Otherwise it starts
 * from an immediate null result. The outcome is then mapped through LocationFallbackMapper and
 * wrapped in LocationSignals.
 */
package app.ads2;

import android.content.pm.ApplicationInfo;
import android.location.Location;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import ads.internal.AdServiceHandle;
import app.ads2.Preconditions;

public final class LocationSupplier implements Deliverable<LocationSignals> {
  public LocationProvider locationProvider;
  public ScheduledExecutorService scheduler;
  public AdServiceHandle featureFlags;
  public ApplicationInfo appInfo;
  public AdRequestConfig2 clock;

  public LocationSupplier(LocationProvider locationProvider,
      ScheduledExecutorService scheduler,
      AdServiceHandle featureFlags,
      ApplicationInfo appInfo,
      AdRequestConfig2 clock) {
    this.locationProvider = locationProvider;
    this.scheduler = scheduler;
    this.featureFlags = featureFlags;
    this.appInfo = appInfo;
    this.clock = clock;
  }

  @Override
  public final ExecutableFuture<LocationSignals> deliver() {
      ExecutableFuture timedLocationFuture;
      // If either check fails, no fetch is attempted and a null location flows downstream, so the
      // mappers must accept null.
      if (!LocationFlags.LOCATION_ENABLED.getValue().booleanValue()
              || !this.featureFlags.isRunning()) {
          timedLocationFuture = FutureUtils.immediateFuture(null);
      } else {
          ExecutableFuture<Location> locationFuture = locationProvider.fetchLocation(this.appInfo);
          Flag<Long> timeoutFlag = Constants.LOCATION_TIMEOUT_MS;
          // Catching Throwable sends timeouts and fetch errors to ErrorRecovery.FALLBACK instead
          // of failing the whole chain.
          timedLocationFuture =
                  FutureUtils.catching(
                          FutureUtils.withTimeout(
                                  locationFuture,
                                  AdsConfig.INSTANCE.settings.get(timeoutFlag).longValue(),
                                  TimeUnit.MILLISECONDS,
                                  this.scheduler),
                          Throwable.class,
                          ErrorRecovery.FALLBACK,
                          Executors2.executor);
      }
      // The inner transform runs LocationFallbackMapper on the scheduler. The outer one builds
      // LocationSignals from its result.
      return FutureUtils.transform(
              FutureUtils.transform(
                      timedLocationFuture,
                      new LocationFallbackMapper(this),
                      this.scheduler),
                LocationSignals::new, Executors2.executor);
  }
}
