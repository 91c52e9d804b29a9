/*
 * A provider that wraps the listening executor from its provider in a new FutureSupplier on every
 * call.
 */
package app.ads2;

public final class ProviderWrapperFactory implements Provider3 {
     public final Provider4<ListeningExecutor> supplierOfListeningExecutorProvider;

     public ProviderWrapperFactory(Provider4<ListeningExecutor> supplierOfListeningExecutorProvider2) {
          this.supplierOfListeningExecutorProvider = supplierOfListeningExecutorProvider2;
     }

     @Override
     public final Object get() {
          return new FutureSupplier(this.supplierOfListeningExecutorProvider.get());
     }
}
