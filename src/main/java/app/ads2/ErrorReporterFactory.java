/*
 * A provider that creates one ErrorReporter per module and returns that same instance on every
 * later call. Each call still asks all three providers for their values. Only the first call, made
 * while the module's errorReporter field is null, uses those values to build the reporter.
 */
package app.ads2;

public final class ErrorReporterFactory implements Provider3 {
     public final Provider4<Preconditions.ErrorSource> appContextProvider;
     public final Provider4<Clock> clockProvider;
     public final Provider4<Config> configProvider;
     public final ListenerSet2 module;

     public ErrorReporterFactory(ListenerSet2 module2, Provider4<Preconditions.ErrorSource> appContextProvider2, Provider4<Clock> clockProvider2, Provider4<Config> configProvider2) {
          this.module = module2;
          this.appContextProvider = appContextProvider2;
          this.clockProvider = clockProvider2;
          this.configProvider = configProvider2;
     }

     @Override // app.ads2.Provider3
     public final Object get() {
          ListenerSet2 module2 = this.module;
          Preconditions.ErrorSource errorSource = this.appContextProvider.get();
          Clock clock = this.clockProvider.get();
          Config config = this.configProvider.get();
          // The reporter is cached on the module object, not in this factory. Any code holding the
          // same module therefore gets back the same instance.
          if (module2.errorReporter == null) {
               module2.errorReporter = new ErrorReporter(errorSource, clock, config);
          }
          ErrorReporter errorReporter = module2.errorReporter;
          Preconditions.AdLogger.checkNotNull(errorReporter, "Cannot return null from a non-@Nullable @Provides method");
          return errorReporter;
     }
}
