/*
 * Wires a graph of providers for ad request services. The constructor builds providers in
 * dependency order from the parent component's context holder, scheduled executor, error log and
 * host provider and from the data module. Four task providers go into a keyed map; that map feeds
 * a listener set provider, which a set union wraps and which in turn feeds the runtime config
 * provider. getRuntimeConfig returns that provider's value. The two provide methods build objects
 * straight from the data module's key.
 */
package app.ads2;

import android.content.pm.PackageInfo;

import java.util.List;

import app.ads2.Preconditions.AdLogger;

public final class ServiceGraph2 {
   public Provider4 appInfoProvider;
   public final AdsComponent parentComponent;
   public Provider4 buildUrlProvider;
   public Provider4 deviceProvider;
   /**
    * Its key supplies the test device ids, extras bundle and package info read by the provide
    * methods.
    */
   public final ValueWithIndex dataModule;
   public Provider4 executorModule;
   public Provider4 flagProvider;
   public Provider4 httpProvider;
   public Provider4 loaderProvider;
   public Provider4 mainRuntime;
   public Provider4 networkModule;
   public Provider4 packageNameProvider;
   public Provider4 preProcessProvider;
   public Provider4 runtimeConfigProvider;
   public Provider4 schedulerProvider;
   public Provider4 settingsProvider;
   public Provider4 signalMapProvider;
   public Provider4 signalSet;
   public Provider4 signalSetProvider;
   public Provider4 signalsHelper;
   public Provider4 signalsProvider;
   public Provider4 stateProvider;
   public Provider4 storageProvider;
   public Provider4 timerProvider;

   public ServiceGraph2(AdsComponent parentComponent, ValueWithIndex dataModule, ComponentParent parent) {
      this.parentComponent = parentComponent;
      this.dataModule = dataModule;
      this.mainRuntime = new MainRuntimeProvider(SharedInstances2.DEFAULT_INSTANCE, this.parentComponent.contextHolder, this.parentComponent.scheduledExecutor, (Provider4)SingletonHolder2.instance);
      // The assignment sets the field and keeps a typed local, so the executor module just below
      // receives the same network module instance.
      NetworkModule module = (NetworkModule)(this.networkModule = new NetworkModule(dataModule));
      this.executorModule = new ExecutorModuleProvider(SharedStateHolder.sharedInstance, this.parentComponent.contextHolder, module, SingletonHolder2.instance);
      FieldValueProvider timer = (FieldValueProvider)(this.timerProvider = new FieldValueProvider(dataModule));
      this.loaderProvider = new ClientFactory2(SharedInstances2.DEFAULT_INSTANCE, timer, this.parentComponent.contextHolder, this.parentComponent.errorLog, this.parentComponent.scheduledExecutor, (Provider4)SingletonHolder2.instance);
      this.storageProvider = new ServiceFactory4((Provider4)SingletonHolder3.instance, SingletonHolder2.instance, this.parentComponent.contextHolder);
      this.settingsProvider = new BundleProvider3((Provider4)StaticHolder.INSTANCE, SingletonHolder2.instance, this.networkModule);
      this.flagProvider = new CharProviderAdapter(dataModule);
      // The app info provider and the flag provider must exist before the state provider, which
      // takes both on the next line.
      ApplicationInfoProvider appInfo = (ApplicationInfoProvider)(this.appInfoProvider = new ApplicationInfoProvider(dataModule));
      this.stateProvider = new QueueFactory(this.parentComponent.hostProvider, this.parentComponent.scheduledExecutor, this.flagProvider, appInfo);
      this.schedulerProvider = new SchedulerProvider((Provider4)Defaults5.INSTANCE, this.parentComponent.scheduledExecutor, this.parentComponent.contextHolder);
      this.deviceProvider = new ObjectProvider(SingletonHolder2.instance);
      this.packageNameProvider = new PackageNameProvider(dataModule);
      this.signalsProvider = InstanceProvider.of(EmptyFeatureHolder.instance);
      this.buildUrlProvider = new UrlBuilderProvider();
      this.httpProvider = InstanceProvider.of(SharedInstances.SHARED_INSTANCE);
      this.preProcessProvider = new ResponseStateProvider();
      // The map builder is sized for the four task entries put just below.
      MapFactoryBuilder mapBuilder = MapValueSupplier.newBuilder(4);
      mapBuilder.put(TaskKey.GMS_SIGNALS, this.signalsProvider);
      mapBuilder.put(TaskKey.BUILD_URL, this.buildUrlProvider);
      mapBuilder.put(TaskKey.HTTP, this.httpProvider);
      mapBuilder.put(TaskKey.PRE_PROCESS, this.preProcessProvider);
      // The finished map feeds the listener set provider, so every task provider must be in it
      // before this build.
      MapValueSupplier signalMap = (MapValueSupplier)(this.signalMapProvider = mapBuilder.build());
      this.signalSetProvider = InstanceProvider.of(new ListenerSetProvider3(this.packageNameProvider, this.parentComponent.contextHolder, (Provider4)SingletonHolder2.instance, signalMap));
      // The union builder gets one collection provider, the signal set provider, and nothing else.
      SetUnionBuilder setBuilder = SetUnionProvider.create(0, 1);
      setBuilder.collectionProviders.add(this.signalSetProvider);
      SetUnionProvider signalSet = (SetUnionProvider)(this.signalSet = setBuilder.build());
      SetProviderFactory2 signalsHelper = (SetProviderFactory2)(this.signalsHelper = new SetProviderFactory2(signalSet));
      // The runtime config depends on the whole chain above; reordering these steps would pass it
      // fields that are still null.
      this.runtimeConfigProvider = InstanceProvider.of(new RuntimeConfigProvider(SingletonHolder2.instance, this.parentComponent.scheduledExecutor, signalsHelper));
   }

   /**
    * Each call returns whatever the runtime config provider yields, cast to AdClient.
    */
   public final AdClient getRuntimeConfig() {
      return (AdClient)this.runtimeConfigProvider.get();
   }

   public final HostList provideHostList() {
      EmptyStub stub = new EmptyStub();
      AdLogger.checkNotNull(stub, "Cannot return null from a non-@Nullable @Provides method");
      ListeningExecutor executor = SingletonProvider.create();
      // The hosts are the data module key's test device ids; a null list makes checkNotNull fail.
      List<String> hosts = this.dataModule.key.testDeviceIds;
      AdLogger.checkNotNull(hosts, "Cannot return null from a non-@Nullable @Provides method");
      return new HostList(stub, executor, hosts);
   }

   public final PackageSignatureFetcher provideAppVersionInfo() {
      AdSignalSource2 signalSource = ViProvider.createVi();
      ListeningExecutor executor = SingletonProvider.create();
      // A missing bundle entry makes checkNotNull fail before the fetcher is built.
      String bundleValue = this.dataModule.key.extras.getString("");
      AdLogger.checkNotNull(bundleValue, "Cannot return null from a non-@Nullable @Provides method");
      PackageInfo packageInfo = this.dataModule.key.packageInfo;
      return new PackageSignatureFetcher(signalSource, executor, bundleValue, packageInfo);
   }
}
