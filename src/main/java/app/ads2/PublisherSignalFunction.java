/*
 * Casts its input to an ArrayList, then passes three things to FutureUtils.transform: the signals
 * requested for a fixed impression-signal name, a SignalTask holding the dependencies and the
 * list, and the dependencies' executor.
 */
package app.ads2;

import java.util.ArrayList;

public final class PublisherSignalFunction implements AdResponseTransformer {
  public final PublisherSignalDependencies dependencies;

  @Override
  public final ExecutableFuture apply(Object objcell1) {
    PublisherSignalDependencies publisherSignalDependencies = dependencies;
    ArrayList cell1 = (ArrayList) objcell1;
    return FutureUtils.transform(
        publisherSignalDependencies.getSignals(
            "google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals"),
        new SignalTask(
            publisherSignalDependencies,
            cell1),
        publisherSignalDependencies.executor);
  }

  public PublisherSignalFunction(PublisherSignalDependencies dependencies) {
    this.dependencies = dependencies;
  }
}
