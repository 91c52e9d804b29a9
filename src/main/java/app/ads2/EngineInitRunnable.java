/*
 * When run, calls the owner's doDestroy(5) directly if already on the main thread. Otherwise it
 * hands a ScheduledRunnable for the same owner to the executor from the owner's adSettings.
 */
package app.ads2;

public final class EngineInitRunnable implements Runnable {
     public final BannerAdController owner;

     public EngineInitRunnable(BannerAdController bannerAdController) {
          this.owner = bannerAdController;
     }

     @Override // java.lang.Runnable
     public final void run() {
          BannerAdController owner2 = this.owner;
          DeviceInfoProvider deviceInfoProvider = AdsConfig.INSTANCE.infoProvider;
          if (DeviceInfoProvider.isMainThread()) {
               owner2.doDestroy(5);
          } else {
               owner2.adSettings.getExecutor().execute(new ScheduledRunnable(owner2));
          }
     }
}
