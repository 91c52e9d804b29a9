/*
 * Produces a SignalBundle asynchronously. produce submits a PreferenceLookupTask built around this
 * object to the given executor, and the task can then read the ad unit ID, signal source and
 * request config from these fields.
 */
package app.ads2;

public final class ExecutorSignalsProducer implements Deliverable<SignalBundle> {

    public final String adUnitId;
    public final ListeningExecutor executor;
    public final SignalCollector signalSource;
    public final AdRequestConfig2 requestInfo;

    @Override
    public final ExecutableFuture<SignalBundle> produce() {
        return this.executor.submitCallable(
                new PreferenceLookupTask(this)
        );
    }

    public ExecutorSignalsProducer(ListeningExecutor executor, SignalCollector signalJsonProducer, AdRequestConfig2 producerConfiguration, String adUnitID) {
        this.executor = executor;
        this.signalSource = signalJsonProducer;
        this.requestInfo = producerConfiguration;
        this.adUnitId = adUnitID;

    }

}
