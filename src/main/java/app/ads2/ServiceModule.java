/*
 * Builds the provider graph for the ads service from the parent component's shared providers plus
 * a context and an account name. Fields are assigned in dependency order: each factory takes
 * providers assigned on earlier lines. Moving a line would hand a factory a null provider. Most
 * providers are wrapped by DoubleCheckProvider.provider, while the event logger factory and the
 * instance providers are not.
 */
package app.ads2;

import android.content.Context;

public final class ServiceModule {
   public final AdsComponent component;
   public Provider4<Context> context;
   public Provider4<SignalSender<SignalRequest, SignalResponse>> eventLogger;
   public Provider4<Store> storeProvider;
   public Provider4<AdConfig> configProvider;
   public Provider4<Controller> uploaderProvider;
   public Provider4<Loader> workerProvider;
   public Provider4<String> accountName;
   public Provider4<AdService> schedulerProvider;

   public ServiceModule(AdsComponent component, Context context, String name, ComponentParent parent) {
      this.component = component;
      // The context is wrapped as a fixed-instance provider so the factories can take it like any
      // other provider.
      Provider4 contextProvider = (Provider4)(this.context = InstanceProvider.of(context));
      Provider4 signalHolderProvider = this.component.signalHolder;
      Provider4 nameHolderProvider = this.component.nameHolderProvider;
      this.eventLogger = new SignalSenderFactory(contextProvider, signalHolderProvider, nameHolderProvider);
      // The store factory draws on the same signalHolder provider as the event logger.
      Provider4 storeHolderProvider = this.component.signalHolder;
      this.storeProvider = DoubleCheckProvider.provider(new StoreFactory(storeHolderProvider));
      Provider4 configDefaults = this.configProvider = DoubleCheckProvider.provider(ConfigDefaults.DEFAULT);
      Provider4 contextSource = this.context;
      Provider4 executor = this.component.executor;
      Provider4 clockProvider = this.component.clockProvider;
      Provider4 eventLogger = this.eventLogger;
      Provider4 storeProvider = this.storeProvider;
      PackageDefaults packageDefaults = Defaults.DEFAULT;
      // The uploader needs the context, executor, clock, event logger, store, package defaults and
      // config defaults, and every one of them must already be assigned at this point.
      Provider4 uploaderProvider = this.uploaderProvider = DoubleCheckProvider.provider(new ControllerFactory(contextSource, executor, clockProvider, eventLogger, storeProvider, packageDefaults, configDefaults));
      this.workerProvider = DoubleCheckProvider.provider(new LoaderFactory(uploaderProvider, this.storeProvider, this.configProvider));
      // ofNullable lets the account name be null, unlike the context, which goes through of.
      Provider4 nameProvider = (Provider4)(this.accountName = InstanceProvider.ofNullable(name));
      this.schedulerProvider = DoubleCheckProvider.provider(new ServiceFactory(nameProvider, this.uploaderProvider, this.context, this.storeProvider, this.configProvider));
   }
}
