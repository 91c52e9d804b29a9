/*
 * Builder for AppComponent. Optional providers are set through chained setters. build requires
 * configFactory and logger, then passes the stored values and freshly created stub modules to the
 * AppComponent constructor. timeProvider, fileSystem and settingsProvider may still be null when
 * build runs and are passed on as they are.
 */
package app.ads2;

import app.ads2.Preconditions.AdLogger;

public final class ModuleBuilder implements ModuleBuilderApi
{
  public ListenerSet2 configFactory;
  public RequestContext logger;
  public LinkEvent timeProvider;
  public EmptyMarker3 fileSystem;
  public SettingsProvider settingsProvider;
  public final AdsComponent moduleFactory;
  
  /**
   * moduleImplFactory is accepted but not stored.
   */
  public ModuleBuilder(AdsComponent moduleFactory, ComponentParent moduleImplFactory) {
    this.moduleFactory = moduleFactory;
  }
  
  @Override
  public final Object build() {
    // configFactory and logger have no setter in this class, so they must be assigned directly
    // before build is called.
    AdLogger.requireSet(this.configFactory, ListenerSet2.class);
    AdLogger.requireSet(this.logger, RequestContext.class);
    // Each build creates new stub and placeholder instances, so repeated builds share only the
    // stored fields; the last argument is always null.
    return new AppComponent(this.moduleFactory, new ModuleStub(), new Markers(), new Placeholder5(), new SubscriberUtil(), this.configFactory, this.logger, new Placeholder7(), this.timeProvider, this.fileSystem, this.settingsProvider, null);
  }
  
  @Override
  public final ModuleBuilderApi setSettingsProvider(SettingsProvider provider) {
    this.settingsProvider = provider;
    return this;
  }
  
  @Override
  public final ModuleBuilderApi setTimeProvider(LinkEvent timeProvider) {
    this.timeProvider = timeProvider;
    return this;
  }
  
  @Override
  public final ModuleBuilderApi setFileSystem(EmptyMarker3 fileSystem) {
    this.fileSystem = fileSystem;
    return this;
  }
}
